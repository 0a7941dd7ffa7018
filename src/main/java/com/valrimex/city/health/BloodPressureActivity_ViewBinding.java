/*
 * Binds BloodPressureActivity's result text view from a source view, which defaults to the
 * window's decor view, and clears it again in unbind. The chart field is not bound here.
 */
package com.valrimex.city.health;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class BloodPressureActivity_ViewBinding implements Unbinder {
  private BloodPressureActivity target;

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target, View source) {
    this.target = target;

    target.mTvRslt = Utils.findRequiredViewAsType(source, R.id.tv_check_rslt_txt, "field 'mTvRslt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressureActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRslt = null;
  }
}
