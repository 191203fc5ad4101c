/*
 * Binds the sticker_item_view layout, whose RelativeLayout root doubles as the myBackground field
 * and holds a RoundedImageView from an external library. inflate produces the root and passes it
 * to bind. bind performs one id lookup, for sticker_image, and either returns a binding with all
 * three fields set or throws a NullPointerException naming the missing id.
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

public final class StickerItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout myBackground;

  @NonNull
  public final RoundedImageView stickerImage;

  private StickerItemViewBinding(@NonNull RelativeLayout rootView,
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
  public static StickerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it afterwards only when
    // attachToParent is true, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sticker_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when the view is missing.
    int id;
    missingId: {
      // myBackground is the root itself cast to RelativeLayout, so it is the same object as
      // rootView, needs no lookup and cannot be missing.
      RelativeLayout myBackground = (RelativeLayout) rootView;

      // sticker_image is the only id searched; if it is absent, the break skips construction and
      // the message names it.
      id = R.id.sticker_image;
      RoundedImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      return new StickerItemViewBinding((RelativeLayout) rootView, myBackground, stickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
