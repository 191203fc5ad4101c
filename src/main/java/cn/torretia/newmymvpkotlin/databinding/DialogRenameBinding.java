/*
 * Wraps an inflated dialog_rename layout: an input field, a title text view and a nested
 * ItemBreakOkBinding for the included llBreakOk layout. The inflate overloads produce the root and
 * hand it to bind. bind resolves the three ids in order and builds the nested binding from the
 * llBreakOk view before constructing this one.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInPutName;

  /**
   * Holds a binding for the included layout rather than a plain view; it is built by
   * ItemBreakOkBinding.bind on the llBreakOk view that bind finds.
   */
  @NonNull
  public final ItemBreakOkBinding llBreakOk;

  @NonNull
  public final TextView tvRenameTitle;

  private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText edInPutName,
      @NonNull ItemBreakOkBinding llBreakOk, @NonNull TextView tvRenameTitle) {
    this.rootView = rootView;
    this.edInPutName = edInPutName;
    this.llBreakOk = llBreakOk;
    this.tvRenameTitle = tvRenameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edInPutName;
      EditText edInPutName = ViewBindings.findChildViewById(rootView, id);
      if (edInPutName == null) {
        break missingId;
      }

      id = R.id.llBreakOk;
      View llBreakOk = ViewBindings.findChildViewById(rootView, id);
      if (llBreakOk == null) {
        break missingId;
      }
      // Any exception from ItemBreakOkBinding.bind propagates from here before tvRenameTitle is
      // looked up, so an error from the included layout surfaces ahead of a missing title.
      ItemBreakOkBinding binding_llBreakOk = ItemBreakOkBinding.bind(llBreakOk);

      id = R.id.tvRenameTitle;
      TextView tvRenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameTitle == null) {
        break missingId;
      }

      return new DialogRenameBinding((LinearLayout) rootView, edInPutName, binding_llBreakOk,
          tvRenameTitle);
    }
    // Runs only after a break. At that point id holds the first id not found, checked in the order
    // edInPutName, llBreakOk, tvRenameTitle. getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
