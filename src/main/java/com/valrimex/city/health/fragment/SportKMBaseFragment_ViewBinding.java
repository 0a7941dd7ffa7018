// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.health.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import com.valrimex.city.health.chart.MyLineChart;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the distance tab's result text, type text, line chart and summary text, and clears them on
 * unbind.
 */
public class SportKMBaseFragment_ViewBinding implements Unbinder {
  private SportKMBaseFragment target;

  /**
   * The chart is looked up as MyLineChart, so the chartP view in the layout must be that class or
   * binding throws.
   */
  @UiThread
  public SportKMBaseFragment_ViewBinding(SportKMBaseFragment target, View source) {
    this.target = target;

    target.mTvRsltTxt = Utils.findRequiredViewAsType(source, R.id.tv_check_rslt_txt, "field 'mTvRsltTxt'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chartP, "field 'mLineChart'", MyLineChart.class);
    target.health_sport_show = Utils.findRequiredViewAsType(source, R.id.health_sport_show, "field 'health_sport_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target makes a later unbind throw rather than run twice.
    SportKMBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references, chart included.
    target.mTvRsltTxt = null;
    target.mTvType = null;
    target.mLineChart = null;
    target.health_sport_show = null;
  }
}
