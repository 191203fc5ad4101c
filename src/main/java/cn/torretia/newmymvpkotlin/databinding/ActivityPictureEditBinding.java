/*
 * Binds the activity_picture_edit layout. inflate creates the view tree, bind resolves
 * twenty-seven child views by id (edit texts, text views, a spinner, image views and row
 * containers), and the private constructor keeps them next to the LinearLayout root. Lookups are
 * strictly sequential and stop at the first id that is absent, which is then reported by resource
 * name in a NullPointerException, so no partly filled binding is ever returned. Callers read the
 * public final fields directly after bind returns.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>activity_picture_edit.xml</code> layout file.
 */
public final class ActivityPictureEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its type. In an ambiguous expression such as LinearLayout.X, Java chooses a
   * variable with that name over the type; in declarations and casts the name still means the
   * type.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Spinner colorSpinner;

  /**
   * Declared TextView, unlike most et fields, so EditText methods are not available without a
   * cast; the same holds for etToDoTime.
   */
  @NonNull
  public final TextView etPayTime;

  @NonNull
  public final EditText etToDoIcon;

  @NonNull
  public final EditText etToDoLocal;

  @NonNull
  public final EditText etToDoMore;

  @NonNull
  public final EditText etToDoPinpai;

  @NonNull
  public final EditText etToDoPrice;

  @NonNull
  public final EditText etToDoSize;

  @NonNull
  public final TextView etToDoTime;

  @NonNull
  public final EditText etToDoTitle;

  @NonNull
  public final ImageView imageRes;

  @NonNull
  public final LinearLayout naviRl;

  @NonNull
  public final RelativeLayout rlChooseColor;

  @NonNull
  public final RelativeLayout rlChooseJijie;

  @NonNull
  public final RelativeLayout rlChooseTime;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final TextView seasonTextview;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTimeIcon;

  @NonNull
  public final TextView tvTimeMore;

  @NonNull
  public final TextView tvTimePinpai;

  @NonNull
  public final TextView tvTimePrice;

  @NonNull
  public final TextView tvTimeSize;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private: the only caller is bind, which supplies all twenty-seven children plus the root in
   * this parameter order.
   */
  private ActivityPictureEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull ImageView backBtn, @NonNull TextView btnNext,
      @NonNull Spinner colorSpinner, @NonNull TextView etPayTime, @NonNull EditText etToDoIcon,
      @NonNull EditText etToDoLocal, @NonNull EditText etToDoMore, @NonNull EditText etToDoPinpai,
      @NonNull EditText etToDoPrice, @NonNull EditText etToDoSize, @NonNull TextView etToDoTime,
      @NonNull EditText etToDoTitle, @NonNull ImageView imageRes, @NonNull LinearLayout naviRl,
      @NonNull RelativeLayout rlChooseColor, @NonNull RelativeLayout rlChooseJijie,
      @NonNull RelativeLayout rlChooseTime, @NonNull RelativeLayout rlPayTime,
      @NonNull TextView seasonTextview, @NonNull TextView tvLocal, @NonNull TextView tvTimeIcon,
      @NonNull TextView tvTimeMore, @NonNull TextView tvTimePinpai, @NonNull TextView tvTimePrice,
      @NonNull TextView tvTimeSize, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.backBtn = backBtn;
    this.btnNext = btnNext;
    this.colorSpinner = colorSpinner;
    this.etPayTime = etPayTime;
    this.etToDoIcon = etToDoIcon;
    this.etToDoLocal = etToDoLocal;
    this.etToDoMore = etToDoMore;
    this.etToDoPinpai = etToDoPinpai;
    this.etToDoPrice = etToDoPrice;
    this.etToDoSize = etToDoSize;
    this.etToDoTime = etToDoTime;
    this.etToDoTitle = etToDoTitle;
    this.imageRes = imageRes;
    this.naviRl = naviRl;
    this.rlChooseColor = rlChooseColor;
    this.rlChooseJijie = rlChooseJijie;
    this.rlChooseTime = rlChooseTime;
    this.rlPayTime = rlPayTime;
    this.seasonTextview = seasonTextview;
    this.tvLocal = tvLocal;
    this.tvTimeIcon = tvTimeIcon;
    this.tvTimeMore = tvTimeMore;
    this.tvTimePinpai = tvTimePinpai;
    this.tvTimePrice = tvTimePrice;
    this.tvTimeSize = tvTimeSize;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the result is not attached, and the caller must add getRoot() to a
    // container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the layout's own top view, which bind
    // casts to LinearLayout; parent only shapes the layout params. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_picture_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On a miss, break carries id out of the block unchanged, so the throw below reports exactly
    // the view that failed, and every view found before it is dropped.
    missingId: {
      id = R.id.LinearLayout;
      // The local reuses the type's name. The later declarations and the cast to LinearLayout
      // still compile because those positions only accept a type.
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Resource names here use underscores (btn_next) while fields are camel case (btnNext); the
      // error message carries the resource name.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.color_spinner;
      // findChildViewById's result is cast to the declared type at assignment. An id that names a
      // view of another class therefore raises ClassCastException here instead of taking the null
      // path.
      Spinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (colorSpinner == null) {
        break missingId;
      }

      id = R.id.et_pay_time;
      TextView etPayTime = ViewBindings.findChildViewById(rootView, id);
      if (etPayTime == null) {
        break missingId;
      }

      id = R.id.et_to_do_icon;
      EditText etToDoIcon = ViewBindings.findChildViewById(rootView, id);
      if (etToDoIcon == null) {
        break missingId;
      }

      id = R.id.et_to_do_local;
      EditText etToDoLocal = ViewBindings.findChildViewById(rootView, id);
      if (etToDoLocal == null) {
        break missingId;
      }

      id = R.id.et_to_do_more;
      EditText etToDoMore = ViewBindings.findChildViewById(rootView, id);
      if (etToDoMore == null) {
        break missingId;
      }

      id = R.id.et_to_do_pinpai;
      EditText etToDoPinpai = ViewBindings.findChildViewById(rootView, id);
      if (etToDoPinpai == null) {
        break missingId;
      }

      id = R.id.et_to_do_price;
      EditText etToDoPrice = ViewBindings.findChildViewById(rootView, id);
      if (etToDoPrice == null) {
        break missingId;
      }

      id = R.id.et_to_do_size;
      EditText etToDoSize = ViewBindings.findChildViewById(rootView, id);
      if (etToDoSize == null) {
        break missingId;
      }

      id = R.id.et_to_do_time;
      TextView etToDoTime = ViewBindings.findChildViewById(rootView, id);
      if (etToDoTime == null) {
        break missingId;
      }

      id = R.id.et_to_do_title;
      EditText etToDoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etToDoTitle == null) {
        break missingId;
      }

      id = R.id.image_res;
      ImageView imageRes = ViewBindings.findChildViewById(rootView, id);
      if (imageRes == null) {
        break missingId;
      }

      // Typed LinearLayout, while the four rl_ lookups that follow expect RelativeLayout; changing
      // a container's class in the layout means changing its type here too.
      id = R.id.navi_rl;
      LinearLayout naviRl = ViewBindings.findChildViewById(rootView, id);
      if (naviRl == null) {
        break missingId;
      }

      id = R.id.rl_choose_color;
      RelativeLayout rlChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseColor == null) {
        break missingId;
      }

      id = R.id.rl_choose_jijie;
      RelativeLayout rlChooseJijie = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseJijie == null) {
        break missingId;
      }

      id = R.id.rl_choose_time;
      RelativeLayout rlChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTime == null) {
        break missingId;
      }

      id = R.id.rl_pay_time;
      RelativeLayout rlPayTime = ViewBindings.findChildViewById(rootView, id);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.season_textview;
      TextView seasonTextview = ViewBindings.findChildViewById(rootView, id);
      if (seasonTextview == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_time_icon;
      TextView tvTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIcon == null) {
        break missingId;
      }

      id = R.id.tv_time_more;
      TextView tvTimeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMore == null) {
        break missingId;
      }

      id = R.id.tv_time_pinpai;
      TextView tvTimePinpai = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePinpai == null) {
        break missingId;
      }

      id = R.id.tv_time_price;
      TextView tvTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_time_size;
      TextView tvTimeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSize == null) {
        break missingId;
      }

      // Last lookup. Order matters only for which id is reported when several are missing: with
      // both tv_time_size and tv_time_title absent, tv_time_size is reported.
      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityPictureEditBinding((LinearLayout) rootView, LinearLayout, backBtn, btnNext,
          colorSpinner, etPayTime, etToDoIcon, etToDoLocal, etToDoMore, etToDoPinpai, etToDoPrice,
          etToDoSize, etToDoTime, etToDoTitle, imageRes, naviRl, rlChooseColor, rlChooseJijie,
          rlChooseTime, rlPayTime, seasonTextview, tvLocal, tvTimeIcon, tvTimeMore, tvTimePinpai,
          tvTimePrice, tvTimeSize, tvTimeTitle);
    }
    // For a missing tv_time_title the message reads "Missing required view with ID:
    // cn.torretia.newmymvpkotlin:id/tv_time_title", since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
