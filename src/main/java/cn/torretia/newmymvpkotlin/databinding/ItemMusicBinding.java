package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>item_music.xml</code> layout file. sbView is a CheckBox; MusicAdapter
 * also finds it by ID from the row.
 */
public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicVip;

  @NonNull
  public final CheckBox sbView;

  @NonNull
  public final TextView tvMusicTitle;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicVip,
      @NonNull CheckBox sbView, @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.ivMusicVip = ivMusicVip;
    this.sbView = sbView;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. When attachToParent is true, the root is
    // added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.ivMusicVip;
      ImageView ivMusicVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicVip == null) {
        break missingId;
      }

      id = R.id.sbView;
      CheckBox sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemMusicBinding((LinearLayout) rootView, ivMusicVip, sbView, tvMusicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
