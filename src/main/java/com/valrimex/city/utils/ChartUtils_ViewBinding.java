/*
 * Binds the view with ID chartP from source into target.mLineChart as a MyLineChart, failing if
 * that view is missing or has another type, and clears the field again on unbind.
 */
package com.valrimex.city.utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;
import com.valrimex.city.health.chart.MyLineChart;

public class ChartUtils_ViewBinding implements Unbinder {
  private ChartUtils target;

  @UiThread
  public ChartUtils_ViewBinding(ChartUtils target, View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chartP, "field 'mLineChart'", MyLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartUtils target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
  }
}
