/*
 * Binds the fragment_focus_on layout, giving typed access to three ImageViews under a LinearLayout
 * root. The three-argument inflate lets a container supply layout parameters without attaching.
 * Both overloads then call bind, which checks ivBaiMusic, ivClock and ivStatistics in that order.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>fragment_focus_on.xml</code> layout file.
 */
public final class FragmentFocusOnBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller places in its own hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaiMusic;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivStatistics;

  private FragmentFocusOnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBaiMusic,
      @NonNull ImageView ivClock, @NonNull ImageView ivStatistics) {
    this.rootView = rootView;
    this.ivBaiMusic = ivBaiMusic;
    this.ivClock = ivClock;
    this.ivStatistics = ivStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, which skips addView; passing true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_focus_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusOnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // ivBaiMusic is checked first, so a layout lacking it fails here even if the other two
      // images are present.
      id = R.id.ivBaiMusic;
      ImageView ivBaiMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivBaiMusic == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      // Constructed only after all three ImageViews were found; if the root is not a LinearLayout,
      // the cast throws ClassCastException instead.
      return new FragmentFocusOnBinding((LinearLayout) rootView, ivBaiMusic, ivClock, ivStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
