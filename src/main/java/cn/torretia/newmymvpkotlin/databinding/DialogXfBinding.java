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
 * A view binding for <code>dialog_xf.xml</code> layout file.
 */
public final class DialogXfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoViXf;

  @NonNull
  public final TextView tvXfBreak;

  private DialogXfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoViXf,
      @NonNull TextView tvXfBreak) {
    this.rootView = rootView;
    this.tvGoViXf = tvGoViXf;
    this.tvXfBreak = tvXfBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. When attachToParent is true, the root is
    // added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_xf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXfBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.tvGoViXf;
      TextView tvGoViXf = ViewBindings.findChildViewById(rootView, id);
      if (tvGoViXf == null) {
        break missingId;
      }

      id = R.id.tvXfBreak;
      TextView tvXfBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvXfBreak == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogXfBinding((LinearLayout) rootView, tvGoViXf, tvXfBreak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
