/*
 * Wraps an inflated fragment_cloth layout: an ImageView, a Material TabLayout and a ViewPager2
 * under a LinearLayout root. The inflate overloads produce the root and pass it to bind, which
 * resolves ivAddPath, tabLayout and viewPage in that order. A binding is returned only when all
 * three exist, so callers can use each field without null checks.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentClothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPath;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Its type must match the view declared for viewPage in the layout; a different type would fail
   * at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPage;

  private FragmentClothBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddPath,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.ivAddPath = ivAddPath;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and handled by addView below, so the returned binding wraps the
    // fragment's own root even when it is attached.
    View root = inflater.inflate(R.layout.fragment_cloth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAddPath;
      ImageView ivAddPath = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPath == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new FragmentClothBinding((LinearLayout) rootView, ivAddPath, tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
