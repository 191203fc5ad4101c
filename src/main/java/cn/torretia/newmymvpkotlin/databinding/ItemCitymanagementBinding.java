/*
 * Gives typed access to the views of the item_citymanagement layout: a ConstraintLayout root
 * holding two ImageViews and three TextViews. Both inflate overloads build the view tree and end
 * in bind, and callers with a view that is already inflated can call bind directly. bind looks up
 * each child by ID in field order and builds the binding only when all five are found. Otherwise
 * it throws, naming the first ID that failed. Every field is final and set once in the private
 * constructor, so a binding always refers to a single view tree.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemCitymanagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final TextView tvItemCity;

  @NonNull
  public final TextView tvItemTiqanqiType;

  @NonNull
  public final TextView tvItemWenDu;

  private ItemCitymanagementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView isSelect,
      @NonNull ImageView ivItemDelete, @NonNull TextView tvItemCity,
      @NonNull TextView tvItemTiqanqiType, @NonNull TextView tvItemWenDu) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.ivItemDelete = ivItemDelete;
    this.tvItemCity = tvItemCity;
    this.tvItemTiqanqiType = tvItemTiqanqiType;
    this.tvItemWenDu = tvItemWenDu;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitymanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind must receive. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_citymanagement, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitymanagementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path below while id
    // still holds the ID that was just tried.
    missingId: {
      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.ivItemDelete;
      ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.tvItemCity;
      TextView tvItemCity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCity == null) {
        break missingId;
      }

      id = R.id.tvItemTiqanqiType;
      TextView tvItemTiqanqiType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTiqanqiType == null) {
        break missingId;
      }

      id = R.id.tvItemWenDu;
      TextView tvItemWenDu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWenDu == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCitymanagementBinding((ConstraintLayout) rootView, isSelect, ivItemDelete,
          tvItemCity, tvItemTiqanqiType, tvItemWenDu);
    }
    // For example, if tvItemCity is absent, id holds R.id.tvItemCity when the break fires, so the
    // message names that resource and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
