/*
 * Binds the item_text36 layout, whose root is itself the text view, so bind checks and casts the
 * root instead of searching children for ids.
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

/**
 * The whole layout is a single TextView, so rootView and tvItemText always hold the same object.
 */
public final class ItemText36Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemText;

  private ItemText36Binding(@NonNull TextView rootView, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemText36Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemText36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemText36Binding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null from a Java caller fails here with the
    // message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens, so the missing-view exception of the other bindings cannot occur; a
    // root that is not a TextView throws ClassCastException instead.
    TextView tvItemText = (TextView) rootView;

    return new ItemText36Binding((TextView) rootView, tvItemText);
  }
}
