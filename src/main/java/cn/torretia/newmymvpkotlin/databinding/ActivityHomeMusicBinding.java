/*
 * Binds the activity_home_music layout, whose LinearLayout root holds three ImageView switches, a
 * TabLayout and a ViewPager2. inflate always hands the freshly inflated root to bind. bind
 * resolves the five IDs in the order the fields are declared and builds the binding only after all
 * of them are found. The fields are final, so later access reads the stored references and never
 * repeats the lookups.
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

/**
 * A view binding for <code>activity_home_music.xml</code> layout file. tabMusicTitle and viewPage
 * must stay a TabLayout and a ViewPager2, because both are handed to ViewPageFrTabTool.
 */
public final class ActivityHomeMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaiMusicSwitch;

  @NonNull
  public final ImageView ivMusicPlaySwitch;

  @NonNull
  public final ImageView ivTimerMusicSwitch;

  @NonNull
  public final TabLayout tabMusicTitle;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Stores the references as given, so a binding always points at the views of the one tree it was
   * built from.
   */
  private ActivityHomeMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaiMusicSwitch, @NonNull ImageView ivMusicPlaySwitch,
      @NonNull ImageView ivTimerMusicSwitch, @NonNull TabLayout tabMusicTitle,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.ivBaiMusicSwitch = ivBaiMusicSwitch;
    this.ivMusicPlaySwitch = ivMusicPlaySwitch;
    this.ivTimerMusicSwitch = ivTimerMusicSwitch;
    this.tabMusicTitle = tabMusicTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent with attachToParent false; the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_music, parent, false);
    // attachToParent true requires a non-null parent, because parent is dereferenced here. The
    // root is added before bind runs, so a failed lookup throws with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMusicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.ivBaiMusicSwitch;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to ImageView at this assignment, so a different widget type under this ID
      // throws ClassCastException instead of breaking out.
      ImageView ivBaiMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBaiMusicSwitch == null) {
        break missingId;
      }

      id = R.id.ivMusicPlaySwitch;
      ImageView ivMusicPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlaySwitch == null) {
        break missingId;
      }

      id = R.id.ivTimerMusicSwitch;
      ImageView ivTimerMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerMusicSwitch == null) {
        break missingId;
      }

      id = R.id.tabMusicTitle;
      TabLayout tabMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabMusicTitle == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a LinearLayout. Calling bind on any other view
      // throws ClassCastException after every child lookup has passed.
      return new ActivityHomeMusicBinding((LinearLayout) rootView, ivBaiMusicSwitch,
          ivMusicPlaySwitch, ivTimerMusicSwitch, tabMusicTitle, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
