/*
 * Binds the item_bg_view layout, which is a RelativeLayout root holding a RoundedImageView. The
 * root itself is exposed twice, as the private rootView and as the public myBackground. The image
 * is the only child that bind has to find by id.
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

public final class ItemBgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, so it is not a separate child.
   */
  @NonNull
  public final RelativeLayout myBackground;

  @NonNull
  public final RoundedImageView stickerImage;

  private ItemBgViewBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with a
    // ClassCastException even if sticker_image exists.
    RelativeLayout myBackground = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This is the only child lookup; if it returns null, the block is left and the throw names
      // sticker_image.
      id = R.id.sticker_image;
      RoundedImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      return new ItemBgViewBinding((RelativeLayout) rootView, myBackground, stickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
