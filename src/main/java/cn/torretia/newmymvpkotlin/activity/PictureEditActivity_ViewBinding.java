/*
 * Binds PictureEditActivity's @BindView fields and its onClicked handler, reached through
 * ButterKnife.bind in MyBaseAppActivity. The constructor finds each id under the source view,
 * casts it to the field's type and stores it in the activity's package-private field. It also
 * attaches debouncing click listeners to the three views that onClicked handles. unbind nulls
 * every field and removes those listeners, and may run only once.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torretia.newmymvpkotlin.R;

public class PictureEditActivity_ViewBinding implements Unbinder {
  private PictureEditActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View seasonTextViewView;

  private View btnNextView;

  private View rlPayTimeView;

  public PictureEditActivity_ViewBinding(PictureEditActivity target) {
    // With no source given, the window's decor view is the root, so ids anywhere in the layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PictureEditActivity_ViewBinding(final PictureEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has another type.
    target.colorSpinner = Utils.findRequiredViewAsType(source, R.id.color_spinner, "field 'colorSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.season_textview, "field 'seasonTextView' and method 'onClicked'");
    target.seasonTextView = Utils.castView(view, R.id.season_textview, "field 'seasonTextView'", TextView.class);
    seasonTextViewView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view on to onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Here the same view fills a field and also gets a click listener; the description names both
    // for error messages.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_time, "field 'rl_pay_time' and method 'onClicked'");
    target.rl_pay_time = Utils.castView(view, R.id.rl_pay_time, "field 'rl_pay_time'", RelativeLayout.class);
    rlPayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The remaining views are fields only and get no listener.
    target.memoTimeTv = Utils.findRequiredViewAsType(source, R.id.et_pay_time, "field 'memoTimeTv'", TextView.class);
    target.et_to_do_local = Utils.findRequiredViewAsType(source, R.id.et_to_do_local, "field 'et_to_do_local'", TextView.class);
    target.et_to_do_price = Utils.findRequiredViewAsType(source, R.id.et_to_do_price, "field 'et_to_do_price'", TextView.class);
    target.et_to_do_pinpai = Utils.findRequiredViewAsType(source, R.id.et_to_do_pinpai, "field 'et_to_do_pinpai'", TextView.class);
    target.et_to_do_title = Utils.findRequiredViewAsType(source, R.id.et_to_do_title, "field 'et_to_do_title'", TextView.class);
    target.et_to_do_size = Utils.findRequiredViewAsType(source, R.id.et_to_do_size, "field 'et_to_do_size'", TextView.class);
    target.et_to_do_icon = Utils.findRequiredViewAsType(source, R.id.et_to_do_icon, "field 'et_to_do_icon'", TextView.class);
    target.et_to_do_more = Utils.findRequiredViewAsType(source, R.id.et_to_do_more, "field 'et_to_do_more'", TextView.class);
    target.image_res = Utils.findRequiredViewAsType(source, R.id.image_res, "field 'image_res'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureEditActivity target = this.target;
    // A second unbind finds target already null and throws; MyBaseAppActivity calls it once, from
    // onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.colorSpinner = null;
    target.seasonTextView = null;
    target.btn_next = null;
    target.rl_pay_time = null;
    target.memoTimeTv = null;
    target.et_to_do_local = null;
    target.et_to_do_price = null;
    target.et_to_do_pinpai = null;
    target.et_to_do_title = null;
    target.et_to_do_size = null;
    target.et_to_do_icon = null;
    target.et_to_do_more = null;
    target.image_res = null;

    // The listeners hold the activity, so removing them lets the views stop referencing it.
    seasonTextViewView.setOnClickListener(null);
    seasonTextViewView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlPayTimeView.setOnClickListener(null);
    rlPayTimeView = null;
  }
}
