/*
 * Binds the item_vip_price2 layout, rooted at a LinearLayout, to seven typed child fields: one
 * image, two LinearLayout containers and four text views. The inflate overloads create the layout
 * and pass its root to bind, which looks up the children by id in a fixed order. The private
 * constructor is called only when every lookup succeeds. The first failed lookup stops the search
 * and throws a NullPointerException carrying the resource name of that id. It differs from
 * ItemVipPriceBinding only in its layout resource and in rlPrice being a LinearLayout.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemVipPrice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final LinearLayout ltPrice;

  /**
   * Typed as LinearLayout, so the rl_price view in item_vip_price2 must be one. A view of another
   * class there fails inside bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPrice;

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
  private ItemVipPrice2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgVipTag,
      @NonNull LinearLayout ltPrice, @NonNull LinearLayout rlPrice,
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
  public static ItemVipPrice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent, so bind receives the
    // view that holds these ids.
    View root = inflater.inflate(R.layout.item_vip_price2, parent, false);
    // Attaching by hand dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrice2Binding bind(@NonNull View rootView) {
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

      // For example, if img_vip_tag and lt_price are found but rl_price is not, id stays
      // R.id.rl_price and the message names that id.
      id = R.id.rl_price;
      LinearLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_vip_unit;
      TextView tvVipUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnit == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout, matching getRoot's return
      // type.
      return new ItemVipPrice2Binding((LinearLayout) rootView, imgVipTag, ltPrice, rlPrice,
          textViewOldPrice, textViewPrice, textViewSubTitle, tvVipUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception reads
    // as a view name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
