/*
 * Wraps the inflated fragment_home layout and holds its LinearLayout root plus fourteen child
 * views (four ImageViews, three LinearLayouts, seven TextViews) in final fields, so callers reach
 * them directly. Both inflate overloads end in bind, which looks up every id in a fixed order and
 * either builds the binding or throws naming the first id it could not find. Once built, the
 * binding never changes.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>fragment_home.xml</code> layout file.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name and is assigned once, in
   * the constructor.
   */
  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTiqnaiqType;

  @NonNull
  public final LinearLayout llSkin;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMaoHao;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTimerHor;

  @NonNull
  public final TextView tvTimerMi;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWenDu;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusic,
      @NonNull ImageView ivSet, @NonNull ImageView ivSwitch, @NonNull ImageView ivTiqnaiqType,
      @NonNull LinearLayout llSkin, @NonNull LinearLayout llTime, @NonNull LinearLayout llWeek,
      @NonNull TextView tvDay, @NonNull TextView tvMaoHao, @NonNull TextView tvSeconds,
      @NonNull TextView tvTimerHor, @NonNull TextView tvTimerMi, @NonNull TextView tvWeek,
      @NonNull TextView tvWenDu) {
    this.rootView = rootView;
    this.ivMusic = ivMusic;
    this.ivSet = ivSet;
    this.ivSwitch = ivSwitch;
    this.ivTiqnaiqType = ivTiqnaiqType;
    this.llSkin = llSkin;
    this.llTime = llTime;
    this.llWeek = llWeek;
    this.tvDay = tvDay;
    this.tvMaoHao = tvMaoHao;
    this.tvSeconds = tvSeconds;
    this.tvTimerHor = tvTimerHor;
    this.tvTimerMi = tvTimerMi;
    this.tvWeek = tvWeek;
    this.tvWenDu = tvWenDu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout_ attributes on the layout's root element
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. When attachToParent is true, the root is
    // added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The view is added here, not through inflater.inflate with attach set to true, because that
      // call would return the parent; bind must receive the layout's own root.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any bound id fails at inflation rather than
    // later on field access.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // Lookups follow field order, and only the first missing id is reported; if tvDay and
      // tvWenDu were both absent, the message would name tvDay.
      id = R.id.ivMusic;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws ClassCastException at this assignment.
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivTiqnaiqType;
      ImageView ivTiqnaiqType = ViewBindings.findChildViewById(rootView, id);
      if (ivTiqnaiqType == null) {
        break missingId;
      }

      id = R.id.llSkin;
      LinearLayout llSkin = ViewBindings.findChildViewById(rootView, id);
      if (llSkin == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMaoHao;
      TextView tvMaoHao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaoHao == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTimerHor;
      TextView tvTimerHor = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHor == null) {
        break missingId;
      }

      id = R.id.tvTimerMi;
      TextView tvTimerMi = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMi == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWenDu;
      TextView tvWenDu = ViewBindings.findChildViewById(rootView, id);
      if (tvWenDu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, ivMusic, ivSet, ivSwitch,
          ivTiqnaiqType, llSkin, llTime, llWeek, tvDay, tvMaoHao, tvSeconds, tvTimerHor, tvTimerMi,
          tvWeek, tvWenDu);
    }
    // The resource name has the package:type/entry form, for example
    // cn.torretia.newmymvpkotlin:id/tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block; it only
    // surfaces at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
