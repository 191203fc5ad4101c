/*
 * Holds the item_details layout root and its three TextViews after a checked lookup. inflate
 * builds the view tree and passes its root to bind, which finds tvItemLabel, tvTimeInterval and
 * tvTimeLong and only then calls the private constructor.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>item_details.xml</code> layout file.
 */
public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLabel;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final TextView tvTimeLong;

  private ItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemLabel,
      @NonNull TextView tvTimeInterval, @NonNull TextView tvTimeLong) {
    this.rootView = rootView;
    this.tvItemLabel = tvItemLabel;
    this.tvTimeInterval = tvTimeInterval;
    this.tvTimeLong = tvTimeLong;
  }

  /**
   * Returns the same LinearLayout on every call, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no LayoutParams to go into and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false still sizes the root for that parent, and makes the
    // inflater return the root rather than parent. Adding the root is left to the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // Lookup runs in field order; a missing tvItemLabel stops the search before tvTimeInterval
      // and tvTimeLong are tried.
      id = R.id.tvItemLabel;
      TextView tvItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeInterval;
      TextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvTimeLong;
      TextView tvTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLong == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDetailsBinding((LinearLayout) rootView, tvItemLabel, tvTimeInterval,
          tvTimeLong);
    }
    // The message carries the resource name of the first id that failed, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
