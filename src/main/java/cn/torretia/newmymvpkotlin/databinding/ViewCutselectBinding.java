/*
 * Binds the view_cutselect layout under a RelativeLayout root, exposing its nine required child
 * views. They are two containers for automatic and manual choices, each with an icon, a label and
 * an underline view, plus a help container. Both inflate overloads feed the new tree into bind.
 * bind resolves the ids one by one and builds the instance only if all are found; otherwise it
 * throws a NullPointerException with the resource name of the first missing id. The fields are
 * final and public, so callers read them directly but cannot swap them.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Final, with a private constructor, so every instance is built by bind from one fully resolved
 * root.
 */
public final class ViewCutselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists; any widget type
   * satisfies it, and the same holds for manualLine.
   */
  @NonNull
  public final View automaticLine;

  @NonNull
  public final ImageView ivAutomatic;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final LinearLayout llAutomaticCutout;

  @NonNull
  public final LinearLayout llBtnHelp;

  @NonNull
  public final LinearLayout llManualCutout;

  @NonNull
  public final View manualLine;

  @NonNull
  public final TextView tvAutomatic;

  @NonNull
  public final TextView tvManual;

  private ViewCutselectBinding(@NonNull RelativeLayout rootView, @NonNull View automaticLine,
      @NonNull ImageView ivAutomatic, @NonNull ImageView ivManual,
      @NonNull LinearLayout llAutomaticCutout, @NonNull LinearLayout llBtnHelp,
      @NonNull LinearLayout llManualCutout, @NonNull View manualLine, @NonNull TextView tvAutomatic,
      @NonNull TextView tvManual) {
    this.rootView = rootView;
    this.automaticLine = automaticLine;
    this.ivAutomatic = ivAutomatic;
    this.ivManual = ivManual;
    this.llAutomaticCutout = llAutomaticCutout;
    this.llBtnHelp = llBtnHelp;
    this.llManualCutout = llManualCutout;
    this.manualLine = manualLine;
    this.tvAutomatic = tvAutomatic;
    this.tvManual = tvManual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCutselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCutselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand, and only when requested, so bind always receives
    // the inflated root; true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_cutselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCutselectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when the view is missing.
    int id;
    // Each lookup first writes its id, so a break leaves the failing one behind. Example: if
    // ll_btn_help is missing, the first four views are found, the last four are never searched,
    // and the message names ll_btn_help.
    missingId: {
      id = R.id.automaticLine;
      View automaticLine = ViewBindings.findChildViewById(rootView, id);
      if (automaticLine == null) {
        break missingId;
      }

      id = R.id.iv_automatic;
      ImageView ivAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (ivAutomatic == null) {
        break missingId;
      }

      id = R.id.iv_manual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.ll_automatic_cutout;
      LinearLayout llAutomaticCutout = ViewBindings.findChildViewById(rootView, id);
      if (llAutomaticCutout == null) {
        break missingId;
      }

      id = R.id.ll_btn_help;
      LinearLayout llBtnHelp = ViewBindings.findChildViewById(rootView, id);
      if (llBtnHelp == null) {
        break missingId;
      }

      id = R.id.ll_manual_cutout;
      LinearLayout llManualCutout = ViewBindings.findChildViewById(rootView, id);
      if (llManualCutout == null) {
        break missingId;
      }

      id = R.id.manualLine;
      View manualLine = ViewBindings.findChildViewById(rootView, id);
      if (manualLine == null) {
        break missingId;
      }

      id = R.id.tv_automatic;
      TextView tvAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatic == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewCutselectBinding((RelativeLayout) rootView, automaticLine, ivAutomatic,
          ivManual, llAutomaticCutout, llBtnHelp, llManualCutout, manualLine, tvAutomatic,
          tvManual);
    }
    // Converts the id to its resource name for the message, so the failure points to the exact id
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
