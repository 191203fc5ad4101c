/*
 * Gives typed, non-null access to the views of the fragment_my layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or pass an already inflated view straight to bind. bind looks up each of the twelve child views
 * by id and fails with a NullPointerException naming the first id it cannot find. Only after every
 * lookup succeeds does it build the instance through the private constructor. The fields are final
 * and set once, so a binding keeps pointing at the views of the tree it was bound to.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipImage;

  @NonNull
  public final ConstraintLayout llGotoVip;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final TextView tvVipToast;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given without checking them.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull ImageView ivMyHead,
      @NonNull ImageView ivVipIcon, @NonNull ImageView ivVipImage,
      @NonNull ConstraintLayout llGotoVip, @NonNull TextView logOut, @NonNull RecyclerView rvList,
      @NonNull TextView textView2, @NonNull TextView tvIsLogin, @NonNull TextView tvNickName,
      @NonNull TextView tvVipText, @NonNull TextView tvVipToast, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.ivMyHead = ivMyHead;
    this.ivVipIcon = ivVipIcon;
    this.ivVipImage = ivVipImage;
    this.llGotoVip = llGotoVip;
    this.logOut = logOut;
    this.rvList = rvList;
    this.textView2 = textView2;
    this.tvIsLogin = tvIsLogin;
    this.tvNickName = tvNickName;
    this.tvVipText = tvVipText;
    this.tvVipToast = tvVipToast;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, passing parent only so the root's layout params
    // are built for it; attaching is done by hand below so that the root itself, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so after a break it still holds the id that failed, and
    // the code after the labeled block reads it to build the message.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw; lookups run
    // in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ivVipImage;
      ImageView ivVipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVipImage == null) {
        break missingId;
      }

      id = R.id.llGotoVip;
      ConstraintLayout llGotoVip = ViewBindings.findChildViewById(rootView, id);
      if (llGotoVip == null) {
        break missingId;
      }

      // The resource entry is log_out while the field is logOut, so a failure here is reported as
      // log_out.
      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvIsLogin;
      TextView tvIsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsLogin == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvVipText;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.tvVipToast;
      TextView tvVipToast = ViewBindings.findChildViewById(rootView, id);
      if (tvVipToast == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with a
      // ClassCastException, even after all lookups have passed.
      return new FragmentMyBinding((ScrollView) rootView, ivMyHead, ivVipIcon, ivVipImage,
          llGotoVip, logOut, rvList, textView2, tvIsLogin, tvNickName, tvVipText, tvVipToast,
          userInfo);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/user_info, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
