/*
 * Binds the item_statistics4 layout: inflate builds the view tree and hands its root to bind,
 * which finds the image and both text views below it before calling the private constructor.
 * Because bind is the only path to an instance, every public field is non-null once a binding
 * exists.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>item_statistics4.xml</code> layout file.
 */
public final class ItemStatistics4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv4Image;

  @NonNull
  public final TextView tv4Title;

  @NonNull
  public final TextView tv4Toast;

  /**
   * Private so that no binding can exist before bind has found all three child views.
   */
  private ItemStatistics4Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv4Image,
      @NonNull TextView tv4Title, @NonNull TextView tv4Toast) {
    this.rootView = rootView;
    this.iv4Image = iv4Image;
    this.tv4Title = tv4Title;
    this.tv4Toast = tv4Toast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatistics4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatistics4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but false keeps the root unattached; it is added by addView
    // only on request, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_statistics4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatistics4Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // Lookups run in this order and stop at the first miss: with tv4Title and tv4Toast both
      // absent, the message names tv4Title.
      id = R.id.iv4Image;
      ImageView iv4Image = ViewBindings.findChildViewById(rootView, id);
      if (iv4Image == null) {
        break missingId;
      }

      id = R.id.tv4Title;
      TextView tv4Title = ViewBindings.findChildViewById(rootView, id);
      if (tv4Title == null) {
        break missingId;
      }

      id = R.id.tv4Toast;
      TextView tv4Toast = ViewBindings.findChildViewById(rootView, id);
      if (tv4Toast == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // when every child was found.
      return new ItemStatistics4Binding((LinearLayout) rootView, iv4Image, tv4Title, tv4Toast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
