/*
 * Binds season_dropdown_item, whose root is itself a TextView, so there are no child lookups. bind
 * casts the root once, and rootView and seasonText therefore refer to the same object.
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

public final class SeasonDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView seasonText;

  private SeasonDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView seasonText) {
    this.rootView = rootView;
    this.seasonText = seasonText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.season_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonDropdownItemBinding bind(@NonNull View rootView) {
    // The explicit check is the only null guard, because there is no lookup that would fail first;
    // the @NonNull annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView seasonText = (TextView) rootView;

    return new SeasonDropdownItemBinding((TextView) rootView, seasonText);
  }
}
