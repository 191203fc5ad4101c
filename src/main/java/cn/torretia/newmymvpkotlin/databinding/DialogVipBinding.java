/*
 * Wraps an inflated dialog_vip layout: a RelativeLayout root holding two buttons, the title and
 * content text views, two images and two LinearLayout containers. Its fields, ids and lookup order
 * match DialogUserBinding exactly; only the inflated layout differs. Callers inflate through
 * either overload or call bind on an existing root. bind returns a filled binding or throws.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other public fields are set once in the constructor and are never null once bind
   * has returned.
   */
  @NonNull
  public final Button btnMyCancel;

  @NonNull
  public final Button btnMySure;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageviewTitleImage;

  @NonNull
  public final ImageView imgMyCancel;

  @NonNull
  public final LinearLayout llLeftBtn;

  @NonNull
  public final LinearLayout llMyDialogContent;

  private DialogVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMyCancel,
      @NonNull Button btnMySure, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull ImageView imageviewTitleImage, @NonNull ImageView imgMyCancel,
      @NonNull LinearLayout llLeftBtn, @NonNull LinearLayout llMyDialogContent) {
    this.rootView = rootView;
    this.btnMyCancel = btnMyCancel;
    this.btnMySure = btnMySure;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.imageviewTitleImage = imageviewTitleImage;
    this.imgMyCancel = imgMyCancel;
    this.llLeftBtn = llLeftBtn;
    this.llMyDialogContent = llMyDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater whatever attachToParent is and attaches by hand afterwards. This
   * way the binding always wraps the inflated root rather than the parent. Attaching needs a
   * non-null parent.
   */
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_my_cancel;
      Button btnMyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCancel == null) {
        break missingId;
      }

      id = R.id.btn_my_sure;
      Button btnMySure = ViewBindings.findChildViewById(rootView, id);
      if (btnMySure == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.imageview_title_image;
      ImageView imageviewTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTitleImage == null) {
        break missingId;
      }

      id = R.id.img_my_cancel;
      ImageView imgMyCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCancel == null) {
        break missingId;
      }

      id = R.id.ll_left_btn;
      LinearLayout llLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLeftBtn == null) {
        break missingId;
      }

      id = R.id.ll_my_dialog_content;
      LinearLayout llMyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llMyDialogContent == null) {
        break missingId;
      }

      // The cast requires dialog_vip's root element to be a RelativeLayout.
      return new DialogVipBinding((RelativeLayout) rootView, btnMyCancel, btnMySure, dialogContent,
          dialogTitle, imageviewTitleImage, imgMyCancel, llLeftBtn, llMyDialogContent);
    }
    // getResourceName converts the numeric id into a package:id/name string for the message. For
    // example, a missing ll_left_btn is reported by that name after the six earlier lookups have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
