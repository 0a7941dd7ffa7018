// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import com.valrimex.city.views.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects MainActivity's bottom-bar views, container, header views and pager to their layout ids,
 * and routes clicks on the four bottom-bar layouts to clickBottom.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind() can remove the listener from the firstpageLayout view; the next three
   * fields do the same for healthLayout, mineLayout and ll_service.
   */
  private View view7f0a0259;

  private View view7f0a025c;

  private View view7f0a025e;

  private View view7f0a0253;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so the activity's content view must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // mFrmContainer is filled from the id container, and the error text names the field rather
    // than the id.
    target.mFrmContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mFrmContainer'", FrameLayout.class);
    // Each bottom-bar layout is found once and stored both as an activity field and in a listener
    // field, so the view clickBottom receives is the same instance the activity holds.
    view = Utils.findRequiredView(source, R.id.firstpageLayout, "field 'firstpageLayout' and method 'clickBottom'");
    target.firstpageLayout = Utils.castView(view, R.id.firstpageLayout, "field 'firstpageLayout'", LinearLayout.class);
    view7f0a0259 = view;
    // The debounced listener ignores clicks that arrive before the main thread re-enables it, so
    // two quick taps, even on different tabs, reach clickBottom once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottom(p0);
      }
    });
    // The check box and label of each tab are bound as plain fields with no listener; only the
    // tab's layout takes clicks.
    target.firstpageCb = Utils.findRequiredViewAsType(source, R.id.firstpageCb, "field 'firstpageCb'", CheckBox.class);
    target.firstpageTv = Utils.findRequiredViewAsType(source, R.id.firstpageTv, "field 'firstpageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.healthLayout, "field 'healthLayout' and method 'clickBottom'");
    target.healthLayout = Utils.castView(view, R.id.healthLayout, "field 'healthLayout'", LinearLayout.class);
    view7f0a025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottom(p0);
      }
    });
    target.healthCB = Utils.findRequiredViewAsType(source, R.id.healthCB, "field 'healthCB'", CheckBox.class);
    target.healthTv = Utils.findRequiredViewAsType(source, R.id.healthTv, "field 'healthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mineLayout, "field 'mineLayout' and method 'clickBottom'");
    target.mineLayout = Utils.castView(view, R.id.mineLayout, "field 'mineLayout'", LinearLayout.class);
    view7f0a025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottom(p0);
      }
    });
    target.myCB = Utils.findRequiredViewAsType(source, R.id.myCB, "field 'myCB'", CheckBox.class);
    target.myTv = Utils.findRequiredViewAsType(source, R.id.myTv, "field 'myTv'", TextView.class);
    // mLlService comes from ll_service, and serviceCB and serviceTv from cb_service and
    // tv_service, so layout renames must follow these ids, not the field names.
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'mLlService' and method 'clickBottom'");
    target.mLlService = Utils.castView(view, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
    view7f0a0253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottom(p0);
      }
    });
    target.serviceCB = Utils.findRequiredViewAsType(source, R.id.cb_service, "field 'serviceCB'", CheckBox.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'serviceTv'", TextView.class);
    target.mRlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'mRlShow'", RelativeLayout.class);
    target.mLLTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLLTop'", LinearLayout.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    // viewPager must be a NoScrollViewPager in the layout; any other class fails the typed lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reached on a second unbind(), since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrmContainer = null;
    target.firstpageLayout = null;
    target.firstpageCb = null;
    target.firstpageTv = null;
    target.healthLayout = null;
    target.healthCB = null;
    target.healthTv = null;
    target.mineLayout = null;
    target.myCB = null;
    target.myTv = null;
    target.mLlService = null;
    target.serviceCB = null;
    target.serviceTv = null;
    target.mRlShow = null;
    target.mLLTop = null;
    target.mIvOpen = null;
    target.mTvOpen = null;
    target.viewPager = null;

    // Detaches the four tab listeners, each of which holds the activity, then drops the stored
    // views.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a025c.setOnClickListener(null);
    view7f0a025c = null;
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a0253.setOnClickListener(null);
    view7f0a0253 = null;
  }
}
