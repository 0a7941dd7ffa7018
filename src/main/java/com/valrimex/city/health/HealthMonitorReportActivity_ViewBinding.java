/*
 * Butter Knife binding that, given the activity or a root view, finds the report RecyclerView and
 * assigns it to the activity's field; unbind() clears it exactly once.
 */
package com.valrimex.city.health;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class HealthMonitorReportActivity_ViewBinding implements Unbinder {
  private HealthMonitorReportActivity target;

  @UiThread
  public HealthMonitorReportActivity_ViewBinding(HealthMonitorReportActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMonitorReportActivity_ViewBinding(HealthMonitorReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or is not a RecyclerView,
    // so such a layout change breaks this screen at startup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_health_report, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMonitorReportActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
