/*
 * Binds the dialog_cancel_exit layout, exposing its three TextViews tvCEBreak, tvCEOk and
 * tvCETitle under a LinearLayout root. inflate produces the root and delegates to bind, which
 * finds the three ids in turn and throws on the first one that is missing.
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

/**
 * A view binding for <code>dialog_cancel_exit.xml</code> layout file.
 */
public final class DialogCancelExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCEBreak;

  @NonNull
  public final TextView tvCEOk;

  @NonNull
  public final TextView tvCETitle;

  /**
   * Takes the views in the same order bind finds them, and bind has already checked that each one
   * is non-null.
   */
  private DialogCancelExitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCEBreak,
      @NonNull TextView tvCEOk, @NonNull TextView tvCETitle) {
    this.rootView = rootView;
    this.tvCEBreak = tvCEBreak;
    this.tvCEOk = tvCEOk;
    this.tvCETitle = tvCETitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for the new view whether or not it was attached; attachToParent true with a
   * null parent throws at addView.
   */
  @NonNull
  public static DialogCancelExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelExitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // tvCEBreak is searched first, so a layout missing all three ids reports tvCEBreak.
      id = R.id.tvCEBreak;
      TextView tvCEBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvCEBreak == null) {
        break missingId;
      }

      id = R.id.tvCEOk;
      TextView tvCEOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCEOk == null) {
        break missingId;
      }

      id = R.id.tvCETitle;
      TextView tvCETitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCETitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. findChildViewById searches only its descendants,
      // so the root's own id is never matched.
      return new DialogCancelExitBinding((LinearLayout) rootView, tvCEBreak, tvCEOk, tvCETitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
