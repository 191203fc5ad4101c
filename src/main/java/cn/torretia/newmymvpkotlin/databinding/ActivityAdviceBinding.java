/*
 * View binding for the advice screen. It wraps a LinearLayout root with four required children: a
 * back image, a confirm button, and two text inputs for contact and content. Both inflate
 * overloads pass the inflated root to bind, which returns the binding only once every child is
 * found and otherwise throws, naming the missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etInputContact;

  @NonNull
  public final EditText etInputContent;

  private ActivityAdviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button btConfirm, @NonNull EditText etInputContact, @NonNull EditText etInputContent) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btConfirm = btConfirm;
    this.etInputContact = etInputContact;
    this.etInputContent = etInputContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself; the parent, if given,
    // only supplies layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.activity_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this block with id set to that view's resource id; reaching
    // the return means all four views were found.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_contact;
      EditText etInputContact = ViewBindings.findChildViewById(rootView, id);
      if (etInputContact == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAdviceBinding((LinearLayout) rootView, backBtn, btConfirm, etInputContact,
          etInputContent);
    }
    // Turns the failing numeric id into its resource name, so the exception message names the
    // view, for example a name ending in ":id/bt_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
