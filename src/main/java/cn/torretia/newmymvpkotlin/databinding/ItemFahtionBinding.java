/*
 * Gives typed access to the item_fahtion layout: a LinearLayout root with two nested
 * LinearLayouts, three TextViews and one ImageView. The inflate overloads build the tree and
 * delegate to bind. bind resolves the six children by ID in the order item_bg, llBanner,
 * tv_content, tv_day, tv_Img, tv_title and throws on the first one that is absent. Only a fully
 * resolved tree produces an instance, so each public field refers to a real child view.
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

public final class ItemFahtionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  /**
   * Declared as an ImageView and looked up under R.id.tv_Img.
   */
  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvTitle;

  private ItemFahtionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull LinearLayout llBanner, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull ImageView tvImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.llBanner = llBanner;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvImg = tvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFahtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The view is added by hand only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemFahtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fahtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFahtionBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out to the shared error path, with id still holding the
    // failed ID.
    missingId: {
      id = R.id.item_bg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_Img;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemFahtionBinding((LinearLayout) rootView, itemBg, llBanner, tvContent, tvDay,
          tvImg, tvTitle);
    }
    // For example, a missing tv_day leaves id at R.id.tv_day, so tv_Img and tv_title are never
    // looked up and the message names tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
