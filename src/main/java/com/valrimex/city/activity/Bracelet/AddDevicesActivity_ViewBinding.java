/*
 * Connects the two add buttons of AddDevicesActivity to its onViewClicked method and later
 * disconnects them; construction needs the activity's layout to exist, and unbind may run only
 * once.
 */
package com.valrimex.city.activity.Bracelet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class AddDevicesActivity_ViewBinding implements Unbinder {
  private AddDevicesActivity target;

  private View addBtn1View;
  private View addBtn2View;

  @UiThread
  public AddDevicesActivity_ViewBinding(AddDevicesActivity target) {
    // Uses the window's decor view as the root, so both buttons are searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDevicesActivity_ViewBinding(final AddDevicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description if addBtn1 is absent, instead
    // of returning null.
    view = Utils.findRequiredView(source, R.id.addBtn1, "method 'onViewClicked'");
    addBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn2, "method 'onViewClicked'");
    addBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target was nulled by the first; the listeners are then
    // cleared so the buttons stop holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addBtn1View.setOnClickListener(null);
    addBtn1View = null;
    addBtn2View.setOnClickListener(null);
    addBtn2View = null;
  }
}
