/*
 * Binds the dialog_delete layout, a ConstraintLayout root holding a title TextView, a content
 * TextView and an included sub-layout wrapped as an ItemBreakOkBinding. bind first finds the
 * llDelete view and binds it through ItemBreakOkBinding.bind, then resolves the two TextViews. The
 * inflate overloads create the tree and route it through bind, which throws a NullPointerException
 * naming the first id it cannot find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the view with id llDelete rather than that view itself, so the included
   * layout's children are reached through this field.
   */
  @NonNull
  public final ItemBreakOkBinding llDelete;

  @NonNull
  public final TextView tvDeleteContent;

  @NonNull
  public final TextView tvDeleteTitle;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBreakOkBinding llDelete, @NonNull TextView tvDeleteContent,
      @NonNull TextView tvDeleteTitle) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvDeleteContent = tvDeleteContent;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llDelete;
      View llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }
      // Runs before the title and content TextViews are checked, so any exception raised inside
      // ItemBreakOkBinding.bind surfaces ahead of a missing title or content.
      ItemBreakOkBinding binding_llDelete = ItemBreakOkBinding.bind(llDelete);

      id = R.id.tvDeleteContent;
      TextView tvDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteTitle;
      TextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      return new DialogDeleteBinding((ConstraintLayout) rootView, binding_llDelete, tvDeleteContent,
          tvDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
