/*
 * Binds the include_health_func layout: a LinearLayout root holding four TextViews, each looked up
 * by its own id. inflate creates the view tree and hands it to bind, and bind can also be given a
 * tree inflated elsewhere. The fields are public final, so holders read the views directly and
 * cannot replace them.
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

public final class IncludeHealthFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGreenAisle;

  @NonNull
  public final TextView tvHealthCenter;

  @NonNull
  public final TextView tvHealthData;

  @NonNull
  public final TextView tvMyDevice;

  private IncludeHealthFuncBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGreenAisle, @NonNull TextView tvHealthCenter,
      @NonNull TextView tvHealthData, @NonNull TextView tvMyDevice) {
    this.rootView = rootView;
    this.tvGreenAisle = tvGreenAisle;
    this.tvHealthCenter = tvHealthCenter;
    this.tvHealthData = tvHealthData;
    this.tvMyDevice = tvMyDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params only. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_health_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthFuncBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first absent view, so later ids are not searched;
    // if both tv_health_data and tv_my_device are missing, the message names only tvHealthData.
    missingId: {
      missingId = "tvGreenAisle";
      TextView tvGreenAisle = rootView.findViewById(R.id.tv_green_aisle);
      if (tvGreenAisle == null) {
        break missingId;
      }

      missingId = "tvHealthCenter";
      TextView tvHealthCenter = rootView.findViewById(R.id.tv_health_center);
      if (tvHealthCenter == null) {
        break missingId;
      }

      missingId = "tvHealthData";
      TextView tvHealthData = rootView.findViewById(R.id.tv_health_data);
      if (tvHealthData == null) {
        break missingId;
      }

      missingId = "tvMyDevice";
      TextView tvMyDevice = rootView.findViewById(R.id.tv_my_device);
      if (tvMyDevice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new IncludeHealthFuncBinding((LinearLayout) rootView, tvGreenAisle, tvHealthCenter,
          tvHealthData, tvMyDevice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
