/*
 * Binds the fragment_safe_child layout, whose only view is a RecyclerView that is also its root.
 * Because of this, bind needs no child lookup and cannot report a missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentSafeChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFileList;

  private FragmentSafeChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFileList) {
    this.rootView = rootView;
    this.rvFileList = rvFileList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_safe_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeChildBinding bind(@NonNull View rootView) {
    // With no child lookup, a null argument would pass the cast and be stored, so it is rejected
    // here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvFileList = (RecyclerView) rootView;

    // rootView and rvFileList are the same object, so getRoot and the public field return one
    // view.
    return new FragmentSafeChildBinding(rvFileList, rvFileList);
  }
}
