/*
 * Gives typed access to the dialog_govip layout: two TextViews under a LinearLayout root. The
 * inflate overloads build the tree and pass it to bind. bind finds both children by id and returns
 * them in a binding, or throws a NullPointerException naming the id it could not resolve.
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

public final class DialogGovipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvGoVip;

  private DialogGovipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreak,
      @NonNull TextView tvGoVip) {
    this.rootView = rootView;
    this.tvBreak = tvBreak;
    this.tvGoVip = tvGoVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGovipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGovipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins it through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_govip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGovipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tvBreak is checked before tvGoVip, so when both are missing the message names tvBreak.
    missingId: {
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

      return new DialogGovipBinding((LinearLayout) rootView, tvBreak, tvGoVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
