/*
 * Binds the item_color_layout layout, whose root is a CardView, together with its single TextView.
 * The inflate overloads create the tree and pass it to bind. bind casts the root, finds tv_name by
 * ID and throws if that child is missing.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemColorLayoutBinding implements ViewBinding {
  /**
   * This is the same CardView object as the public rootView field, and getRoot returns this
   * reference.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvName;

  private ItemColorLayoutBinding(@NonNull CardView root, @NonNull CardView rootView,
      @NonNull TextView tvName) {
    this.root = root;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the CardView itself rather than the parent, so bind casts the
    // right view.
    View root = inflater.inflate(R.layout.item_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when tv_name exists.
    CardView rootView1 = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemColorLayoutBinding((CardView) rootView, rootView1, tvName);
    }
    // This line is reached only when tv_name is missing, and the resource name of that ID goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
