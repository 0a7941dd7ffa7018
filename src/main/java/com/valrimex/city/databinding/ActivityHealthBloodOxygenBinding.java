/*
 * Binds activity_health_blood_oxygen to seven typed view references: a FrameLayout, two
 * LinearLayouts and four TextViews. inflate builds the tree and forwards it to bind. bind looks
 * the views up in the order the fields are declared and stops at the first one absent. The root is
 * cast to LinearLayout, and because the constructor is private, bind is the path by which an
 * instance is created.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityHealthBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with R.id.container is not a FrameLayout, bind fails with ClassCastException on
   * the lookup instead of the missing-view message.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llTabBloodOxygen;

  @NonNull
  public final LinearLayout llTabPulse;

  @NonNull
  public final TextView tvTabBloodOxygen;

  @NonNull
  public final TextView tvTabBloodOxygenLine;

  @NonNull
  public final TextView tvTabPulse;

  @NonNull
  public final TextView tvTabPulseLine;

  private ActivityHealthBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llTabBloodOxygen,
      @NonNull LinearLayout llTabPulse, @NonNull TextView tvTabBloodOxygen,
      @NonNull TextView tvTabBloodOxygenLine, @NonNull TextView tvTabPulse,
      @NonNull TextView tvTabPulseLine) {
    this.rootView = rootView;
    this.container = container;
    this.llTabBloodOxygen = llTabBloodOxygen;
    this.llTabPulse = llTabPulse;
    this.tvTabBloodOxygen = tvTabBloodOxygen;
    this.tvTabBloodOxygenLine = tvTabBloodOxygenLine;
    this.tvTabPulse = tvTabPulse;
    this.tvTabPulseLine = tvTabPulseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root; attaching, if asked,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.activity_health_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBloodOxygenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // Seven lookups run in sequence, and the label gives them a single exit, so the throw below
    // sees missingId set to whichever lookup failed.
    missingId: {
      missingId = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "llTabBloodOxygen";
      LinearLayout llTabBloodOxygen = rootView.findViewById(R.id.ll_tab_blood_oxygen);
      if (llTabBloodOxygen == null) {
        break missingId;
      }

      missingId = "llTabPulse";
      LinearLayout llTabPulse = rootView.findViewById(R.id.ll_tab_pulse);
      if (llTabPulse == null) {
        break missingId;
      }

      missingId = "tvTabBloodOxygen";
      TextView tvTabBloodOxygen = rootView.findViewById(R.id.tv_tab_blood_oxygen);
      if (tvTabBloodOxygen == null) {
        break missingId;
      }

      // Suppose tv_tab_blood_oxygen_line is absent but the four views above it exist: the block
      // breaks here and the exception reads "Missing required view with ID: tvTabBloodOxygenLine".
      missingId = "tvTabBloodOxygenLine";
      TextView tvTabBloodOxygenLine = rootView.findViewById(R.id.tv_tab_blood_oxygen_line);
      if (tvTabBloodOxygenLine == null) {
        break missingId;
      }

      missingId = "tvTabPulse";
      TextView tvTabPulse = rootView.findViewById(R.id.tv_tab_pulse);
      if (tvTabPulse == null) {
        break missingId;
      }

      missingId = "tvTabPulseLine";
      TextView tvTabPulseLine = rootView.findViewById(R.id.tv_tab_pulse_line);
      if (tvTabPulseLine == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; several share a type, so a swap
      // would compile and bind the wrong views.
      return new ActivityHealthBloodOxygenBinding((LinearLayout) rootView, container,
          llTabBloodOxygen, llTabPulse, tvTabBloodOxygen, tvTabBloodOxygenLine, tvTabPulse,
          tvTabPulseLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
