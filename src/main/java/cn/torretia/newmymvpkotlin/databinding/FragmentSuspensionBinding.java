/*
 * Binds the views of the fragment_suspension layout to typed fields. inflate turns the layout into
 * a view tree and hands its root to bind. bind looks up the six required child views by id and
 * packs them, with the root, into one object whose fields never change. A failed lookup throws
 * instead of returning, so every instance holds six non-null views, and callers may either inflate
 * fresh or bind an existing tree whose root is a LinearLayout.
 */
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
 * A view binding for <code>fragment_suspension.xml</code> layout file.
 */
public final class FragmentSuspensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeSource;

  @NonNull
  public final LinearLayout llXFSkin;

  @NonNull
  public final TextView tvStartSuspension;

  @NonNull
  public final TextView tvSuspensionTime;

  @NonNull
  public final TextView tvTimeSource;

  @NonNull
  public final TextView tvTimeSourceDelay;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeSource, @NonNull LinearLayout llXFSkin,
      @NonNull TextView tvStartSuspension, @NonNull TextView tvSuspensionTime,
      @NonNull TextView tvTimeSource, @NonNull TextView tvTimeSourceDelay) {
    this.rootView = rootView;
    this.llTimeSource = llTimeSource;
    this.llXFSkin = llXFSkin;
    this.tvStartSuspension = tvStartSuspension;
    this.tvSuspensionTime = tvSuspensionTime;
    this.tvTimeSource = tvTimeSource;
    this.tvTimeSourceDelay = tvTimeSourceDelay;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the layout_ attributes
   * on the layout's root are dropped. Use the three-argument form when the view goes into a known
   * container.
   */
  @NonNull
  public static FragmentSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root LayoutParams typed for parent
    // while still returning the inflated root, which is what bind needs. Attaching is then done by
    // hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspensionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.llTimeSource;
      LinearLayout llTimeSource = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSource == null) {
        break missingId;
      }

      id = R.id.llXFSkin;
      LinearLayout llXFSkin = ViewBindings.findChildViewById(rootView, id);
      if (llXFSkin == null) {
        break missingId;
      }

      id = R.id.tvStartSuspension;
      TextView tvStartSuspension = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSuspension == null) {
        break missingId;
      }

      id = R.id.tvSuspensionTime;
      TextView tvSuspensionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspensionTime == null) {
        break missingId;
      }

      id = R.id.tvTimeSource;
      TextView tvTimeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSource == null) {
        break missingId;
      }

      id = R.id.tvTimeSourceDelay;
      TextView tvTimeSourceDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSourceDelay == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type ends in a
      // ClassCastException rather than the missing-view error.
      return new FragmentSuspensionBinding((LinearLayout) rootView, llTimeSource, llXFSkin,
          tvStartSuspension, tvSuspensionTime, tvTimeSource, tvTimeSourceDelay);
    }
    // Only the first missing id in lookup order is reported: if tvTimeSource and tvTimeSourceDelay
    // are both absent, the message names tvTimeSource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
