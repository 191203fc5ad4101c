/*
 * Binds the item_safe_add layout, whose only view is a TextView. bind uses the root directly as
 * tvTabAdd, so the binding holds two references to one view.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class ItemSafeAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabAdd;

  private ItemSafeAddBinding(@NonNull TextView rootView, @NonNull TextView tvTabAdd) {
    this.rootView = rootView;
    this.tvTabAdd = tvTabAdd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the TextView itself, which is the only view bind accepts.
    View root = inflater.inflate(R.layout.item_safe_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeAddBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID is done. A root of another class throws ClassCastException here.
    TextView tvTabAdd = (TextView) rootView;

    return new ItemSafeAddBinding((TextView) rootView, tvTabAdd);
  }
}
