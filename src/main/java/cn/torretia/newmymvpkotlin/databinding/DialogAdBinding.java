/*
 * Binds the dialog_ad layout to typed fields: an ImageView close button and two TextViews under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind checks the three ids in a
 * fixed order and either returns a binding holding all of them or throws with the name of the
 * first id not found.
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

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvGoVip;

  private DialogAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView tvBreak, @NonNull TextView tvGoVip) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvBreak = tvBreak;
    this.tvGoVip = tvGoVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive the parent's layout
    // params. The later addView runs only when attachToParent is true, so a parent must be given
    // in that case.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run close_btn, then tvBreak, then tvGoVip. If tvBreak and tvGoVip are both absent,
    // the message names only tvBreak, because the block is left at the first failure.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tvBreak;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvGoVip;
      TextView tvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip == null) {
        break missingId;
      }

      return new DialogAdBinding((LinearLayout) rootView, closeBtn, tvBreak, tvGoVip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
