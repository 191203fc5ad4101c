/*
 * Exposes the popupdialog layout's views as final fields under a LinearLayout root: a
 * RelativeLayout image area, three ImageViews, two TextView buttons and a DiscreteSeekBar from an
 * external library. Both inflate overloads funnel into bind, which resolves the seven ids in a
 * fixed order and builds the instance only when all of them are present. The first absent view
 * stops the lookups and surfaces as a NullPointerException carrying its resource name, so a partly
 * bound object is never returned.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class PopupdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imglayout;

  @NonNull
  public final ImageView imgremove;

  @NonNull
  public final ImageView imgtextcolor;

  @NonNull
  public final TextView llcancelbutton;

  @NonNull
  public final TextView llokbutton;

  @NonNull
  public final ImageView mainimage;

  @NonNull
  public final DiscreteSeekBar seekbarbrightness;

  private PopupdialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imglayout,
      @NonNull ImageView imgremove, @NonNull ImageView imgtextcolor,
      @NonNull TextView llcancelbutton, @NonNull TextView llokbutton, @NonNull ImageView mainimage,
      @NonNull DiscreteSeekBar seekbarbrightness) {
    this.rootView = rootView;
    this.imglayout = imglayout;
    this.imgremove = imgremove;
    this.imgtextcolor = imgtextcolor;
    this.llcancelbutton = llcancelbutton;
    this.llokbutton = llokbutton;
    this.mainimage = mainimage;
    this.seekbarbrightness = seekbarbrightness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to the parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.popupdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupdialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when the view is missing.
    int id;
    // For example, if mainimage is missing, imglayout through llokbutton are found, the break
    // leaves id at the mainimage id, seekbarbrightness is never looked up, and the message names
    // mainimage.
    missingId: {
      id = R.id.imglayout;
      RelativeLayout imglayout = ViewBindings.findChildViewById(rootView, id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.imgremove;
      ImageView imgremove = ViewBindings.findChildViewById(rootView, id);
      if (imgremove == null) {
        break missingId;
      }

      id = R.id.imgtextcolor;
      ImageView imgtextcolor = ViewBindings.findChildViewById(rootView, id);
      if (imgtextcolor == null) {
        break missingId;
      }

      id = R.id.llcancelbutton;
      TextView llcancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (llcancelbutton == null) {
        break missingId;
      }

      id = R.id.llokbutton;
      TextView llokbutton = ViewBindings.findChildViewById(rootView, id);
      if (llokbutton == null) {
        break missingId;
      }

      id = R.id.mainimage;
      ImageView mainimage = ViewBindings.findChildViewById(rootView, id);
      if (mainimage == null) {
        break missingId;
      }

      id = R.id.seekbarbrightness;
      DiscreteSeekBar seekbarbrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarbrightness == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root element in the layout throws
      // ClassCastException here, after every lookup has succeeded.
      return new PopupdialogBinding((LinearLayout) rootView, imglayout, imgremove, imgtextcolor,
          llcancelbutton, llokbutton, mainimage, seekbarbrightness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
