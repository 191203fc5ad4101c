/*
 * Binds the item_suggestion layout: inflate creates the views and passes the root to bind, which
 * finds the index image and index title below it and builds the binding from them. Both inflate
 * paths end in bind, so both fail the same way when a view is absent.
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
 * A view binding for <code>item_suggestion.xml</code> layout file.
 */
public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIndexImage;

  @NonNull
  public final TextView tvItemIndexTitle;

  private ItemSuggestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIndexImage,
      @NonNull TextView tvItemIndexTitle) {
    this.rootView = rootView;
    this.ivItemIndexImage = ivItemIndexImage;
    this.tvItemIndexTitle = tvItemIndexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes in the XML are not turned into layout
    // params; callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // Image first, then title: if both are missing, the exception names ivItemIndexImage.
      id = R.id.ivItemIndexImage;
      ImageView ivItemIndexImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndexImage == null) {
        break missingId;
      }

      id = R.id.tvItemIndexTitle;
      TextView tvItemIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndexTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ItemSuggestionBinding((LinearLayout) rootView, ivItemIndexImage, tvItemIndexTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
