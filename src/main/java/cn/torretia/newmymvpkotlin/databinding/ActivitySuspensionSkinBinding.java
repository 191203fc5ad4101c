package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>activity_suspension_skin.xml</code> layout file.
 */
public final class ActivitySuspensionSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvXfSkinList;

  private ActivitySuspensionSkinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvXfSkinList) {
    this.rootView = rootView;
    this.rvXfSkinList = rvXfSkinList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuspensionSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuspensionSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. When attachToParent is true, the root is
    // added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_suspension_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuspensionSkinBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.rvXfSkinList;
      RecyclerView rvXfSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvXfSkinList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivitySuspensionSkinBinding((LinearLayout) rootView, rvXfSkinList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
