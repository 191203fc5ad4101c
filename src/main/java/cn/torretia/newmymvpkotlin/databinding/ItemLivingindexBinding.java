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
 * A view binding for <code>item_livingindex.xml</code> layout file. Despite its iv prefix,
 * ivItemIndexTitle is the TextView holding the index name.
 */
public final class ItemLivingindexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIndex;

  /**
   * A TextView, whatever the iv prefix suggests.
   */
  @NonNull
  public final TextView ivItemIndexTitle;

  @NonNull
  public final TextView tvItemToast;

  @NonNull
  public final TextView tvShuoMing;

  private ItemLivingindexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIndex,
      @NonNull TextView ivItemIndexTitle, @NonNull TextView tvItemToast,
      @NonNull TextView tvShuoMing) {
    this.rootView = rootView;
    this.ivItemIndex = ivItemIndex;
    this.ivItemIndexTitle = ivItemIndexTitle;
    this.tvItemToast = tvItemToast;
    this.tvShuoMing = tvShuoMing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. When attachToParent is true, the root is
    // added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_livingindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingindexBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.ivItemIndex;
      ImageView ivItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndex == null) {
        break missingId;
      }

      id = R.id.ivItemIndexTitle;
      TextView ivItemIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndexTitle == null) {
        break missingId;
      }

      id = R.id.tvItemToast;
      TextView tvItemToast = ViewBindings.findChildViewById(rootView, id);
      if (tvItemToast == null) {
        break missingId;
      }

      id = R.id.tvShuoMing;
      TextView tvShuoMing = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoMing == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemLivingindexBinding((LinearLayout) rootView, ivItemIndex, ivItemIndexTitle,
          tvItemToast, tvShuoMing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
