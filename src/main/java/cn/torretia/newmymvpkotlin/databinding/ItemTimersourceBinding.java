/*
 * Binds the item_timersource layout: inflate builds the tree and passes its root to bind, which
 * looks up one image and three text views under it and only then constructs the binding. As a
 * result all four public fields are non-null in every instance.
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

/**
 * A view binding for <code>item_timersource.xml</code> layout file.
 */
public final class ItemTimersourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvYanChi;

  /**
   * Only bind calls this, after all four lookups returned views.
   */
  private ItemTimersourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImage,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle, @NonNull TextView tvYanChi) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvYanChi = tvYanChi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimersourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimersourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is inflated with parent's layout
    // params but unattached, then added by addView only when asked. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_timersource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimersourceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // Lookups go in this order, and the first failure ends the block: if tvItemTime and tvYanChi
      // are both absent, the message names tvItemTime.
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvYanChi;
      TextView tvYanChi = ViewBindings.findChildViewById(rootView, id);
      if (tvYanChi == null) {
        break missingId;
      }

      return new ItemTimersourceBinding((LinearLayout) rootView, ivItemImage, tvItemTime,
          tvItemTitle, tvYanChi);
    }
    // getResourceName gives the full name of the id, such as
    // cn.torretia.newmymvpkotlin:id/tvYanChi, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
