/*
 * Binds the dialog_common layout, whose RelativeLayout root contains two buttons, a title TextView
 * and a content TextView, a title ImageView and two LinearLayout containers. inflate builds the
 * tree from the layout and passes it to bind. bind resolves the seven children by id, one after
 * another, and stores them in public final fields. A missing child stops the binding with a
 * NullPointerException carrying that id's resource name, so a caller receives either every view or
 * none.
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

public final class DialogCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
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
  public final LinearLayout llLeftBtn;

  @NonNull
  public final LinearLayout llMyDialogContent;

  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMyCancel,
      @NonNull Button btnMySure, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull ImageView imageviewTitleImage, @NonNull LinearLayout llLeftBtn,
      @NonNull LinearLayout llMyDialogContent) {
    this.rootView = rootView;
    this.btnMyCancel = btnMyCancel;
    this.btnMySure = btnMySure;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.imageviewTitleImage = imageviewTitleImage;
    this.llLeftBtn = llLeftBtn;
    this.llMyDialogContent = llMyDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout params here. The tree joins the parent
    // solely through the addView below, and only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is reassigned before each lookup, so when the block is left it names exactly
    // the view that was not found. For example, a layout lacking only ll_left_btn passes the first
    // five lookups and fails on the sixth, giving a message for ll_left_btn.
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

      // Reached only when all seven lookups returned non-null views. The root cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogCommonBinding((RelativeLayout) rootView, btnMyCancel, btnMySure, dialogContent,
          dialogTitle, imageviewTitleImage, llLeftBtn, llMyDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
