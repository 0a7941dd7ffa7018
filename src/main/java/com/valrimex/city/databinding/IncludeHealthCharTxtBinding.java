/*
 * Binds the include_health_char_txt layout, exposing its root LinearLayout and one MyLineChart
 * found by id. The inflate overloads inflate without attaching, optionally add the root to parent,
 * then delegate to bind, which alone builds instances.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.health.chart.MyLineChart;

public final class IncludeHealthCharTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLineChart chartP;

  private IncludeHealthCharTxtBinding(@NonNull LinearLayout rootView,
      @NonNull MyLineChart chartP) {
    this.rootView = rootView;
    this.chartP = chartP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthCharTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthCharTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_health_char_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCharTxtBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "chartP";
      // If R.id.chartP is not under rootView, the block is left and the exception names "chartP";
      // a binding with a null chart is never returned.
      MyLineChart chartP = rootView.findViewById(R.id.chartP);
      if (chartP == null) {
        break missingId;
      }

      return new IncludeHealthCharTxtBinding((LinearLayout) rootView, chartP);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
