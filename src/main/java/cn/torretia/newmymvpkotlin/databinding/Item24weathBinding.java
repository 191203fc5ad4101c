/*
 * Wraps the item_24weath layout. inflate builds the view tree from the layout resource, and bind
 * finds one ImageView and three TextViews under its root and stores them with the root in final
 * fields. Any missing view makes bind throw, so a built instance never holds a null view.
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
 * A view binding for <code>item_24weath.xml</code> layout file.
 */
public final class Item24weathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem24Type;

  @NonNull
  public final TextView tvItem24TianqiType;

  @NonNull
  public final TextView tvItem24Time;

  @NonNull
  public final TextView tvItem24WenDu;

  /**
   * Reached only from bind, once all four views have been found.
   */
  private Item24weathBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem24Type,
      @NonNull TextView tvItem24TianqiType, @NonNull TextView tvItem24Time,
      @NonNull TextView tvItem24WenDu) {
    this.rootView = rootView;
    this.ivItem24Type = ivItem24Type;
    this.tvItem24TianqiType = tvItem24TianqiType;
    this.tvItem24Time = tvItem24Time;
    this.tvItem24WenDu = tvItem24WenDu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent; LayoutInflater ignores the layout_ attributes on the
   * layout's root because no parent supplies LayoutParams for them.
   */
  @NonNull
  public static Item24weathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item24weathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root itself, not parent, because attaching is turned off here.
    // The root is added to parent only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_24weath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item24weathBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // Views are looked up in field order, and the first absent one decides the error. If
      // ivItem24Type is missing, tvItem24TianqiType and the later views are never searched.
      id = R.id.ivItem24Type;
      ImageView ivItem24Type = ViewBindings.findChildViewById(rootView, id);
      if (ivItem24Type == null) {
        break missingId;
      }

      id = R.id.tvItem24TianqiType;
      TextView tvItem24TianqiType = ViewBindings.findChildViewById(rootView, id);
      if (tvItem24TianqiType == null) {
        break missingId;
      }

      id = R.id.tvItem24Time;
      TextView tvItem24Time = ViewBindings.findChildViewById(rootView, id);
      if (tvItem24Time == null) {
        break missingId;
      }

      id = R.id.tvItem24WenDu;
      TextView tvItem24WenDu = ViewBindings.findChildViewById(rootView, id);
      if (tvItem24WenDu == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // escapes instead of the missing-view message.
      return new Item24weathBinding((LinearLayout) rootView, ivItem24Type, tvItem24TianqiType,
          tvItem24Time, tvItem24WenDu);
    }
    // getResourceName turns the numeric id back into its full resource name, one ending in
    // id/tvItem24Time for example, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
