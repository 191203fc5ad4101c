/*
 * Binds the dialog_inputname layout: a LinearLayout root holding an EditText for the name, an
 * ImageView and two TextViews. inflate turns the layout into views and calls bind. bind looks the
 * four children up by id in a fixed order and returns them together, or throws a
 * NullPointerException with the resource name of the first one missing. getRoot exposes the root
 * for the caller to show.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogInputnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText. If the view with this id is a different widget type, the assignment in
   * bind throws ClassCastException instead of taking the null path.
   */
  @NonNull
  public final EditText edInputName;

  @NonNull
  public final ImageView ivInputBreak;

  @NonNull
  public final TextView tvInputOk;

  @NonNull
  public final TextView tvInputTitle;

  private DialogInputnameBinding(@NonNull LinearLayout rootView, @NonNull EditText edInputName,
      @NonNull ImageView ivInputBreak, @NonNull TextView tvInputOk,
      @NonNull TextView tvInputTitle) {
    this.rootView = rootView;
    this.edInputName = edInputName;
    this.ivInputBreak = ivInputBreak;
    this.tvInputOk = tvInputOk;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The tree is attached by addView when
    // attachToParent is true, and a null parent is then not allowed.
    View root = inflater.inflate(R.layout.dialog_inputname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputnameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run edInputName, ivInputBreak, tvInputOk, tvInputTitle; the first null stops the
    // sequence and its id goes into the message.
    missingId: {
      id = R.id.edInputName;
      EditText edInputName = ViewBindings.findChildViewById(rootView, id);
      if (edInputName == null) {
        break missingId;
      }

      id = R.id.ivInputBreak;
      ImageView ivInputBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivInputBreak == null) {
        break missingId;
      }

      id = R.id.tvInputOk;
      TextView tvInputOk = ViewBindings.findChildViewById(rootView, id);
      if (tvInputOk == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      return new DialogInputnameBinding((LinearLayout) rootView, edInputName, ivInputBreak,
          tvInputOk, tvInputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
