/*
 * Binds the remoteview layout, a lone TextView root: inflate creates it and bind checks it for
 * null and casts it, with no lookup of child ids.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

/**
 * The whole layout is a single TextView, so rootView and tvSuspensionTimeXf always hold the same
 * object. Having no parent, it can be handed to the float window as it is.
 */
public final class RemoteviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSuspensionTimeXf;

  private RemoteviewBinding(@NonNull TextView rootView, @NonNull TextView tvSuspensionTimeXf) {
    this.rootView = rootView;
    this.tvSuspensionTimeXf = tvSuspensionTimeXf;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which yields a root with no parent layout params that is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remoteview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteviewBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" when a Java caller passes null despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting is the only check of the root's type; anything but a TextView throws
    // ClassCastException here, never the missing-view exception.
    TextView tvSuspensionTimeXf = (TextView) rootView;

    return new RemoteviewBinding((TextView) rootView, tvSuspensionTimeXf);
  }
}
