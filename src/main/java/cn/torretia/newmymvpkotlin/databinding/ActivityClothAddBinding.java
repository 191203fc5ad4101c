/*
 * Binds the activity_cloth_add layout. inflate builds it, and bind finds a nested item view and a
 * RecyclerView under the LinearLayout root, wrapping the item view in its own ItemSafeAddBinding.
 * A missing id makes bind throw a NullPointerException naming it; otherwise the binding just holds
 * the references.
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

public final class ActivityClothAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View, so the views of the included layout are reached through
   * this object's members.
   */
  @NonNull
  public final ItemSafeAddBinding llContentAdd;

  @NonNull
  public final RecyclerView rvAddList;

  private ActivityClothAddBinding(@NonNull LinearLayout rootView,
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
  public static ActivityClothAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClothAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloth_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClothAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContentAdd;
      // Found as a plain View because it is only handed on to ItemSafeAddBinding.bind. That nested
      // bind runs before rvAddList is checked, so it has already run even when this bind then
      // fails on rvAddList.
      View llContentAdd = ViewBindings.findChildViewById(rootView, id);
      if (llContentAdd == null) {
        break missingId;
      }
      ItemSafeAddBinding binding_llContentAdd = ItemSafeAddBinding.bind(llContentAdd);

      id = R.id.rvAddList;
      RecyclerView rvAddList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddList == null) {
        break missingId;
      }

      return new ActivityClothAddBinding((LinearLayout) rootView, binding_llContentAdd, rvAddList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
