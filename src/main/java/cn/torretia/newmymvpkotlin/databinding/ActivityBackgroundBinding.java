/*
 * Holds typed references to the views of the activity_background layout, so callers need not look
 * each one up by id. inflate builds the layout from R.layout.activity_background and hands its
 * root to bind. bind looks up thirty-seven child views under that root in a fixed order and passes
 * them to the private constructor. Every lookup must succeed: the first id that finds nothing ends
 * the search, and bind throws a NullPointerException naming that id. The resulting object only
 * stores references; it keeps no other state and neither listens to nor changes the views.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.CollageView;

import com.xiaopo.flying.sticker.CStickerView;

public final class ActivityBackgroundBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, kept private and exposed only through getRoot. bind gets
   * it by casting the view it was given, so it is the very object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar brightnessSeekbar;

  @NonNull
  public final RadioButton buttonBG;

  @NonNull
  public final RadioButton buttonBlend;

  @NonNull
  public final RadioButton buttonFlip;

  @NonNull
  public final RadioButton buttonOverlay;

  @NonNull
  public final RadioButton buttonSticker;

  @NonNull
  public final RadioButton buttonText;

  @NonNull
  public final RelativeLayout captureLayout;

  @NonNull
  public final CollageView collageView;

  @NonNull
  public final SeekBar contrastSeekbar;

  @NonNull
  public final CStickerView cstickerView;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final ImageView imageResetBrightness;

  @NonNull
  public final ImageView imageResetContrast;

  @NonNull
  public final ImageView imageResetOpacity;

  @NonNull
  public final ImageView imageResetSaturation;

  /**
   * Declared as a TextView, not an ImageView, because bind looks it up under that type. Code that
   * treats it as an ImageView will not compile, and a layout that puts a non-TextView under this
   * id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView imageSave;

  @NonNull
  public final LinearLayout linearBG;

  @NonNull
  public final LinearLayout linearBlend;

  @NonNull
  public final LinearLayout linearOverlay;

  @NonNull
  public final LinearLayout linearStickers;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final HorizontalScrollView lnvMenu;

  @NonNull
  public final SeekBar opacitySeekbar;

  @NonNull
  public final RecyclerView recyColors;

  @NonNull
  public final RecyclerView recyclerBG;

  @NonNull
  public final RecyclerView recyclerOverlay;

  @NonNull
  public final RecyclerView recyclerSticker;

  @NonNull
  public final RelativeLayout relSave;

  @NonNull
  public final RelativeLayout rlBgCapture;

  @NonNull
  public final SeekBar saturationSeekbar;

  @NonNull
  public final TextView textBrightness;

  @NonNull
  public final TextView textContrast;

  @NonNull
  public final TextView textOpacity;

  @NonNull
  public final TextView textSaturation;

  /**
   * Private, so instances come only from bind, after every view has been found. The argument order
   * must match the call at the end of bind exactly. Many parameters share a type (six
   * RadioButtons, four SeekBars), so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private ActivityBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar brightnessSeekbar, @NonNull RadioButton buttonBG,
      @NonNull RadioButton buttonBlend, @NonNull RadioButton buttonFlip,
      @NonNull RadioButton buttonOverlay, @NonNull RadioButton buttonSticker,
      @NonNull RadioButton buttonText, @NonNull RelativeLayout captureLayout,
      @NonNull CollageView collageView, @NonNull SeekBar contrastSeekbar,
      @NonNull CStickerView cstickerView, @NonNull ImageView frameImage, @NonNull ImageView imageBack,
      @NonNull ImageView imageOverlay, @NonNull ImageView imageResetBrightness,
      @NonNull ImageView imageResetContrast, @NonNull ImageView imageResetOpacity,
      @NonNull ImageView imageResetSaturation, @NonNull TextView imageSave,
      @NonNull LinearLayout linearBG, @NonNull LinearLayout linearBlend,
      @NonNull LinearLayout linearOverlay, @NonNull LinearLayout linearStickers,
      @NonNull LinearLayout linearTop, @NonNull HorizontalScrollView lnvMenu,
      @NonNull SeekBar opacitySeekbar, @NonNull RecyclerView recyColors,
      @NonNull RecyclerView recyclerBG, @NonNull RecyclerView recyclerOverlay,
      @NonNull RecyclerView recyclerSticker, @NonNull RelativeLayout relSave,
      @NonNull RelativeLayout rlBgCapture, @NonNull SeekBar saturationSeekbar,
      @NonNull TextView textBrightness, @NonNull TextView textContrast,
      @NonNull TextView textOpacity, @NonNull TextView textSaturation) {
    // Plain assignments with no checks; the values are non-null because bind, the only caller, has
    // checked each one.
    this.rootView = rootView;
    this.brightnessSeekbar = brightnessSeekbar;
    this.buttonBG = buttonBG;
    this.buttonBlend = buttonBlend;
    this.buttonFlip = buttonFlip;
    this.buttonOverlay = buttonOverlay;
    this.buttonSticker = buttonSticker;
    this.buttonText = buttonText;
    this.captureLayout = captureLayout;
    this.collageView = collageView;
    this.contrastSeekbar = contrastSeekbar;
    this.cstickerView = cstickerView;
    this.frameImage = frameImage;
    this.imageBack = imageBack;
    this.imageOverlay = imageOverlay;
    this.imageResetBrightness = imageResetBrightness;
    this.imageResetContrast = imageResetContrast;
    this.imageResetOpacity = imageResetOpacity;
    this.imageResetSaturation = imageResetSaturation;
    this.imageSave = imageSave;
    this.linearBG = linearBG;
    this.linearBlend = linearBlend;
    this.linearOverlay = linearOverlay;
    this.linearStickers = linearStickers;
    this.linearTop = linearTop;
    this.lnvMenu = lnvMenu;
    this.opacitySeekbar = opacitySeekbar;
    this.recyColors = recyColors;
    this.recyclerBG = recyclerBG;
    this.recyclerOverlay = recyclerOverlay;
    this.recyclerSticker = recyclerSticker;
    this.relSave = relSave;
    this.rlBgCapture = rlBgCapture;
    this.saturationSeekbar = saturationSeekbar;
    this.textBrightness = textBrightness;
    this.textContrast = textContrast;
    this.textOpacity = textOpacity;
    this.textSaturation = textSaturation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. This is the view to attach to a window or
    // parent, since every child field was found under it.
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch, so the root comes back
    // detached and inflated without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With a non-null parent,
    // the inflater still uses that parent to build layout params for the root, and the explicit
    // addView below attaches it afterwards. This way the call returns the inflated layout itself
    // rather than the parent, which is the root bind needs.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after addView, so the views are found the same way whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches activity_background, not only one produced by inflate.
   * Each child is looked up by id under rootView in a fixed order, and the first lookup that
   * returns null leaves the labeled block for the throw after it. rootView itself must be a
   * LinearLayout; otherwise the cast in the constructor call throws ClassCastException, but only
   * after all lookups succeed.
   */
  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id that failed. It is
    // declared outside the block so the code after the block can still read it.
    int id;
    // A labeled block used as a single exit for failures. A break from any check jumps past the
    // return straight to the throw; normal flow leaves only through the return.
    missingId: {
      id = R.id.brightnessSeekbar;
      // findChildViewById is generic in its return type, so the SeekBar type comes from this
      // declaration. A view with this id but of another class fails here with a
      // ClassCastException, not with the missing-id message.
      SeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent id, so if several views are absent only the earliest in
      // this order is reported. For example, if both buttonBG and textSaturation are gone, the
      // message names buttonBG.
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.buttonBG;
      RadioButton buttonBG = ViewBindings.findChildViewById(rootView, id);
      if (buttonBG == null) {
        break missingId;
      }

      id = R.id.buttonBlend;
      RadioButton buttonBlend = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlend == null) {
        break missingId;
      }

      id = R.id.buttonFlip;
      RadioButton buttonFlip = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlip == null) {
        break missingId;
      }

      id = R.id.buttonOverlay;
      RadioButton buttonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOverlay == null) {
        break missingId;
      }

      id = R.id.buttonSticker;
      RadioButton buttonSticker = ViewBindings.findChildViewById(rootView, id);
      if (buttonSticker == null) {
        break missingId;
      }

      id = R.id.buttonText;
      RadioButton buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.captureLayout;
      RelativeLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.collageView;
      CollageView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
        break missingId;
      }

      id = R.id.contrastSeekbar;
      SeekBar contrastSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (contrastSeekbar == null) {
        break missingId;
      }

      // The resource id keeps its underscore (csticker_view), unlike the field name. The same
      // holds for recy_Colors and rl_bg_capture below, so searching the layout for the field name
      // will not find these views.
      id = R.id.csticker_view;
      CStickerView cstickerView = ViewBindings.findChildViewById(rootView, id);
      if (cstickerView == null) {
        break missingId;
      }

      id = R.id.frameImage;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.imageResetBrightness;
      ImageView imageResetBrightness = ViewBindings.findChildViewById(rootView, id);
      if (imageResetBrightness == null) {
        break missingId;
      }

      id = R.id.imageResetContrast;
      ImageView imageResetContrast = ViewBindings.findChildViewById(rootView, id);
      if (imageResetContrast == null) {
        break missingId;
      }

      id = R.id.imageResetOpacity;
      ImageView imageResetOpacity = ViewBindings.findChildViewById(rootView, id);
      if (imageResetOpacity == null) {
        break missingId;
      }

      id = R.id.imageResetSaturation;
      ImageView imageResetSaturation = ViewBindings.findChildViewById(rootView, id);
      if (imageResetSaturation == null) {
        break missingId;
      }

      id = R.id.imageSave;
      TextView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
        break missingId;
      }

      id = R.id.linearBG;
      LinearLayout linearBG = ViewBindings.findChildViewById(rootView, id);
      if (linearBG == null) {
        break missingId;
      }

      id = R.id.linearBlend;
      LinearLayout linearBlend = ViewBindings.findChildViewById(rootView, id);
      if (linearBlend == null) {
        break missingId;
      }

      id = R.id.linearOverlay;
      LinearLayout linearOverlay = ViewBindings.findChildViewById(rootView, id);
      if (linearOverlay == null) {
        break missingId;
      }

      id = R.id.linearStickers;
      LinearLayout linearStickers = ViewBindings.findChildViewById(rootView, id);
      if (linearStickers == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.lnvMenu;
      HorizontalScrollView lnvMenu = ViewBindings.findChildViewById(rootView, id);
      if (lnvMenu == null) {
        break missingId;
      }

      id = R.id.opacitySeekbar;
      SeekBar opacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekbar == null) {
        break missingId;
      }

      id = R.id.recy_Colors;
      RecyclerView recyColors = ViewBindings.findChildViewById(rootView, id);
      if (recyColors == null) {
        break missingId;
      }

      id = R.id.recyclerBG;
      RecyclerView recyclerBG = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBG == null) {
        break missingId;
      }

      id = R.id.recyclerOverlay;
      RecyclerView recyclerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerSticker;
      RecyclerView recyclerSticker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSticker == null) {
        break missingId;
      }

      id = R.id.relSave;
      RelativeLayout relSave = ViewBindings.findChildViewById(rootView, id);
      if (relSave == null) {
        break missingId;
      }

      id = R.id.rl_bg_capture;
      RelativeLayout rlBgCapture = ViewBindings.findChildViewById(rootView, id);
      if (rlBgCapture == null) {
        break missingId;
      }

      id = R.id.saturationSeekbar;
      SeekBar saturationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (saturationSeekbar == null) {
        break missingId;
      }

      id = R.id.textBrightness;
      TextView textBrightness = ViewBindings.findChildViewById(rootView, id);
      if (textBrightness == null) {
        break missingId;
      }

      id = R.id.textContrast;
      TextView textContrast = ViewBindings.findChildViewById(rootView, id);
      if (textContrast == null) {
        break missingId;
      }

      id = R.id.textOpacity;
      TextView textOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      // This is the last check; getting past it means all thirty-seven child lookups succeeded.
      id = R.id.textSaturation;
      TextView textSaturation = ViewBindings.findChildViewById(rootView, id);
      if (textSaturation == null) {
        break missingId;
      }

      // rootView is cast here rather than checked earlier. The arguments follow the constructor's
      // parameter order one for one.
      return new ActivityBackgroundBinding((LinearLayout) rootView, brightnessSeekbar, buttonBG,
          buttonBlend, buttonFlip, buttonOverlay, buttonSticker, buttonText, captureLayout,
          collageView, contrastSeekbar, cstickerView, frameImage, imageBack, imageOverlay,
          imageResetBrightness, imageResetContrast, imageResetOpacity, imageResetSaturation,
          imageSave, linearBG, linearBlend, linearOverlay, linearStickers, linearTop, lnvMenu,
          opacitySeekbar, recyColors, recyclerBG, recyclerOverlay, recyclerSticker, relSave,
          rlBgCapture, saturationSeekbar, textBrightness, textContrast, textOpacity, textSaturation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, e.g. "cn.torretia.newmymvpkotlin:id/buttonBG", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, means no field of a returned binding
    // is ever null. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
