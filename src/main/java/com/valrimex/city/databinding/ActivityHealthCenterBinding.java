/*
 * Binds activity_health_center, whose LinearLayout root holds one required TextView. inflate
 * produces the tree and passes it to bind, which finds that TextView or throws
 * NullPointerException naming healthAddress.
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

public final class ActivityHealthCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView healthAddress;

  private ActivityHealthCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView healthAddress) {
    this.rootView = rootView;
    this.healthAddress = healthAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.activity_health_center, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "healthAddress";
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // in the layout.
      TextView healthAddress = rootView.findViewById(R.id.health_address);
      if (healthAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityHealthCenterBinding((LinearLayout) rootView, healthAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
