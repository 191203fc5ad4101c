/*
 * Gives typed access to the item_move layout: a LinearLayout root with a CheckBox, an ImageView
 * and a TextView. inflate builds the tree and calls bind. bind finds cbMove, ivItemMoveImage and
 * tvMoveName in that order and constructs the binding only when all three exist. Otherwise it
 * throws with the resource name of the missing ID.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMove;

  @NonNull
  public final ImageView ivItemMoveImage;

  @NonNull
  public final TextView tvMoveName;

  private ItemMoveBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMove,
      @NonNull ImageView ivItemMoveImage, @NonNull TextView tvMoveName) {
    this.rootView = rootView;
    this.cbMove = cbMove;
    this.ivItemMoveImage = ivItemMoveImage;
    this.tvMoveName = tvMoveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and without attaching it, so it carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own LinearLayout, which bind then casts; the
    // parent is added to only by hand below.
    View root = inflater.inflate(R.layout.item_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbMove;
      // findChildViewById is generic, so the CheckBox type comes from this assignment. A view with
      // this ID but of another class throws ClassCastException here.
      CheckBox cbMove = ViewBindings.findChildViewById(rootView, id);
      if (cbMove == null) {
        break missingId;
      }

      id = R.id.ivItemMoveImage;
      ImageView ivItemMoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMoveImage == null) {
        break missingId;
      }

      id = R.id.tvMoveName;
      TextView tvMoveName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemMoveBinding((LinearLayout) rootView, cbMove, ivItemMoveImage, tvMoveName);
    }
    // For example, if ivItemMoveImage is missing, id is R.id.ivItemMoveImage at the break, so
    // tvMoveName is never searched and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
