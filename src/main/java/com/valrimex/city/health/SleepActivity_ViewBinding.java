/*
 * Binds SleepActivity's three annotated fields to views found by id under a root view, checking
 * each view's type. The one-argument constructor uses the activity window's decor view as that
 * root. unbind clears the fields and the stored target, and a second call throws because the
 * target is already null.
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

public class SleepActivity_ViewBinding implements Unbinder {
  private SleepActivity target;

  @UiThread
  public SleepActivity_ViewBinding(SleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepActivity_ViewBinding(SleepActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mTvRslt = Utils.findRequiredViewAsType(source, R.id.tv_check_rslt_txt, "field 'mTvRslt'", TextView.class);
    target.sleep_data = Utils.findRequiredViewAsType(source, R.id.sleep_data, "field 'sleep_data'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chartP, "field 'mLineChart'", MyLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRslt = null;
    target.sleep_data = null;
    target.mLineChart = null;
  }
}
