/*
 * Builds a typed holder for the activity_location layout. inflate creates the view tree and hands
 * its root to bind. bind looks up ten child views by id in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. Instances come only from bind, so
 * every public field is set once and is non-null. The first id not found under the root stops the
 * lookup and ends in a NullPointerException naming that id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>activity_location.xml</code> layout file.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the layout's top view to ConstraintLayout, so a layout
   * whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAddBreak;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final EditText svQuery;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCityNew;

  @NonNull
  public final TextView tvDinWeiCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSuosou;

  @NonNull
  public final TextView tvTuiJian;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivAddBreak,
      @NonNull RecyclerView rvCityList, @NonNull EditText svQuery,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCityNew, @NonNull TextView tvDinWeiCity,
      @NonNull TextView tvLocation, @NonNull TextView tvSuosou, @NonNull TextView tvTuiJian) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivAddBreak = ivAddBreak;
    this.rvCityList = rvCityList;
    this.svQuery = svQuery;
    this.titleBar = titleBar;
    this.tvCityNew = tvCityNew;
    this.tvDinWeiCity = tvDinWeiCity;
    this.tvLocation = tvLocation;
    this.tvSuosou = tvSuosou;
    this.tvTuiJian = tvTuiJian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own top view. With true, inflate would return parent, and bind would
    // search the wrong tree. Attaching then happens by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the id whose lookup just failed and skips the return, so the
    // code after the block can name it. The lookups run in declaration order and stop at the first
    // miss.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivAddBreak;
      ImageView ivAddBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBreak == null) {
        break missingId;
      }

      id = R.id.rvCityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.svQuery;
      EditText svQuery = ViewBindings.findChildViewById(rootView, id);
      if (svQuery == null) {
        break missingId;
      }

      // The resource is title_bar while the field is titleBar, so an error message shows
      // title_bar.
      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCityNew;
      TextView tvCityNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNew == null) {
        break missingId;
      }

      id = R.id.tvDinWeiCity;
      TextView tvDinWeiCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDinWeiCity == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSuosou;
      TextView tvSuosou = ViewBindings.findChildViewById(rootView, id);
      if (tvSuosou == null) {
        break missingId;
      }

      id = R.id.tvTuiJian;
      TextView tvTuiJian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuiJian == null) {
        break missingId;
      }

      return new ActivityLocationBinding((ConstraintLayout) rootView, imageView2, ivAddBreak,
          rvCityList, svQuery, titleBar, tvCityNew, tvDinWeiCity, tvLocation, tvSuosou, tvTuiJian);
    }
    // getResourceName yields package:type/entry, so a missing tvCityNew gives
    // "cn.torretia.newmymvpkotlin:id/tvCityNew" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
