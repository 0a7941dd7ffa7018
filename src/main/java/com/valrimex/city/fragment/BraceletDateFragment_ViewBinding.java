/*
 * Connects BraceletDateFragment to its layout: the constructor looks up each view by id in the
 * source view, stores the eleven TextViews on the target and attaches a click listener to five
 * clickable views that forwards to the matching fragment method. The clickable views are kept in
 * fields so unbind can later detach their listeners and drop every reference to the fragment and
 * its views. unbind may run only once; a second call throws IllegalStateException.
 */
package com.valrimex.city.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class BraceletDateFragment_ViewBinding implements Unbinder {
  private BraceletDateFragment target;

  /**
   * Holds the left_icon view that forwards to clickBack; the other view fields likewise hold the
   * Linearlayout_MC, Linearlayout_ST, Linearlayout_HR and braceletIcon views.
   */
  private View view2131362583;

  private View view2131361830;

  private View view2131361831;

  private View view2131361829;

  private View view2131361982;

  @UiThread
  public BraceletDateFragment_ViewBinding(final BraceletDateFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing from the
    // layout or the view is not a TextView.
    target.heartOne = Utils.findRequiredViewAsType(source, R.id.heart_one, "field 'heartOne'", TextView.class);
    target.heartTwo = Utils.findRequiredViewAsType(source, R.id.heart_two, "field 'heartTwo'", TextView.class);
    target.heartThree = Utils.findRequiredViewAsType(source, R.id.heart_three, "field 'heartThree'", TextView.class);
    target.sleepOne = Utils.findRequiredViewAsType(source, R.id.sleep_one, "field 'sleepOne'", TextView.class);
    target.sleepTwo = Utils.findRequiredViewAsType(source, R.id.sleep_two, "field 'sleepTwo'", TextView.class);
    target.sleepThree = Utils.findRequiredViewAsType(source, R.id.sleep_three, "field 'sleepThree'", TextView.class);
    target.sportOne = Utils.findRequiredViewAsType(source, R.id.sport_one, "field 'sportOne'", TextView.class);
    target.sportTwo = Utils.findRequiredViewAsType(source, R.id.sport_two, "field 'sportTwo'", TextView.class);
    target.sportThree = Utils.findRequiredViewAsType(source, R.id.sport_three, "field 'sportThree'", TextView.class);
    target.braceletName = Utils.findRequiredViewAsType(source, R.id.braceletName, "field 'braceletName'", TextView.class);
    target.center_text = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'center_text'", TextView.class);
    // The same local is reused for each clickable view; its value is copied into a field first so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'clickBack'");
    view2131362583 = view;
    // The debouncing listener drops a repeated tap until the current one has been handled, so a
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Linearlayout_MC, "method 'clickMsg'");
    view2131361830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMsg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Linearlayout_ST, "method 'clickSetting'");
    view2131361831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Linearlayout_HR, "method 'clickFeedback'");
    view2131361829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFeedback(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.braceletIcon, "method 'clickFArrow'");
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFArrow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletDateFragment target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields, so this binding never holds the fragment again.
    this.target = null;

    target.heartOne = null;
    target.heartTwo = null;
    target.heartThree = null;
    target.sleepOne = null;
    target.sleepTwo = null;
    target.sleepThree = null;
    target.sportOne = null;
    target.sportTwo = null;
    target.sportThree = null;
    target.braceletName = null;
    target.center_text = null;

    // Removing the listeners breaks the link from each view to the anonymous classes that capture
    // the fragment.
    view2131362583.setOnClickListener(null);
    view2131362583 = null;
    view2131361830.setOnClickListener(null);
    view2131361830 = null;
    view2131361831.setOnClickListener(null);
    view2131361831 = null;
    view2131361829.setOnClickListener(null);
    view2131361829 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
  }
}
