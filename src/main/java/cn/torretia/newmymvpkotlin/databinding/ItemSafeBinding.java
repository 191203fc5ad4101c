/*
 * Gives typed access to the item_safe layout: a ConstraintLayout root with a CheckBox and two
 * ImageViews. inflate builds the tree and passes it to bind. bind resolves cbImageChoose, ivImage
 * and ivVideo in that order and creates the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbImageChoose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  private ItemSafeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbImageChoose,
      @NonNull ImageView ivImage, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.cbImageChoose = cbImageChoose;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent and without attaching it, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ConstraintLayout root rather than the parent, so the cast in
    // bind succeeds. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbImageChoose;
      // The CheckBox type comes from this assignment; a view of another class under this ID throws
      // ClassCastException.
      CheckBox cbImageChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbImageChoose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemSafeBinding((ConstraintLayout) rootView, cbImageChoose, ivImage, ivVideo);
    }
    // For example, a missing ivImage leaves id at R.id.ivImage, so ivVideo is never searched and
    // the message names ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
