/*
 * Gives typed access to the root, ivItemSetSwitch and tvItemSetTitle of item_home_set. inflate
 * creates the view tree and bind checks that both views exist before building the object.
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
 * A view binding for <code>item_home_set.xml</code> layout file.
 */
public final class ItemHomeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSetSwitch;

  @NonNull
  public final TextView tvItemSetTitle;

  /**
   * Only bind calls this, so both views are known to be non-null.
   */
  private ItemHomeSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemSetSwitch,
      @NonNull TextView tvItemSetTitle) {
    this.rootView = rootView;
    this.ivItemSetSwitch = ivItemSetSwitch;
    this.tvItemSetTitle = tvItemSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root has no parent here, so the layout_ attributes on the layout's root are ignored.
   */
  @NonNull
  public static ItemHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching off returns the row root with parent-typed
    // LayoutParams; the root is added to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // The switch image is looked up first, so if both views are missing the error names
      // ivItemSetSwitch.
      id = R.id.ivItemSetSwitch;
      ImageView ivItemSetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSetSwitch == null) {
        break missingId;
      }

      id = R.id.tvItemSetTitle;
      TextView tvItemSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSetTitle == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other type fails the cast.
      return new ItemHomeSetBinding((LinearLayout) rootView, ivItemSetSwitch, tvItemSetTitle);
    }
    // Converts the failed id to its resource name so the exception says which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
