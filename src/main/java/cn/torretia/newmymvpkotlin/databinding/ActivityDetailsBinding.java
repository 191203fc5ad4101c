/*
 * Wraps the inflated activity_details layout and holds direct references to its five child views
 * that have IDs. Both inflate overloads end in bind, which looks the views up in field order and
 * calls the private constructor only once all are found. The root must be a LinearLayout, and each
 * ID must resolve to a view of its field's type, or bind throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

/**
 * A view binding for <code>activity_details.xml</code> layout file.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageTitle;

  @NonNull
  public final MyTitleLinearLayout llTitle;

  @NonNull
  public final RecyclerView rvDetailsList;

  @NonNull
  public final TextView tvDetailsTime;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked are
   * non-null.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageTitle,
      @NonNull MyTitleLinearLayout llTitle, @NonNull RecyclerView rvDetailsList,
      @NonNull TextView tvDetailsTime, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.ivImageTitle = ivImageTitle;
    this.llTitle = llTitle;
    this.rvDetailsList = rvDetailsList;
    this.tvDetailsTime = tvDetailsTime;
    this.tvTextTitle = tvTextTitle;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, because with true inflate returns the parent
    // instead of the layout's root, and bind needs the root. Passing parent still lets the
    // inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.ivImageTitle;
      ImageView ivImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTitle == null) {
        break missingId;
      }

      id = R.id.llTitle;
      MyTitleLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvDetailsList;
      RecyclerView rvDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsList == null) {
        break missingId;
      }

      id = R.id.tvDetailsTime;
      TextView tvDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTime == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      return new ActivityDetailsBinding((LinearLayout) rootView, ivImageTitle, llTitle,
          rvDetailsList, tvDetailsTime, tvTextTitle);
    }
    // If both llTitle and tvTextTitle were missing, the lookups stop at llTitle, so the message
    // names only that ID, in the form package:id/llTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
