/*
 * Turns the activity_statistics layout into a typed holder of its root ScrollView and seven
 * descendant views, so callers reach them as final fields instead of repeated lookups. Callers get
 * an instance from either inflate overload, which inflates the layout and hands the new root to
 * bind, or they call bind directly on a view they already have. bind resolves every id in a fixed
 * order and either returns a complete binding or throws. After construction the instance only
 * hands out the same view references.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.StatisticsView;

/**
 * A view binding for <code>activity_statistics.xml</code> layout file. The root is a ScrollView,
 * and myStatisticsView sits inside horizontalScrollView.
 */
public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is
   * typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final StatisticsView myStatisticsView;

  @NonNull
  public final RecyclerView rvCalendarList;

  @NonNull
  public final RecyclerView rvDayList;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvDayRight;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument was
   * found under the root.
   */
  private ActivityStatisticsBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull StatisticsView myStatisticsView,
      @NonNull RecyclerView rvCalendarList, @NonNull RecyclerView rvDayList,
      @NonNull TextView tvDay, @NonNull TextView tvDayLeft, @NonNull TextView tvDayRight) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.myStatisticsView = myStatisticsView;
    this.rvCalendarList = rvCalendarList;
    this.rvDayList = rvDayList;
    this.tvDay = tvDay;
    this.tvDayLeft = tvDayLeft;
    this.tvDayRight = tvDayRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added afterwards rather than by passing true here, which keeps root as the
    // layout's own ScrollView; with true, inflate would return parent and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      // Lookups run in field order and stop at the first absent id: if both horizontalScrollView
      // and tvDay were missing, only horizontalScrollView is reported.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // This view is searched for under rootView rather than inside horizontalScrollView, so how
      // deeply it is nested does not matter as long as it is a descendant of the root.
      id = R.id.myStatisticsView;
      StatisticsView myStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (myStatisticsView == null) {
        break missingId;
      }

      id = R.id.rvCalendarList;
      RecyclerView rvCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarList == null) {
        break missingId;
      }

      id = R.id.rvDayList;
      RecyclerView rvDayList = ViewBindings.findChildViewById(rootView, id);
      if (rvDayList == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvDayRight;
      TextView tvDayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRight == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new ActivityStatisticsBinding((ScrollView) rootView, horizontalScrollView,
          myStatisticsView, rvCalendarList, rvDayList, tvDay, tvDayLeft, tvDayRight);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, so a
    // missing tvDayRight is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
