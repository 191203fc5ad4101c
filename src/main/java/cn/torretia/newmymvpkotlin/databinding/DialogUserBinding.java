/*
 * Wraps an inflated dialog_user layout whose root is a RelativeLayout. It gives access to two
 * buttons, the title and content text views, the title and cancel images, and two inner
 * LinearLayouts. The inflate overloads inflate dialog_user and hand the root to bind, which checks
 * all eight ids in a fixed order. The binding is built only after every lookup succeeds.
 * DialogVipBinding uses the same field names and ids, but each class inflates and binds its own
 * layout.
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

public final class DialogUserBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private DialogUserBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMyCancel,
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
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView itself when attachToParent is true, which requires
   * parent to be non-null in that case.
   */
  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. Because it changes before every lookup, the exception always
    // names the first of the eight views that is absent. For example, with btn_my_sure missing it
    // reports btn_my_sure even if later views are also missing.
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

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if dialog_user's root is not a RelativeLayout.
      return new DialogUserBinding((RelativeLayout) rootView, btnMyCancel, btnMySure, dialogContent,
          dialogTitle, imageviewTitleImage, imgMyCancel, llLeftBtn, llMyDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
