/*
 * Gives typed access to the views of the activity_blood_monitoring layout: one ImageView, one
 * LinearLayout, eight TextViews and two plain Views. inflate builds the tree and passes its root
 * to bind, which checks the twelve IDs in a fixed order. Once all are found, bind passes them with
 * the root to the private constructor. Any absent ID stops binding with a NullPointerException
 * naming that field, so a binding is never returned half-filled.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityBloodMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBloothStatus;

  @NonNull
  public final LinearLayout llBottomDesc;

  @NonNull
  public final TextView tvDiastolicPressure;

  @NonNull
  public final TextView tvDiastolicPressureHint;

  @NonNull
  public final TextView tvPulseRate;

  @NonNull
  public final TextView tvPulseRateHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSystolicPressure;

  @NonNull
  public final TextView tvSystolicPressureHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, not a subclass, so its lookup accepts whatever view carries this ID.
   */
  @NonNull
  public final View viewHorizonDivider;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Called from bind alone, with references it has already checked for null.
   */
  private ActivityBloodMonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBloothStatus, @NonNull LinearLayout llBottomDesc,
      @NonNull TextView tvDiastolicPressure, @NonNull TextView tvDiastolicPressureHint,
      @NonNull TextView tvPulseRate, @NonNull TextView tvPulseRateHint,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSystolicPressure,
      @NonNull TextView tvSystolicPressureHint, @NonNull TextView tvTitle,
      @NonNull View viewHorizonDivider, @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.ivBloothStatus = ivBloothStatus;
    this.llBottomDesc = llBottomDesc;
    this.tvDiastolicPressure = tvDiastolicPressure;
    this.tvDiastolicPressureHint = tvDiastolicPressureHint;
    this.tvPulseRate = tvPulseRate;
    this.tvPulseRateHint = tvPulseRateHint;
    this.tvSubTitle = tvSubTitle;
    this.tvSystolicPressure = tvSystolicPressure;
    this.tvSystolicPressureHint = tvSystolicPressureHint;
    this.tvTitle = tvTitle;
    this.viewHorizonDivider = viewHorizonDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  /**
   * Returns the root given to bind, the top of the tree these fields belong to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and parent only informs the root's
    // layout parameters. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodMonitoringBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the lookup in progress, and a null result breaks to the throw with that
    // name. For example, if tv_pulse_rate_hint is absent, the first five lookups succeed,
    // tvPulseRateHint is the last name set, and the later lookups are skipped.
    missingId: {
      missingId = "ivBloothStatus";
      // The view type comes from the assignment, so a view under this ID of another type throws
      // ClassCastException instead of breaking out.
      ImageView ivBloothStatus = rootView.findViewById(R.id.iv_blooth_status);
      if (ivBloothStatus == null) {
        break missingId;
      }

      missingId = "llBottomDesc";
      LinearLayout llBottomDesc = rootView.findViewById(R.id.ll_bottom_desc);
      if (llBottomDesc == null) {
        break missingId;
      }

      missingId = "tvDiastolicPressure";
      TextView tvDiastolicPressure = rootView.findViewById(R.id.tv_diastolic_pressure);
      if (tvDiastolicPressure == null) {
        break missingId;
      }

      missingId = "tvDiastolicPressureHint";
      TextView tvDiastolicPressureHint = rootView.findViewById(R.id.tv_diastolic_pressure_hint);
      if (tvDiastolicPressureHint == null) {
        break missingId;
      }

      missingId = "tvPulseRate";
      TextView tvPulseRate = rootView.findViewById(R.id.tv_pulse_rate);
      if (tvPulseRate == null) {
        break missingId;
      }

      missingId = "tvPulseRateHint";
      TextView tvPulseRateHint = rootView.findViewById(R.id.tv_pulse_rate_hint);
      if (tvPulseRateHint == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      missingId = "tvSystolicPressure";
      TextView tvSystolicPressure = rootView.findViewById(R.id.tv_systolic_pressure);
      if (tvSystolicPressure == null) {
        break missingId;
      }

      missingId = "tvSystolicPressureHint";
      TextView tvSystolicPressureHint = rootView.findViewById(R.id.tv_systolic_pressure_hint);
      if (tvSystolicPressureHint == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewHorizonDivider";
      View viewHorizonDivider = rootView.findViewById(R.id.view_horizon_divider);
      if (viewHorizonDivider == null) {
        break missingId;
      }

      missingId = "viewVerticalDivider";
      View viewVerticalDivider = rootView.findViewById(R.id.view_vertical_divider);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBloodMonitoringBinding((LinearLayout) rootView, ivBloothStatus,
          llBottomDesc, tvDiastolicPressure, tvDiastolicPressureHint, tvPulseRate,
          tvPulseRateHint, tvSubTitle, tvSystolicPressure, tvSystolicPressureHint, tvTitle,
          viewHorizonDivider, viewVerticalDivider);
    }
    // Reached only through a break, so missingId always holds the field whose lookup came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
