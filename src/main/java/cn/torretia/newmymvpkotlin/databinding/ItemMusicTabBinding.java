package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>item_music_tab.xml</code> layout file, the custom view of a music
 * category tab. HomeMusicActivity only takes getRoot() and finds both views itself.
 */
public final class ItemMusicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tvItemTabBg;

  @NonNull
  public final TextView tvItemTabTitle;

  private ItemMusicTabBinding(@NonNull LinearLayout rootView, @NonNull View tvItemTabBg,
      @NonNull TextView tvItemTabTitle) {
    this.rootView = rootView;
    this.tvItemTabBg = tvItemTabBg;
    this.tvItemTabTitle = tvItemTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. When attachToParent is true, the root is
    // added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_music_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.tvItemTabBg;
      View tvItemTabBg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabBg == null) {
        break missingId;
      }

      id = R.id.tvItemTabTitle;
      TextView tvItemTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemMusicTabBinding((LinearLayout) rootView, tvItemTabBg, tvItemTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
