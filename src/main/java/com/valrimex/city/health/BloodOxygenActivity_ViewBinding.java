/*
 * Connects BloodOxygenActivity's annotated fields to views found in a source view and wires both
 * tab layouts to the activity's onClick. unbind reverses this: it clears the target, nulls each
 * view field and detaches both click listeners. It may be called only once.
 */
package com.valrimex.city.health;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class BloodOxygenActivity_ViewBinding implements Unbinder {
  private BloodOxygenActivity target;

  private View view7f0a036f;

  private View view7f0a0370;

  @UiThread
  public BloodOxygenActivity_ViewBinding(BloodOxygenActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodOxygenActivity_ViewBinding(final BloodOxygenActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // the wrong type, instead of leaving the field null.
    target.mFrmContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mFrmContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_blood_oxygen, "field 'mLLTabBloodOxygen' and method 'onClick'");
    target.mLLTabBloodOxygen = Utils.castView(view, R.id.ll_tab_blood_oxygen, "field 'mLLTabBloodOxygen'", LinearLayout.class);
    // Kept so unbind can remove this view's click listener later.
    view7f0a036f = view;
    // Both tabs forward to the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_pulse, "field 'mLLTabPulse' and method 'onClick'");
    target.mLLTabPulse = Utils.castView(view, R.id.ll_tab_pulse, "field 'mLLTabPulse'", LinearLayout.class);
    view7f0a0370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTabBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_tab_blood_oxygen, "field 'mTvTabBloodOxygen'", TextView.class);
    target.mTvTabBloodOxygenLine = Utils.findRequiredViewAsType(source, R.id.tv_tab_blood_oxygen_line, "field 'mTvTabBloodOxygenLine'", TextView.class);
    target.mTvTabPulse = Utils.findRequiredViewAsType(source, R.id.tv_tab_pulse, "field 'mTvTabPulse'", TextView.class);
    target.mTvTabPulseLine = Utils.findRequiredViewAsType(source, R.id.tv_tab_pulse_line, "field 'mTvTabPulseLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodOxygenActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrmContainer = null;
    target.mLLTabBloodOxygen = null;
    target.mLLTabPulse = null;
    target.mTvTabBloodOxygen = null;
    target.mTvTabBloodOxygenLine = null;
    target.mTvTabPulse = null;
    target.mTvTabPulseLine = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which captures
    // the activity.
    view7f0a036f.setOnClickListener(null);
    view7f0a036f = null;
    view7f0a0370.setOnClickListener(null);
    view7f0a0370 = null;
  }
}
