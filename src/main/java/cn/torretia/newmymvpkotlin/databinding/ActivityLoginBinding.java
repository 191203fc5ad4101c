/*
 * Gives typed access to the activity_login layout. inflate builds the tree, bind fetches the check
 * box and five text views by id, and the private constructor stores them beside the LinearLayout
 * root. bind is the only path to an instance, so a returned binding always has all six children
 * set. Otherwise the first missing id is reported in a NullPointerException.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>activity_login.xml</code> layout file.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox isAgreement;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvLoginPrivate;

  @NonNull
  public final TextView tvLoginUser;

  @NonNull
  public final TextView tvQQLogin;

  @NonNull
  public final TextView tvWxLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox isAgreement,
      @NonNull TextView tvBackBtn, @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginUser,
      @NonNull TextView tvQQLogin, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.isAgreement = isAgreement;
    this.tvBackBtn = tvBackBtn;
    this.tvLoginPrivate = tvLoginPrivate;
    this.tvLoginUser = tvLoginUser;
    this.tvQQLogin = tvQQLogin;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for placing getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's top view that bind expects;
    // parent only supplies layout params. The manual addView below throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The label makes each null check jump straight to the error path with id still set to the
    // failing lookup; for example, a missing tvQQLogin leaves id equal to R.id.tvQQLogin there.
    missingId: {
      id = R.id.isAgreement;
      // findChildViewById returns whatever type the call site asks for. A view with this id that
      // is not a CheckBox therefore fails with ClassCastException on assignment rather than
      // reaching the null check.
      CheckBox isAgreement = ViewBindings.findChildViewById(rootView, id);
      if (isAgreement == null) {
        break missingId;
      }

      // Resource name tv_back_btn maps to field tvBackBtn; messages show the resource form.
      id = R.id.tv_back_btn;
      TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivate;
      TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivate == null) {
        break missingId;
      }

      id = R.id.tvLoginUser;
      TextView tvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUser == null) {
        break missingId;
      }

      id = R.id.tvQQLogin;
      TextView tvQQLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQQLogin == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, isAgreement, tvBackBtn,
          tvLoginPrivate, tvLoginUser, tvQQLogin, tvWxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
