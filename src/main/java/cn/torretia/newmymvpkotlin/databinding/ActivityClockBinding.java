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
 * A view binding for <code>activity_clock.xml</code> layout file. rvMinutesList and tvUserTime
 * share one frame; the activity shows one of them at a time.
 */
public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMinutesList;

  @NonNull
  public final TextView tvDanWei;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUserTime;

  private ActivityClockBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMinutesList,
      @NonNull TextView tvDanWei, @NonNull TextView tvStartTime, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.rvMinutesList = rvMinutesList;
    this.tvDanWei = tvDanWei;
    this.tvStartTime = tvStartTime;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. When attachToParent is true, the root is
    // added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.rvMinutesList;
      RecyclerView rvMinutesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMinutesList == null) {
        break missingId;
      }

      id = R.id.tvDanWei;
      TextView tvDanWei = ViewBindings.findChildViewById(rootView, id);
      if (tvDanWei == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvUserTime;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityClockBinding((LinearLayout) rootView, rvMinutesList, tvDanWei, tvStartTime,
          tvUserTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
