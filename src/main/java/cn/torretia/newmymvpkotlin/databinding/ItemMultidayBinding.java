/*
 * Maps the item_multiday layout to an object that holds its root, one ImageView and three
 * TextViews. Either inflate path inflates the layout and ends in bind, which finds each view under
 * the root in turn and builds the object only when all are found. Otherwise it throws, naming the
 * first missing id.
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
 * A view binding for <code>item_multiday.xml</code> layout file.
 */
public final class ItemMultidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTianqi;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemWeek;

  @NonNull
  public final TextView tvTianQiTypeText;

  /**
   * Private; bind is the single place that creates instances, after every lookup has succeeded.
   */
  private ItemMultidayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemTianqi,
      @NonNull TextView tvItemDay, @NonNull TextView tvItemWeek,
      @NonNull TextView tvTianQiTypeText) {
    this.rootView = rootView;
    this.ivItemTianqi = ivItemTianqi;
    this.tvItemDay = tvItemDay;
    this.tvItemWeek = tvItemWeek;
    this.tvTianQiTypeText = tvTianQiTypeText;
  }

  /**
   * Returns the LinearLayout stored by bind, typed more narrowly than the View in ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching, so the layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static ItemMultidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get LayoutParams of its type; with false the inflater returns
    // the item root, which bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_multiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultidayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // Lookups go in field order: with ivItemTianqi present but tvItemDay missing, the search
      // stops there and tvItemWeek is never checked.
      id = R.id.ivItemTianqi;
      ImageView ivItemTianqi = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTianqi == null) {
        break missingId;
      }

      id = R.id.tvItemDay;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tvItemWeek;
      TextView tvItemWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeek == null) {
        break missingId;
      }

      id = R.id.tvTianQiTypeText;
      TextView tvTianQiTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTianQiTypeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMultidayBinding((LinearLayout) rootView, ivItemTianqi, tvItemDay, tvItemWeek,
          tvTianQiTypeText);
    }
    // getResourceName maps the failed id back to its name, so the message reads like the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
