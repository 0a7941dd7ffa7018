/*
 * Binds BloodSugarActivity's result text and chart fields from a source view, by default the
 * window's decor view, and nulls both in unbind. A missing id or wrong view type makes the
 * constructor throw rather than leave a field null. A second unbind throws because target is
 * cleared on the first.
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

public class BloodSugarActivity_ViewBinding implements Unbinder {
  private BloodSugarActivity target;

  @UiThread
  public BloodSugarActivity_ViewBinding(BloodSugarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSugarActivity_ViewBinding(BloodSugarActivity target, View source) {
    this.target = target;

    target.mTvRslt = Utils.findRequiredViewAsType(source, R.id.tv_check_rslt_txt, "field 'mTvRslt'", TextView.class);
    // Cast to MyLineChart, so the layout's chartP view must be of that class or the lookup throws.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chartP, "field 'mLineChart'", MyLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRslt = null;
    target.mLineChart = null;
  }
}
