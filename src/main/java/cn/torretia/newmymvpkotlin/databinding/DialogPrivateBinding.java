/*
 * Wraps an inflated dialog_private layout, giving its LinearLayout root and its two text views as
 * final fields. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind looks up each child by id and either returns a fully filled binding or throws,
 * so no field is ever null.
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

public final class DialogPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBreak;

  @NonNull
  public final TextView tvItemOk;

  private DialogPrivateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemBreak,
      @NonNull TextView tvItemOk) {
    this.rootView = rootView;
    this.tvItemBreak = tvItemBreak;
    this.tvItemOk = tvItemOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself. Because of this, parent must
   * be non-null whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first missing view. For example,
    // with tvItemOk absent, the message ends in the package:id/tvItemOk resource name.
    int id;
    missingId: {
      id = R.id.tvItemBreak;
      TextView tvItemBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBreak == null) {
        break missingId;
      }

      id = R.id.tvItemOk;
      TextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOk == null) {
        break missingId;
      }

      return new DialogPrivateBinding((LinearLayout) rootView, tvItemBreak, tvItemOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
