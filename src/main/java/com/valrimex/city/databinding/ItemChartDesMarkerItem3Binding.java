/*
 * Binds the item_chart_des_marker_item_3 layout, a RelativeLayout root holding a container and two
 * text views, so callers can fill tvChart1 and tvChartMonth through fields. inflate builds and
 * optionally attaches the tree. bind then finds the three views by ID and throws
 * NullPointerException naming the first one not found.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemChartDesMarkerItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChartLayout;

  @NonNull
  public final TextView tvChart1;

  @NonNull
  public final TextView tvChartMonth;

  private ItemChartDesMarkerItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChartLayout, @NonNull TextView tvChart1,
      @NonNull TextView tvChartMonth) {
    this.rootView = rootView;
    this.rlChartLayout = rlChartLayout;
    this.tvChart1 = tvChart1;
    this.tvChartMonth = tvChartMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDesMarkerItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, provides layout params during inflation even though attaching is left to
   * addView; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemChartDesMarkerItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_des_marker_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDesMarkerItem3Binding bind(@NonNull View rootView) {
    // Each check records the field name of the view it looks up, so the exception names the first missing one.
    String missingId;
    missingId: {
      missingId = "rlChartLayout";
      // rlChartLayout has the same class as the root, and findViewById checks the root first, so
      // if the root carries rl_chart_layout, both references point to one view.
      RelativeLayout rlChartLayout = rootView.findViewById(R.id.rl_chart_layout);
      if (rlChartLayout == null) {
        break missingId;
      }

      missingId = "tvChart1";
      TextView tvChart1 = rootView.findViewById(R.id.tv_chart_1);
      if (tvChart1 == null) {
        break missingId;
      }

      missingId = "tvChartMonth";
      TextView tvChartMonth = rootView.findViewById(R.id.tv_chart_month);
      if (tvChartMonth == null) {
        break missingId;
      }

      // The cast holds only when rootView is the layout's RelativeLayout root; any other type
      // throws ClassCastException.
      return new ItemChartDesMarkerItem3Binding((RelativeLayout) rootView, rlChartLayout,
          tvChart1, tvChartMonth);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
