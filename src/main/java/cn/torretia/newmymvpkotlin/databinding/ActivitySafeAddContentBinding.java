/*
 * Binds the activity_safe_add_content layout, where one child gets its own binding. bind finds the
 * llContentAdd view, wraps it with ItemSafeAddBinding.bind, then finds the RecyclerView. The
 * constructor stores the nested binding, the list and the LinearLayout root. A missing id at this
 * level ends in a NullPointerException naming it.
 */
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
 * A view binding for <code>activity_safe_add_content.xml</code> layout file.
 */
public final class ActivitySafeAddContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the view with id llContentAdd rather than the view itself.
   */
  @NonNull
  public final ItemSafeAddBinding llContentAdd;

  @NonNull
  public final RecyclerView rvAddList;

  private ActivitySafeAddContentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSafeAddBinding llContentAdd, @NonNull RecyclerView rvAddList) {
    this.rootView = rootView;
    this.llContentAdd = llContentAdd;
    this.rvAddList = rvAddList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe_add_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeAddContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llContentAdd;
      // Found as a plain View since it is only handed to ItemSafeAddBinding.bind, not stored.
      View llContentAdd = ViewBindings.findChildViewById(rootView, id);
      if (llContentAdd == null) {
        break missingId;
      }
      // Called outside the null-check pattern, so whatever ItemSafeAddBinding.bind raises passes
      // straight out before rvAddList is looked up.
      ItemSafeAddBinding binding_llContentAdd = ItemSafeAddBinding.bind(llContentAdd);

      id = R.id.rvAddList;
      RecyclerView rvAddList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddList == null) {
        break missingId;
      }

      return new ActivitySafeAddContentBinding((LinearLayout) rootView, binding_llContentAdd,
          rvAddList);
    }
    // The id left set is either llContentAdd or rvAddList, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
