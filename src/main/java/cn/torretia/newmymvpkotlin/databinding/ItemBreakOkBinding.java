/*
 * Binds the item_break_ok layout, which is a LinearLayout root with two TextViews. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind.
 * bind finds tvItemBreak and tvItemOk in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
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

public final class ItemBreakOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBreak;

  @NonNull
  public final TextView tvItemOk;

  private ItemBreakOkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemBreak,
      @NonNull TextView tvItemOk) {
    this.rootView = rootView;
    this.tvItemBreak = tvItemBreak;
    this.tvItemOk = tvItemOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for it; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_break_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakOkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when tvItemBreak is found but tvItemOk is missing, the
    // message names tvItemOk.
    missingId: {
      id = R.id.tvItemBreak;
      TextView tvItemBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBreak == null) {
        break missingId;
      }

      id = R.id.tvItemOk;
      TextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemBreakOkBinding((LinearLayout) rootView, tvItemBreak, tvItemOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
