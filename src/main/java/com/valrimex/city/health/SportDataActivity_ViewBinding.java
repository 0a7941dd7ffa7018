/*
 * Binds SportDataActivity's title bar views and three tab text views found under a root view. It
 * also wires every tab to the activity's onClick through a debouncing listener. The tab views are
 * kept in fields so unbind can detach their listeners. unbind clears every activity field and
 * these references, and a second call throws because the target is already null.
 */
package com.valrimex.city.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class SportDataActivity_ViewBinding implements Unbinder {
  private SportDataActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tabStepView;
  private View tabCalorieView;
  private View tabKmView;

  @UiThread
  public SportDataActivity_ViewBinding(SportDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportDataActivity_ViewBinding(SportDataActivity target, View source) {
    this.target = target;

    View view;
    target.mRelBar = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mRelBar'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTvTitle'", TextView.class);
    // Looked up untyped first because the same view serves both a field and the click method;
    // castView then checks it is a TextView, and the text names both for the error.
    view = Utils.findRequiredView(source, R.id.tv_tab_stepcount, "field 'mTvTabStep' and method 'onClick'");
    target.mTvTabStep = Utils.castView(view, R.id.tv_tab_stepcount, "field 'mTvTabStep'", TextView.class);
    tabStepView = view;
    // The debouncing listener passes a click to onClick only when no other click was handled just
    // before, so a fast double tap gives one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_calorie, "field 'mTvTabCalorie' and method 'onClick'");
    target.mTvTabCalorie = Utils.castView(view, R.id.tv_tab_calorie, "field 'mTvTabCalorie'", TextView.class);
    tabCalorieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_km, "field 'mTvTabKM' and method 'onClick'");
    target.mTvTabKM = Utils.castView(view, R.id.tv_tab_km, "field 'mTvTabKM'", TextView.class);
    tabKmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SportDataActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelBar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvTabStep = null;
    target.mTvTabCalorie = null;
    target.mTvTabKM = null;

    // Removing the listeners stops the tab views from keeping a reference to the activity after
    // unbinding.
    tabStepView.setOnClickListener(null);
    tabStepView = null;
    tabCalorieView.setOnClickListener(null);
    tabCalorieView = null;
    tabKmView.setOnClickListener(null);
    tabKmView = null;
  }
}
