/*
 * Sets PulseFragment's result TextView from the source view by id and nulls it on unbind; the
 * constructor must run before the fragment reads that field.
 */
package com.valrimex.city.health.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class PulseFragment_ViewBinding implements Unbinder {
  private PulseFragment target;

  @UiThread
  public PulseFragment_ViewBinding(PulseFragment target, View source) {
    this.target = target;

    target.mTvRslt = Utils.findRequiredViewAsType(source, R.id.tv_check_rslt_txt, "field 'mTvRslt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PulseFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRslt = null;
  }
}
