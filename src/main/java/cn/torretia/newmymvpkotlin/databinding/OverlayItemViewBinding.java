/*
 * Binds the overlay_item_view layout, a RelativeLayout root with one RoundedImageView child, to
 * typed fields. The inflate overloads build the layout and pass its root to bind. bind searches
 * only for sticker_image and throws a NullPointerException naming that id if it is absent.
 * myBackground is not looked up at all: it is the root itself, so it and getRoot return the same
 * object.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class OverlayItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, so changes made through either field show up on the
   * other.
   */
  @NonNull
  public final RelativeLayout myBackground;

  @NonNull
  public final RoundedImageView stickerImage;

  private OverlayItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout myBackground, @NonNull RoundedImageView stickerImage) {
    this.rootView = rootView;
    this.myBackground = myBackground;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, so bind receives the
    // RelativeLayout it casts. Attaching with a true flag dereferences parent.
    View root = inflater.inflate(R.layout.overlay_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sticker_image;
      RoundedImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      // myBackground needs no lookup or null check, because it is the root view bind was given.
      RelativeLayout myBackground = (RelativeLayout) rootView;

      // Both root arguments are the same cast view, and a root that is not a RelativeLayout throws
      // a ClassCastException here.
      return new OverlayItemViewBinding((RelativeLayout) rootView, myBackground, stickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
