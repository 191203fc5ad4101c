/*
 * Binds the popupdialogtext layout, handing out its eleven required child views as final fields
 * under a LinearLayout root. The children are a RelativeLayout image area, a color ImageView, two
 * TextView buttons, a RecyclerView, a DiscreteSeekBar, an EditText and four text-style ImageViews.
 * inflate creates the view tree and passes it to bind, which checks each id in turn. Only when
 * every lookup succeeds does bind build an instance; the first failure ends in a
 * NullPointerException naming that id. The binding only stores the views: listeners, adapters and
 * state are left to whoever holds it.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Final, with a private constructor, so an instance always carries all eleven views found under
 * one root.
 */
public final class PopupdialogtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imglayout;

  @NonNull
  public final ImageView imgtextcolor;

  @NonNull
  public final TextView llcancelbutton;

  @NonNull
  public final TextView llokbutton;

  @NonNull
  public final RecyclerView recyclerFont;

  @NonNull
  public final DiscreteSeekBar seekbarbrightness;

  @NonNull
  public final EditText tatootext;

  @NonNull
  public final ImageView textstypebold;

  @NonNull
  public final ImageView textstypebolditalik;

  @NonNull
  public final ImageView textstypeitalik;

  @NonNull
  public final ImageView textstypenormal;

  private PopupdialogtextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imglayout,
      @NonNull ImageView imgtextcolor, @NonNull TextView llcancelbutton,
      @NonNull TextView llokbutton, @NonNull RecyclerView recyclerFont,
      @NonNull DiscreteSeekBar seekbarbrightness, @NonNull EditText tatootext,
      @NonNull ImageView textstypebold, @NonNull ImageView textstypebolditalik,
      @NonNull ImageView textstypeitalik, @NonNull ImageView textstypenormal) {
    this.rootView = rootView;
    this.imglayout = imglayout;
    this.imgtextcolor = imgtextcolor;
    this.llcancelbutton = llcancelbutton;
    this.llokbutton = llokbutton;
    this.recyclerFont = recyclerFont;
    this.seekbarbrightness = seekbarbrightness;
    this.tatootext = tatootext;
    this.textstypebold = textstypebold;
    this.textstypebolditalik = textstypebolditalik;
    this.textstypeitalik = textstypeitalik;
    this.textstypenormal = textstypenormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupdialogtextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupdialogtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always receives the inflated root itself;
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popupdialogtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupdialogtextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when the view is missing.
    int id;
    // id is reassigned before every lookup, so a break always leaves the failing id in it.
    // Example: if textstypebold is missing, the first seven views are found, the last three are
    // never searched, and the message names textstypebold.
    missingId: {
      id = R.id.imglayout;
      RelativeLayout imglayout = ViewBindings.findChildViewById(rootView, id);
      if (imglayout == null) {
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

      id = R.id.recyclerFont;
      // The binding sets nothing on the RecyclerView, so an adapter and layout manager must be
      // attached by the caller before it shows items.
      RecyclerView recyclerFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFont == null) {
        break missingId;
      }

      id = R.id.seekbarbrightness;
      DiscreteSeekBar seekbarbrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarbrightness == null) {
        break missingId;
      }

      id = R.id.tatootext;
      EditText tatootext = ViewBindings.findChildViewById(rootView, id);
      if (tatootext == null) {
        break missingId;
      }

      id = R.id.textstypebold;
      ImageView textstypebold = ViewBindings.findChildViewById(rootView, id);
      if (textstypebold == null) {
        break missingId;
      }

      id = R.id.textstypebolditalik;
      ImageView textstypebolditalik = ViewBindings.findChildViewById(rootView, id);
      if (textstypebolditalik == null) {
        break missingId;
      }

      id = R.id.textstypeitalik;
      ImageView textstypeitalik = ViewBindings.findChildViewById(rootView, id);
      if (textstypeitalik == null) {
        break missingId;
      }

      id = R.id.textstypenormal;
      ImageView textstypenormal = ViewBindings.findChildViewById(rootView, id);
      if (textstypenormal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root element in the layout throws
      // ClassCastException here.
      return new PopupdialogtextBinding((LinearLayout) rootView, imglayout, imgtextcolor,
          llcancelbutton, llokbutton, recyclerFont, seekbarbrightness, tatootext, textstypebold,
          textstypebolditalik, textstypeitalik, textstypenormal);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // found in the layout by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
