/*
 * Gives typed access to the item_my layout: a LinearLayout root holding two ImageViews, a nested
 * LinearLayout, a TextView and a plain View. The inflate overloads produce the tree and hand it to
 * bind. bind resolves imageView, ivMyHead, top_line, tvItemTitle and view in that order. The first
 * ID that cannot be found is reported in a NullPointerException, and no binding is built.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final LinearLayout topLine;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as a plain View, so any view class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivMyHead, @NonNull LinearLayout topLine, @NonNull TextView tvItemTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivMyHead = ivMyHead;
    this.topLine = topLine;
    this.tvItemTitle = tvItemTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the LinearLayout root comes back instead of the parent, so bind's cast succeeds.
    // Attaching happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the shared error path, keeping in id the ID that was being
    // searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      // top_line must be a LinearLayout; another view class with this ID throws ClassCastException
      // at the assignment.
      id = R.id.top_line;
      LinearLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemMyBinding((LinearLayout) rootView, imageView, ivMyHead, topLine, tvItemTitle,
          view);
    }
    // For example, if top_line is absent, id holds R.id.top_line, so tvItemTitle and view are
    // skipped and the message names top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
