/*
 * Binds the fragment_use_guide layout, rooted at a RelativeLayout, to its toolbar, indicator and
 * ViewPager children. Callers inflate through either overload or hand an inflated view to bind.
 * bind resolves the three ids in order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.guide.FixedIndicatorView;

import com.hardlove.library.view.CToolBar;

public final class FragmentUseGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CToolBar cToolBar;

  @NonNull
  public final FixedIndicatorView guideIndicator;

  @NonNull
  public final ViewPager guideViewPager;

  private FragmentUseGuideBinding(@NonNull RelativeLayout rootView, @NonNull CToolBar cToolBar,
      @NonNull FixedIndicatorView guideIndicator, @NonNull ViewPager guideViewPager) {
    this.rootView = rootView;
    this.cToolBar = cToolBar;
    this.guideIndicator = guideIndicator;
    this.guideViewPager = guideViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_use_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name exactly the view that
      // failed.
      id = R.id.cToolBar;
      CToolBar cToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cToolBar == null) {
        break missingId;
      }

      // The resource entries use underscores (guide_indicator, guide_viewPager) while the fields
      // are camelCase, so error messages show the entry names.
      id = R.id.guide_indicator;
      FixedIndicatorView guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.guide_viewPager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new FragmentUseGuideBinding((RelativeLayout) rootView, cToolBar, guideIndicator,
          guideViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
