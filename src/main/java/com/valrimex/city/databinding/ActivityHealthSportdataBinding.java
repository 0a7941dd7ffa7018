/*
 * Binds the activity_health_sportdata layout: a FrameLayout named container and three TextViews,
 * tvTabCalorie, tvTabKm and tvTabStepcount. inflate produces the tree and passes it to bind, which
 * verifies all four IDs before building the holder. getRoot returns the LinearLayout root for use
 * as the screen's content.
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

public final class ActivityHealthSportdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with R.id.container in the layout must be a FrameLayout, or
   * the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvTabCalorie;

  @NonNull
  public final TextView tvTabKm;

  @NonNull
  public final TextView tvTabStepcount;

  private ActivityHealthSportdataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvTabCalorie, @NonNull TextView tvTabKm,
      @NonNull TextView tvTabStepcount) {
    this.rootView = rootView;
    this.container = container;
    this.tvTabCalorie = tvTabCalorie;
    this.tvTabKm = tvTabKm;
    this.tvTabStepcount = tvTabStepcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthSportdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSportdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; when attachToParent is false, the caller is
    // responsible for adding the returned root.
    View root = inflater.inflate(R.layout.activity_health_sportdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSportdataBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // Lookups run from container first to tvTabStepcount last, and missingId tracks the current
      // one, so the thrown message names the earliest absent view.
      missingId = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingView;
      }

      missingId = "tvTabCalorie";
      TextView tvTabCalorie = rootView.findViewById(R.id.tv_tab_calorie);
      if (tvTabCalorie == null) {
        break missingView;
      }

      missingId = "tvTabKm";
      TextView tvTabKm = rootView.findViewById(R.id.tv_tab_km);
      if (tvTabKm == null) {
        break missingView;
      }

      missingId = "tvTabStepcount";
      TextView tvTabStepcount = rootView.findViewById(R.id.tv_tab_stepcount);
      if (tvTabStepcount == null) {
        break missingView;
      }

      return new ActivityHealthSportdataBinding((LinearLayout) rootView, container, tvTabCalorie,
          tvTabKm, tvTabStepcount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
