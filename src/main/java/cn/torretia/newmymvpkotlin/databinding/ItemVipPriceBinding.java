/*
 * Binds the item_vip_price layout, rooted at a LinearLayout, to seven typed child fields: one
 * image, a LinearLayout, a RelativeLayout and four text views. The inflate overloads create the
 * layout and pass its root to bind, which looks up the children by id in a fixed order. The
 * private constructor runs only when every lookup succeeds. The first failed lookup stops the
 * search and throws a NullPointerException with the resource name of that id. It shares its ids
 * with ItemVipPrice2Binding, but here rl_price must be a RelativeLayout.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final LinearLayout ltPrice;

  /**
   * Typed as RelativeLayout, so the rl_price view in item_vip_price must be one. A LinearLayout
   * under that id, as item_vip_price2 uses, would fail inside bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView textViewOldPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView tvVipUnit;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemVipPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVipTag,
      @NonNull LinearLayout ltPrice, @NonNull RelativeLayout rlPrice,
      @NonNull TextView textViewOldPrice, @NonNull TextView textViewPrice,
      @NonNull TextView textViewSubTitle, @NonNull TextView tvVipUnit) {
    this.rootView = rootView;
    this.imgVipTag = imgVipTag;
    this.ltPrice = ltPrice;
    this.rlPrice = rlPrice;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewPrice = textViewPrice;
    this.textViewSubTitle = textViewSubTitle;
    this.tvVipUnit = tvVipUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, so bind gets
    // the view that holds these ids. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    // Attaching by hand dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from img_vip_tag to tv_vip_unit. The first null leaves the block, and the later
    // ids are then never searched.
    missingId: {
      id = R.id.img_vip_tag;
      ImageView imgVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imgVipTag == null) {
        break missingId;
      }

      id = R.id.lt_price;
      LinearLayout ltPrice = ViewBindings.findChildViewById(rootView, id);
      if (ltPrice == null) {
        break missingId;
      }

      id = R.id.rl_price;
      // The found view is cast to RelativeLayout on assignment, so a view of the wrong class
      // throws here even though the id exists.
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.textView_old_price;
      TextView textViewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_sub_title;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      // For example, if the first six views are found and tv_vip_unit is missing, id ends as
      // R.id.tv_vip_unit and the six found views are discarded.
      id = R.id.tv_vip_unit;
      TextView tvVipUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnit == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout, matching getRoot's return
      // type.
      return new ItemVipPriceBinding((LinearLayout) rootView, imgVipTag, ltPrice, rlPrice,
          textViewOldPrice, textViewPrice, textViewSubTitle, tvVipUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
