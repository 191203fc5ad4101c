/*
 * Gives typed access to the item_picture layout: a RelativeLayout root with two ImageViews,
 * iv_pic_show and iv_selected. The inflate overloads build the tree and call bind. bind finds both
 * children by ID, builds the binding only when both exist, and otherwise throws, naming the
 * missing ID.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicShow;

  @NonNull
  public final ImageView ivSelected;

  private ItemPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPicShow,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivPicShow = ivPicShow;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the RelativeLayout root is returned rather than the parent, so the cast in bind
    // applies to the right view.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks to the error path below, with id holding the ID that was not
    // found.
    missingId: {
      id = R.id.iv_pic_show;
      ImageView ivPicShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPicShow == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemPictureBinding((RelativeLayout) rootView, ivPicShow, ivSelected);
    }
    // For example, if iv_pic_show exists but iv_selected does not, id is R.id.iv_selected and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
