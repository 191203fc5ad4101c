/*
 * Binds the VIP screen layout activity_vip to typed fields. Either inflate overload builds the
 * view tree and hands it to bind, and bind can also take a view inflated elsewhere. bind looks up
 * 24 required child views by id, one after another in the order of the fields, and only when all
 * are present builds an instance holding them and the root in final fields. A missing view ends
 * the lookup at once and an exception names its resource id, so no instance has a null field and
 * views after the missing one are never looked up.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * cbAliPay, cbWxPay and isAgreement are CheckBoxes; this binding holds references only and keeps
   * no checked state of its own.
   */
  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWxPay;

  @NonNull
  public final CheckBox isAgreement;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipBottom;

  /**
   * Typed TextView although its name starts with iv; bind looks it up as a TextView, so ImageView
   * methods are not available on it.
   */
  @NonNull
  public final TextView ivVipBottom2;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout price;

  /**
   * RecyclerView for id recyclerView_vip_pay; bind sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerViewVipPay;

  @NonNull
  public final TextView tvAliPayTitle;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvLoginPrivate;

  @NonNull
  public final TextView tvLoginUser;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPayOk;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvVipBottom1;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipTitle1;

  @NonNull
  public final TextView tvWXPayTitle;

  /**
   * userInfo and vipTequan come from ids user_info and vip_tequan; snake_case ids map to camelCase
   * fields, as with recyclerView_vip_pay above.
   */
  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout vipTequan;

  /**
   * Private, so instances come only from bind and every argument has already passed its null
   * check; the 25 parameters are positional.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWxPay, @NonNull CheckBox isAgreement,
      @NonNull ImageView ivHead, @NonNull ImageView ivVipBg, @NonNull ImageView ivVipBottom,
      @NonNull TextView ivVipBottom2, @NonNull ImageView ivVipIcon, @NonNull LinearLayout price,
      @NonNull RecyclerView recyclerViewVipPay, @NonNull TextView tvAliPayTitle,
      @NonNull TextView tvIsLogin, @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginUser,
      @NonNull TextView tvNickName, @NonNull TextView tvPayOk, @NonNull TextView tvPayType,
      @NonNull TextView tvVipBottom1, @NonNull TextView tvVipTitle, @NonNull TextView tvVipTitle1,
      @NonNull TextView tvWXPayTitle, @NonNull LinearLayout userInfo,
      @NonNull LinearLayout vipTequan) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cbAliPay = cbAliPay;
    this.cbWxPay = cbWxPay;
    this.isAgreement = isAgreement;
    this.ivHead = ivHead;
    this.ivVipBg = ivVipBg;
    this.ivVipBottom = ivVipBottom;
    this.ivVipBottom2 = ivVipBottom2;
    this.ivVipIcon = ivVipIcon;
    this.price = price;
    this.recyclerViewVipPay = recyclerViewVipPay;
    this.tvAliPayTitle = tvAliPayTitle;
    this.tvIsLogin = tvIsLogin;
    this.tvLoginPrivate = tvLoginPrivate;
    this.tvLoginUser = tvLoginUser;
    this.tvNickName = tvNickName;
    this.tvPayOk = tvPayOk;
    this.tvPayType = tvPayType;
    this.tvVipBottom1 = tvVipBottom1;
    this.tvVipTitle = tvVipTitle;
    this.tvVipTitle1 = tvVipTitle1;
    this.tvWXPayTitle = tvWXPayTitle;
    this.userInfo = userInfo;
    this.vipTequan = vipTequan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and the root's layout params are not built
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own top view, not parent,
    // which bind needs as its root; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed; a
      // view found under the wrong type raises ClassCastException at the assignment instead of a
      // break.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cbAliPay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cbWxPay;
      CheckBox cbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWxPay == null) {
        break missingId;
      }

      id = R.id.isAgreement;
      CheckBox isAgreement = ViewBindings.findChildViewById(rootView, id);
      if (isAgreement == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVipBg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ivVipBottom;
      ImageView ivVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBottom == null) {
        break missingId;
      }

      // Looked up as a TextView; if the layout puts an ImageView under ivVipBottom2 the assignment
      // throws ClassCastException rather than breaking.
      id = R.id.ivVipBottom2;
      TextView ivVipBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBottom2 == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.price;
      LinearLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recyclerView_vip_pay;
      RecyclerView recyclerViewVipPay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVipPay == null) {
        break missingId;
      }

      id = R.id.tvAliPayTitle;
      TextView tvAliPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayTitle == null) {
        break missingId;
      }

      id = R.id.tvIsLogin;
      TextView tvIsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivate;
      TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivate == null) {
        break missingId;
      }

      id = R.id.tvLoginUser;
      TextView tvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUser == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPayOk;
      TextView tvPayOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOk == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvVipBottom1;
      TextView tvVipBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBottom1 == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tvVipTitle1;
      TextView tvVipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle1 == null) {
        break missingId;
      }

      id = R.id.tvWXPayTitle;
      TextView tvWXPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWXPayTitle == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.vip_tequan;
      LinearLayout vipTequan = ViewBindings.findChildViewById(rootView, id);
      if (vipTequan == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast needs the root of activity_vip to be a
      // LinearLayout, else ClassCastException. Arguments are positional and 12 of them are
      // declared TextView, so adding or removing a view means changing the field, the constructor
      // and this call in the same order.
      return new ActivityVipBinding((LinearLayout) rootView, backBtn, cbAliPay, cbWxPay,
          isAgreement, ivHead, ivVipBg, ivVipBottom, ivVipBottom2, ivVipIcon, price,
          recyclerViewVipPay, tvAliPayTitle, tvIsLogin, tvLoginPrivate, tvLoginUser, tvNickName,
          tvPayOk, tvPayType, tvVipBottom1, tvVipTitle, tvVipTitle1, tvWXPayTitle, userInfo,
          vipTequan);
    }
    // Example: if backBtn and cbAliPay are found but cbWxPay is not, id still holds R.id.cbWxPay,
    // getResourceName gives it in package:type/entry form, and the message ends in :id/cbWxPay;
    // isAgreement and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
