/*
 * Binds the activity_safe layout. bind looks up two LinearLayouts, a MyTitleLinearLayouts and a
 * TextView by id, then the constructor stores them with the root cast to ConstraintLayout. inflate
 * passes its fresh tree to bind. The first id not found stops the sequence with a
 * NullPointerException carrying its resource name.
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

/**
 * A view binding for <code>activity_safe.xml</code> layout file.
 */
public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentAddView;

  /**
   * Typed as MyTitleLinearLayouts, so the view with id llSafeTitle must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTitleLinearLayouts llSafeTitle;

  @NonNull
  public final LinearLayout llTabAddView;

  @NonNull
  public final TextView tvEditSafe;

  private ActivitySafeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the layout's top view rather than parent. addView
    // below then attaches it by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order. A null from any of them breaks out with id still naming it; for
    // example, a missing tvEditSafe leaves id equal to R.id.tvEditSafe.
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

      return new ActivitySafeBinding((ConstraintLayout) rootView, llContentAddView, llSafeTitle,
          llTabAddView, tvEditSafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
