/*
 * Binds the city management layout's four views to typed fields. inflate inflates the layout and
 * passes its root to bind, which looks up each view by id in field order and builds the binding
 * only when every one is found; a missing view makes bind throw instead, so a layout edit that
 * drops or renames an id fails as soon as the screen inflates.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>activity_city_management.xml</code> layout file.
 */
public final class ActivityCityManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCityManageList;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvCityMenBreak;

  @NonNull
  public final TextView tvEdit;

  private ActivityCityManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCityManageList, @NonNull TextView tvAddCity,
      @NonNull TextView tvCityMenBreak, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.rvCityManageList = rvCityManageList;
    this.tvAddCity = tvAddCity;
    this.tvCityMenBreak = tvCityMenBreak;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; the optional
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_city_management, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityManagementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.rvCityManageList;
      RecyclerView rvCityManageList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityManageList == null) {
        break missingId;
      }

      id = R.id.tvAddCity;
      TextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCity == null) {
        break missingId;
      }

      id = R.id.tvCityMenBreak;
      TextView tvCityMenBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvCityMenBreak == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityCityManagementBinding((LinearLayout) rootView, rvCityManageList, tvAddCity,
          tvCityMenBreak, tvEdit);
    }
    // getResourceName gives the id's full "package:id/name" form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
