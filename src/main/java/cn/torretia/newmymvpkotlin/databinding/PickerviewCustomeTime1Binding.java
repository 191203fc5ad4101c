/*
 * Binds the pickerview_custome_time1 layout, rooted at a LinearLayout, to typed fields: two
 * buttons, two LinearLayouts, a title TextView and six WheelView wheels from year down to second.
 * The inflate overloads create the layout and pass its root to bind. bind looks up all eleven
 * children by id and calls the private constructor only when every lookup succeeds. The lookups
 * run in alphabetical order of field name, not in calendar order, and the first one that fails
 * ends the search with a NullPointerException naming its id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

import com.contrarywind.view.WheelView;

public final class PickerviewCustomeTime1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMyCancel;

  @NonNull
  public final Button btnMySure;

  /**
   * day, hour, min, month, second and year are all WheelView, so a wheel of another class under
   * any of these ids fails inside bind with a ClassCastException.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llLeftBtn;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Private, so every instance passes through bind's eleven null checks first.
   */
  private PickerviewCustomeTime1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnMyCancel, @NonNull Button btnMySure, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout llLeftBtn, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnMyCancel = btnMyCancel;
    this.btnMySure = btnMySure;
    this.day = day;
    this.hour = hour;
    this.llLeftBtn = llLeftBtn;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomeTime1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomeTime1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind gets the
    // view that holds these ids. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.pickerview_custome_time1, parent, false);
    // Attaching dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomeTime1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is btn_my_cancel, btn_my_sure, day, hour, ll_left_btn, min, month, second,
    // timepicker, tvTitle, year. Only the first missing id in that order gets reported.
    missingId: {
      id = R.id.btn_my_cancel;
      Button btnMyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCancel == null) {
        break missingId;
      }

      id = R.id.btn_my_sure;
      Button btnMySure = ViewBindings.findChildViewById(rootView, id);
      if (btnMySure == null) {
        break missingId;
      }

      // For example, if both the day and year wheels are missing, id stops at R.id.day and the
      // exception names day, never year.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_left_btn;
      LinearLayout llLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLeftBtn == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast needs the layout's
      // top view to be a LinearLayout.
      return new PickerviewCustomeTime1Binding((LinearLayout) rootView, btnMyCancel, btnMySure, day,
          hour, llLeftBtn, min, month, second, timepicker, tvTitle, year);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message shows
    // which wheel or button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
