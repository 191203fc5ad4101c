/*
 * Gives typed access to the dialog_choose layout, a LinearLayout root holding two TextViews for
 * delete and rename. The one-argument inflate delegates with no parent. The three-argument form
 * inflates, attaches only if asked, and then calls bind, which resolves both children by id and
 * throws a NullPointerException if either is absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChooseDelete;

  @NonNull
  public final TextView tvChooseReName;

  private DialogChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChooseDelete,
      @NonNull TextView tvChooseReName) {
    this.rootView = rootView;
    this.tvChooseDelete = tvChooseDelete;
    this.tvChooseReName = tvChooseReName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element have no container to be
    // resolved against, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      // This is the only place the parent is used after inflation, so parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvChooseDelete;
      TextView tvChooseDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDelete == null) {
        break missingId;
      }

      id = R.id.tvChooseReName;
      TextView tvChooseReName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseReName == null) {
        break missingId;
      }

      // Construction happens only after both lookups succeed, so a returned binding never holds a
      // null view.
      return new DialogChooseBinding((LinearLayout) rootView, tvChooseDelete, tvChooseReName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
