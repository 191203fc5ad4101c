/*
 * Gives typed access to the twenty-two child views of the fragment_weather layout, whose root is a
 * ScrollView. They are thirteen TextViews, one ImageView, four LinearLayouts, one
 * ConstraintLayout, two RecyclerViews and one MultiDayViewNew. Either inflate overload ends in
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves every id in a
 * fixed order inside a labeled block; the first lookup that returns null ends the block and leads
 * to a NullPointerException naming that id. Only when all twenty-two views are found does the
 * private constructor run, so every public field of a returned binding is non-null.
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
import cn.torretia.newmymvpkotlin.myview.MultiDayViewNew;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView goMore;

  @NonNull
  public final ImageView ivTianQi;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBanner1;

  @NonNull
  public final LinearLayout llBanner2;

  @NonNull
  public final ConstraintLayout llTianqi;

  @NonNull
  public final LinearLayout llTianqi1;

  @NonNull
  public final RecyclerView rv24List;

  @NonNull
  public final RecyclerView rvSuggestionList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv24Hour;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDayWeek;

  @NonNull
  public final TextView tvForecast;

  @NonNull
  public final MultiDayViewNew tvMyMultiDayView;

  @NonNull
  public final TextView tvSetCity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTianQiType;

  @NonNull
  public final TextView tvWenCha;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView updata;

  /**
   * Private so that bind is the only way to create an instance; many parameters share the TextView
   * type, so the argument order in bind must match this list exactly or views would be stored
   * under the wrong fields without any error.
   */
  private FragmentWeatherBinding(@NonNull ScrollView rootView, @NonNull TextView goMore,
      @NonNull ImageView ivTianQi, @NonNull LinearLayout llBanner, @NonNull LinearLayout llBanner1,
      @NonNull LinearLayout llBanner2, @NonNull ConstraintLayout llTianqi,
      @NonNull LinearLayout llTianqi1, @NonNull RecyclerView rv24List,
      @NonNull RecyclerView rvSuggestionList, @NonNull TextView textView, @NonNull TextView tv24Hour,
      @NonNull TextView tvAirQuality, @NonNull TextView tvCity, @NonNull TextView tvDayWeek,
      @NonNull TextView tvForecast, @NonNull MultiDayViewNew tvMyMultiDayView,
      @NonNull TextView tvSetCity, @NonNull TextView tvTemperature, @NonNull TextView tvTianQiType,
      @NonNull TextView tvWenCha, @NonNull TextView tvWind, @NonNull TextView updata) {
    this.rootView = rootView;
    this.goMore = goMore;
    this.ivTianQi = ivTianQi;
    this.llBanner = llBanner;
    this.llBanner1 = llBanner1;
    this.llBanner2 = llBanner2;
    this.llTianqi = llTianqi;
    this.llTianqi1 = llTianqi1;
    this.rv24List = rv24List;
    this.rvSuggestionList = rvSuggestionList;
    this.textView = textView;
    this.tv24Hour = tv24Hour;
    this.tvAirQuality = tvAirQuality;
    this.tvCity = tvCity;
    this.tvDayWeek = tvDayWeek;
    this.tvForecast = tvForecast;
    this.tvMyMultiDayView = tvMyMultiDayView;
    this.tvSetCity = tvSetCity;
    this.tvTemperature = tvTemperature;
    this.tvTianQiType = tvTianQiType;
    this.tvWenCha = tvWenCha;
    this.tvWind = tvWind;
    this.updata = updata;
  }

  /**
   * Returns the view that was passed to bind, which is the inflated layout root when the binding
   * was created through inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so bind always receives the layout root
    // rather than the parent; the root is added below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; because it is set before each lookup, it names the failing view
    // after a break.
    int id;
    // Lookups run in the order below, so when several views are missing only the first in this
    // order is reported; reordering the steps changes which id the message names.
    missingId: {
      // The entry is go_more, so a failure here is reported under that name rather than the field
      // name goMore.
      id = R.id.go_more;
      TextView goMore = ViewBindings.findChildViewById(rootView, id);
      if (goMore == null) {
        break missingId;
      }

      id = R.id.ivTianQi;
      ImageView ivTianQi = ViewBindings.findChildViewById(rootView, id);
      if (ivTianQi == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llBanner1;
      LinearLayout llBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (llBanner1 == null) {
        break missingId;
      }

      id = R.id.llBanner2;
      LinearLayout llBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (llBanner2 == null) {
        break missingId;
      }

      id = R.id.llTianqi;
      ConstraintLayout llTianqi = ViewBindings.findChildViewById(rootView, id);
      if (llTianqi == null) {
        break missingId;
      }

      id = R.id.llTianqi1;
      LinearLayout llTianqi1 = ViewBindings.findChildViewById(rootView, id);
      if (llTianqi1 == null) {
        break missingId;
      }

      id = R.id.rv24List;
      RecyclerView rv24List = ViewBindings.findChildViewById(rootView, id);
      if (rv24List == null) {
        break missingId;
      }

      id = R.id.rvSuggestionList;
      RecyclerView rvSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv24Hour;
      TextView tv24Hour = ViewBindings.findChildViewById(rootView, id);
      if (tv24Hour == null) {
        break missingId;
      }

      id = R.id.tvAirQuality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDayWeek;
      TextView tvDayWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeek == null) {
        break missingId;
      }

      id = R.id.tvForecast;
      TextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      // The lookup result is cast to MultiDayViewNew on assignment, so a view of another class
      // under this id throws a ClassCastException instead of taking the missing-id path.
      id = R.id.tvMyMultiDayView;
      MultiDayViewNew tvMyMultiDayView = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMultiDayView == null) {
        break missingId;
      }

      id = R.id.tvSetCity;
      TextView tvSetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCity == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTianQiType;
      TextView tvTianQiType = ViewBindings.findChildViewById(rootView, id);
      if (tvTianQiType == null) {
        break missingId;
      }

      id = R.id.tvWenCha;
      TextView tvWenCha = ViewBindings.findChildViewById(rootView, id);
      if (tvWenCha == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.updata;
      TextView updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast requires the root to be a
      // ScrollView, and any other type throws a ClassCastException.
      return new FragmentWeatherBinding((ScrollView) rootView, goMore, ivTianQi, llBanner,
          llBanner1, llBanner2, llTianqi, llTianqi1, rv24List, rvSuggestionList, textView,
          tv24Hour, tvAirQuality, tvCity, tvDayWeek, tvForecast, tvMyMultiDayView, tvSetCity,
          tvTemperature, tvTianQiType, tvWenCha, tvWind, updata);
    }
    // Converts the failing int id to its package:type/entry resource name, for example one ending
    // in id/updata when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing required view; its message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
