/*
 * Binds the item_safe_tab layout, a LinearLayout root with three TextView children, to typed
 * fields. The inflate overloads build the layout and pass its root to bind. bind finds
 * tvTabDelete, tvTabExport and tvTabMove by id, in that order, and constructs the binding only
 * when all three exist; otherwise it throws a NullPointerException naming the first id that is
 * missing.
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

public final class ItemSafeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabDelete;

  @NonNull
  public final TextView tvTabExport;

  @NonNull
  public final TextView tvTabMove;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ItemSafeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabDelete,
      @NonNull TextView tvTabExport, @NonNull TextView tvTabMove) {
    this.rootView = rootView;
    this.tvTabDelete = tvTabDelete;
    this.tvTabExport = tvTabExport;
    this.tvTabMove = tvTabMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which bind needs.
    // Attaching to the parent happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_safe_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tvTabDelete is found but tvTabExport is not, id is left at R.id.tvTabExport and tvTabMove
    // is never looked up.
    missingId: {
      id = R.id.tvTabDelete;
      TextView tvTabDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDelete == null) {
        break missingId;
      }

      id = R.id.tvTabExport;
      TextView tvTabExport = ViewBindings.findChildViewById(rootView, id);
      if (tvTabExport == null) {
        break missingId;
      }

      id = R.id.tvTabMove;
      TextView tvTabMove = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMove == null) {
        break missingId;
      }

      // This cast requires the top view of the layout to be a LinearLayout; any other root type
      // throws even when all three children were found.
      return new ItemSafeTabBinding((LinearLayout) rootView, tvTabDelete, tvTabExport, tvTabMove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
