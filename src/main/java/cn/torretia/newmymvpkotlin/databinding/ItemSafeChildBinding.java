/*
 * Binds the views of the item_safe_child layout to typed final fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up all twelve child views by id in a fixed order and calls the private
 * constructor only when every one is found. The first id that cannot be found ends the search and
 * is reported by resource name in a NullPointerException, so a partly filled binding is never
 * returned. After construction an instance only holds references and does no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemSafeChildBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Douyin;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentContainer1;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivPrivateImage;

  @NonNull
  public final ImageView ivPrivateImage1;

  @NonNull
  public final ImageView ivPrivateImage2;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout tvPrivateMore;

  @NonNull
  public final TextView tvPrivateName;

  @NonNull
  public final TextView tvPrivateSize;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemSafeChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Douyin,
      @NonNull ConstraintLayout constraintlayout1, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout contentContainer1, @NonNull ImageView ivNoData,
      @NonNull ImageView ivPrivateImage, @NonNull ImageView ivPrivateImage1,
      @NonNull ImageView ivPrivateImage2, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout tvPrivateMore, @NonNull TextView tvPrivateName,
      @NonNull TextView tvPrivateSize) {
    this.rootView = rootView;
    this.Douyin = Douyin;
    this.constraintlayout1 = constraintlayout1;
    this.contentContainer = contentContainer;
    this.contentContainer1 = contentContainer1;
    this.ivNoData = ivNoData;
    this.ivPrivateImage = ivPrivateImage;
    this.ivPrivateImage1 = ivPrivateImage1;
    this.ivPrivateImage2 = ivPrivateImage2;
    this.llBanner = llBanner;
    this.tvPrivateMore = tvPrivateMore;
    this.tvPrivateName = tvPrivateName;
    this.tvPrivateSize = tvPrivateSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemSafeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent is still used to derive the root's layout params.
    View root = inflater.inflate(R.layout.item_safe_child, parent, false);
    // Attaching is done by hand after inflating, and it dereferences parent, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout as well as the result of inflate; nothing is
   * inflated here.
   */
  @NonNull
  public static ItemSafeChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed, instead of nesting twelve ifs.
    missingId: {
      id = R.id.Douyin;
      // findChildViewById searches the root's descendants. Its result is cast to the declared
      // type, so a view of another class under this id fails with a ClassCastException rather than
      // the missing-view error.
      ImageView Douyin = ViewBindings.findChildViewById(rootView, id);
      if (Douyin == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container1;
      ConstraintLayout contentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer1 == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and ivNoData is absent, id stays
      // R.id.ivNoData, the four views already found are dropped and the eight later ids are never
      // searched.
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivPrivateImage;
      ImageView ivPrivateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateImage == null) {
        break missingId;
      }

      id = R.id.ivPrivateImage1;
      ImageView ivPrivateImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateImage1 == null) {
        break missingId;
      }

      id = R.id.ivPrivateImage2;
      ImageView ivPrivateImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateImage2 == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.tvPrivateMore;
      LinearLayout tvPrivateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateMore == null) {
        break missingId;
      }

      id = R.id.tvPrivateName;
      TextView tvPrivateName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateName == null) {
        break missingId;
      }

      id = R.id.tvPrivateSize;
      TextView tvPrivateSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateSize == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, which keeps the @NonNull promise
      // on every field.
      return new ItemSafeChildBinding((ConstraintLayout) rootView, Douyin, constraintlayout1,
          contentContainer, contentContainer1, ivNoData, ivPrivateImage, ivPrivateImage1,
          ivPrivateImage2, llBanner, tvPrivateMore, tvPrivateName, tvPrivateSize);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like id/llBanner for the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
