/*
 * Binds the dialog_move layout: a LinearLayout root with a RecyclerView list and an included
 * sub-layout wrapped as an ItemBreakOkBinding. bind finds llMove and binds it as a nested binding,
 * then finds the RecyclerView. If either lookup fails, bind throws a NullPointerException naming
 * that id. The inflate overloads create the tree and go through bind.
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

public final class DialogMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBreakOkBinding llMove;

  @NonNull
  public final RecyclerView rvMoveList;

  private DialogMoveBinding(@NonNull LinearLayout rootView, @NonNull ItemBreakOkBinding llMove,
      @NonNull RecyclerView rvMoveList) {
    this.rootView = rootView;
    this.llMove = llMove;
    this.rvMoveList = rvMoveList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the tree joins it through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llMove;
      View llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup, so any failure inside
      // ItemBreakOkBinding.bind surfaces before a missing rvMoveList is reported.
      ItemBreakOkBinding binding_llMove = ItemBreakOkBinding.bind(llMove);

      id = R.id.rvMoveList;
      RecyclerView rvMoveList = ViewBindings.findChildViewById(rootView, id);
      if (rvMoveList == null) {
        break missingId;
      }

      return new DialogMoveBinding((LinearLayout) rootView, binding_llMove, rvMoveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
