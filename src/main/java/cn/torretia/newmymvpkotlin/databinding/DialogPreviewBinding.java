/*
 * Binds the dialog_preview layout: a LinearLayout root with an ImageView and a VideoView as
 * children. The llRecovery field is taken from the root itself rather than found by id. inflate
 * builds the tree and calls bind. bind resolves the two children and throws a NullPointerException
 * naming the first id it cannot find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreViewImage;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through it act on the
   * whole dialog tree.
   */
  @NonNull
  public final LinearLayout llRecovery;

  @NonNull
  public final VideoView vvVideo;

  private DialogPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreViewImage,
      @NonNull LinearLayout llRecovery, @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.ivPreViewImage = ivPreViewImage;
    this.llRecovery = llRecovery;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the tree when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPreViewImage;
      ImageView ivPreViewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreViewImage == null) {
        break missingId;
      }

      // The root layout itself is the llRecovery view.
      LinearLayout llRecovery = (LinearLayout) rootView;

      // llRecovery needs no lookup, so it adds no failure case; only ivPreViewImage and vvVideo
      // can lead to the exception.
      id = R.id.vvVideo;
      VideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      return new DialogPreviewBinding((LinearLayout) rootView, ivPreViewImage, llRecovery, vvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
