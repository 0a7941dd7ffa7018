/*
 * Butter Knife binding for HealthCenterActivity. The constructor looks up the booking button and
 * the address view, assigns them to the activity's fields and routes button clicks to onClick;
 * unbind() clears those references and the listener.
 */
package com.valrimex.city.health;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class HealthCenterActivity_ViewBinding implements Unbinder {
  private HealthCenterActivity target;

  private View repairSubmitView;

  @UiThread
  public HealthCenterActivity_ViewBinding(HealthCenterActivity target) {
    // Uses the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCenterActivity_ViewBinding(final HealthCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_repair_submit, "field 'mTvReservation' and method 'onClick'");
    target.mTvReservation = Utils.castView(view, R.id.tv_repair_submit, "field 'mTvReservation'", TextView.class);
    repairSubmitView = view;
    // The debouncing listener ignores further clicks until the main thread next runs, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.health_address = Utils.findRequiredViewAsType(source, R.id.health_address, "field 'health_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCenterActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReservation = null;
    target.health_address = null;

    repairSubmitView.setOnClickListener(null);
    repairSubmitView = null;
  }
}
