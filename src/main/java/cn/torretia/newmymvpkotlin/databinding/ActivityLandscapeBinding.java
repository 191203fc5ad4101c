/*
 * Binds the activity_landscape layout. Its root is a RelativeLayout rather than the LinearLayout
 * used by the other layouts here, and it holds two ImageViews and three TextViews. The static
 * factories inflate the layout and delegate to bind, which resolves each ID in turn and builds the
 * immutable binding once all five exist. getRoot returns the same RelativeLayout that bind
 * received.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>activity_landscape.xml</code> layout file. LandscapeActivity inflates it
 * itself and passes getRoot() to setContentView.
 */
public final class ActivityLandscapeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TextView tvLandscapeBreak;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTimer;

  private ActivityLandscapeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMusic,
      @NonNull ImageView ivSet, @NonNull TextView tvLandscapeBreak, @NonNull TextView tvSeconds,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivMusic = ivMusic;
    this.ivSet = ivSet;
    this.tvLandscapeBreak = tvLandscapeBreak;
    this.tvSeconds = tvSeconds;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams. The add, if any, happens on the next line, so
    // root stays the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // IDs are checked in field order. With ivSet and tvTimer both absent, the block stops at
      // ivSet and only that name is reported, so fixing one missing view can reveal the next.
      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.tvLandscapeBreak;
      TextView tvLandscapeBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscapeBreak == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. A rootView passed to bind directly must
      // itself be a RelativeLayout, or this cast throws.
      return new ActivityLandscapeBinding((RelativeLayout) rootView, ivMusic, ivSet,
          tvLandscapeBreak, tvSeconds, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
