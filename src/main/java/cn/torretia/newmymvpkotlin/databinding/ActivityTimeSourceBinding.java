/*
 * Binds the activity_time_source layout, a LinearLayout root with a SeekBar, four TextViews and a
 * RecyclerView, to final fields. Both inflate overloads funnel into bind. bind resolves the six
 * ids one after another under the root and throws, naming the first one it cannot find, so a
 * returned binding never holds a null view. Instances are fixed holders, and reading a field never
 * repeats a lookup.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding for <code>activity_time_source.xml</code> layout file. Despite its tv prefix,
 * tvTimeSourceList is the RecyclerView of time sources.
 */
public final class ActivityTimeSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; no listener or range is set here, so the SeekBar keeps whatever
   * the layout declares.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTimeDelay;

  @NonNull
  public final TextView tvTimeJia;

  @NonNull
  public final TextView tvTimeJian;

  /**
   * A RecyclerView, whatever the tv prefix suggests.
   */
  @NonNull
  public final RecyclerView tvTimeSourceList;

  @NonNull
  public final TextView tvYanChiSet;

  /**
   * The argument order must match the call in bind. Four of the parameters are TextViews, so two
   * of them swapped would still compile.
   */
  private ActivityTimeSourceBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView tvTimeDelay, @NonNull TextView tvTimeJia, @NonNull TextView tvTimeJian,
      @NonNull RecyclerView tvTimeSourceList, @NonNull TextView tvYanChiSet) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvTimeDelay = tvTimeDelay;
    this.tvTimeJia = tvTimeJia;
    this.tvTimeJian = tvTimeJian;
    this.tvTimeSourceList = tvTimeSourceList;
    this.tvYanChiSet = tvYanChiSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so root is the layout's own LinearLayout; attaching to parent,
    // when asked for, happens only after that.
    View root = inflater.inflate(R.layout.activity_time_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSourceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTimeDelay;
      TextView tvTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelay == null) {
        break missingId;
      }

      id = R.id.tvTimeJia;
      TextView tvTimeJia = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJia == null) {
        break missingId;
      }

      id = R.id.tvTimeJian;
      TextView tvTimeJian = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJian == null) {
        break missingId;
      }

      // Looked up as a RecyclerView despite its prefix. findChildViewById returns a generic type,
      // so a view of the wrong class here surfaces as ClassCastException, not as null.
      id = R.id.tvTimeSourceList;
      RecyclerView tvTimeSourceList = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSourceList == null) {
        break missingId;
      }

      id = R.id.tvYanChiSet;
      TextView tvYanChiSet = ViewBindings.findChildViewById(rootView, id);
      if (tvYanChiSet == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the cast of the root to
      // LinearLayout is the last check.
      return new ActivityTimeSourceBinding((LinearLayout) rootView, seekBar, tvTimeDelay, tvTimeJia,
          tvTimeJian, tvTimeSourceList, tvYanChiSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
