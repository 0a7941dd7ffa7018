/*
 * Butter Knife binding that finds right_share_icon in a view tree and assigns it to the activity,
 * then clears it again on unbind.
 */
package com.valrimex.city.health;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class HealthMonitorReportDetailActivity_ViewBinding implements Unbinder {
  private HealthMonitorReportDetailActivity target;

  @UiThread
  public HealthMonitorReportDetailActivity_ViewBinding(HealthMonitorReportDetailActivity target) {
    // Without an explicit root view, the window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMonitorReportDetailActivity_ViewBinding(HealthMonitorReportDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView. The quoted field name appears
    // in that error message.
    target.right_share_icon = Utils.findRequiredViewAsType(source, R.id.right_share_icon, "field 'right_share_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMonitorReportDetailActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_share_icon = null;
  }
}
