/*
 * Binds TempretureActivity's result text and chart fields to views found by id under a root view,
 * checking each view's type. The one-argument constructor uses the window's decor view as that
 * root. unbind clears both fields and the stored target, and a second call throws.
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

public class TempretureActivity_ViewBinding implements Unbinder {
  private TempretureActivity target;

  @UiThread
  public TempretureActivity_ViewBinding(TempretureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempretureActivity_ViewBinding(TempretureActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, and the quoted text names the field in the
    // error.
    target.mTvRslt = Utils.findRequiredViewAsType(source, R.id.tv_check_rslt_txt, "field 'mTvRslt'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chartP, "field 'mLineChart'", MyLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempretureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRslt = null;
    target.mLineChart = null;
  }
}
