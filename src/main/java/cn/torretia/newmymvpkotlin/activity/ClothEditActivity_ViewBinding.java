/*
 * Binds a ClothEditActivity to its views: the image and season text views go into the activity's
 * fields, and the season text view and next button get click listeners that forward to onClicked.
 * Both clicked views are also held here so unbind() can remove their listeners after clearing the
 * activity's fields.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torretia.newmymvpkotlin.R;

public class ClothEditActivity_ViewBinding implements Unbinder {
  private ClothEditActivity target;

  private View seasonTextViewView;

  private View btnNextView;

  public ClothEditActivity_ViewBinding(ClothEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClothEditActivity_ViewBinding(final ClothEditActivity target, View source) {
    this.target = target;

    target.image_res = Utils.findRequiredViewAsType(source, R.id.image_res, "field 'image_res'", ImageView.class);
    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.season_textview, "field 'seasonTextView' and method 'onClicked'");
    target.seasonTextView = Utils.castView(view, R.id.season_textview, "field 'seasonTextView'", TextView.class);
    seasonTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The next button is bound for its click only, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClothEditActivity target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_res = null;
    target.seasonTextView = null;

    seasonTextViewView.setOnClickListener(null);
    seasonTextViewView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
