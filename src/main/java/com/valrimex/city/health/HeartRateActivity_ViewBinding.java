/*
 * Butter Knife binding that looks up mTvRslt and mLineChart in a view tree, assigns them to
 * HeartRateActivity, and clears both on unbind.
 */
package com.valrimex.city.health;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;
import com.valrimex.city.health.chart.MyLineChart;

public class HeartRateActivity_ViewBinding implements Unbinder {
  private HeartRateActivity target;

  @UiThread
  public HeartRateActivity_ViewBinding(HeartRateActivity target) {
    // With no root view passed in, the window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateActivity_ViewBinding(HeartRateActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type. The error names
    // the field.
    target.mTvRslt = Utils.findRequiredViewAsType(source, R.id.tv_check_rslt_txt, "field 'mTvRslt'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chartP, "field 'mLineChart'", MyLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateActivity target = this.target;
    // The first unbind sets target to null, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRslt = null;
    target.mLineChart = null;
  }
}
