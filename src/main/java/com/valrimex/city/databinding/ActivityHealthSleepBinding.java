/*
 * Binds the activity_health_sleep layout, a LinearLayout root with four required TextViews:
 * sleepData, sleepDeep, sleepShallow and sober. inflate builds the tree and delegates to bind,
 * which checks the views in that order. The holder is constructed only when all four are present,
 * and callers then set text through the final fields.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityHealthSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sleepData;

  @NonNull
  public final TextView sleepDeep;

  @NonNull
  public final TextView sleepShallow;

  @NonNull
  public final TextView sober;

  private ActivityHealthSleepBinding(@NonNull LinearLayout rootView, @NonNull TextView sleepData,
      @NonNull TextView sleepDeep, @NonNull TextView sleepShallow, @NonNull TextView sober) {
    this.rootView = rootView;
    this.sleepData = sleepData;
    this.sleepDeep = sleepDeep;
    this.sleepShallow = sleepShallow;
    this.sober = sober;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding only when asked keeps the parent's layout parameters
    // while leaving attachment to the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSleepBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup break to the single throw below, with missingId
    // already set to the field being looked up; if sleepDeep and sober are both absent, the
    // message names sleepDeep.
    missingView: {
      missingId = "sleepData";
      TextView sleepData = rootView.findViewById(R.id.sleep_data);
      if (sleepData == null) {
        break missingView;
      }

      missingId = "sleepDeep";
      TextView sleepDeep = rootView.findViewById(R.id.sleep_deep);
      if (sleepDeep == null) {
        break missingView;
      }

      missingId = "sleepShallow";
      TextView sleepShallow = rootView.findViewById(R.id.sleep_shallow);
      if (sleepShallow == null) {
        break missingView;
      }

      missingId = "sober";
      TextView sober = rootView.findViewById(R.id.sober);
      if (sober == null) {
        break missingView;
      }

      return new ActivityHealthSleepBinding((LinearLayout) rootView, sleepData, sleepDeep,
          sleepShallow, sober);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
