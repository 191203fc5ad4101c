/*
 * Binds the activity_cloth layout, whose root is a ConstraintLayout. inflate builds it, and bind
 * finds four views under that root in a fixed order, failing with a NullPointerException that
 * names the first id it cannot find. The resulting object only holds those references.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayouts;

public final class ActivityClothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentAddView;

  /**
   * Typed as MyTitleLinearLayouts, so bind fails with a ClassCastException if the layout puts
   * another view class under this id.
   */
  @NonNull
  public final MyTitleLinearLayouts llSafeTitle;

  @NonNull
  public final LinearLayout llTabAddView;

  @NonNull
  public final TextView tvEditSafe;

  private ActivityClothBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentAddView, @NonNull MyTitleLinearLayouts llSafeTitle,
      @NonNull LinearLayout llTabAddView, @NonNull TextView tvEditSafe) {
    this.rootView = rootView;
    this.llContentAddView = llContentAddView;
    this.llSafeTitle = llSafeTitle;
    this.llTabAddView = llTabAddView;
    this.tvEditSafe = tvEditSafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind casts to
    // ConstraintLayout. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContentAddView;
      LinearLayout llContentAddView = ViewBindings.findChildViewById(rootView, id);
      if (llContentAddView == null) {
        break missingId;
      }

      id = R.id.llSafeTitle;
      MyTitleLinearLayouts llSafeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSafeTitle == null) {
        break missingId;
      }

      id = R.id.llTabAddView;
      LinearLayout llTabAddView = ViewBindings.findChildViewById(rootView, id);
      if (llTabAddView == null) {
        break missingId;
      }

      id = R.id.tvEditSafe;
      TextView tvEditSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSafe == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A layout with another root class
      // throws a ClassCastException here, after all four lookups have succeeded.
      return new ActivityClothBinding((ConstraintLayout) rootView, llContentAddView, llSafeTitle,
          llTabAddView, tvEditSafe);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
