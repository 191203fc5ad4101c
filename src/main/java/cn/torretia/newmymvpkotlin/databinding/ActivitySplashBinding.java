/*
 * Binds the splash layout activity_splash to typed fields. Either inflate overload builds the view
 * tree and hands it to bind, which looks up eight required child views by id in a fixed order and
 * stores them, with the root, in final fields. The first absent view stops the lookup and raises
 * an exception naming its id, so no instance holds a null field.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPosterSmall;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppName1;

  @NonNull
  public final TextView tvPosterTxt;

  @NonNull
  public final TextView tvServerCode;

  /**
   * Private, so bind is the only way to get an instance and every field has already passed its
   * null check.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPosterSmall, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAppName, @NonNull TextView tvAppName1,
      @NonNull TextView tvPosterTxt, @NonNull TextView tvServerCode) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPosterSmall = ivPosterSmall;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvAppName = tvAppName;
    this.tvAppName1 = tvAppName1;
    this.tvPosterTxt = tvPosterTxt;
    this.tvServerCode = tvServerCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own top view, not parent, which
    // bind needs; parent still shapes the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_poster_small;
      ImageView ivPosterSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterSmall == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName1 == null) {
        break missingId;
      }

      id = R.id.tv_poster_txt;
      TextView tvPosterTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTxt == null) {
        break missingId;
      }

      id = R.id.tvServerCode;
      TextView tvServerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvServerCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast needs the root to be a
      // RelativeLayout, else ClassCastException; arguments are positional and four are TextViews,
      // so their order must match the constructor's.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivLogo, ivPosterSmall, llContent,
          rlContent, tvAppName, tvAppName1, tvPosterTxt, tvServerCode);
    }
    // getResourceName turns the numeric id into package:type/entry form; if only iv_poster_small
    // is absent, ivLogo passes, id is left at R.id.iv_poster_small and the message ends in
    // :id/iv_poster_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
