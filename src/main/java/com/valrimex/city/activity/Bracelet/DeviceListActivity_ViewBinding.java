// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity.Bracelet;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DeviceListActivity's two bracelet TextViews to its fields and routes clicks on both to
 * onViewClicked. unbind undoes this once.
 */
public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  /**
   * Kept so that unbind can still reach the view and remove its listener after the target's field
   * has been nulled.
   */
  private View view7f0a0168;

  private View view7f0a0169;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no such id, so a renamed or
    // removed view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.filial_bracelet, "field 'filial_bracelet' and method 'onViewClicked'");
    target.filial_bracelet = Utils.castView(view, R.id.filial_bracelet, "field 'filial_bracelet'", TextView.class);
    view7f0a0168 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_bracelet, "field 'sport_bracelet' and method 'onViewClicked'");
    target.sport_bracelet = Utils.castView(view, R.id.sport_bracelet, "field 'sport_bracelet'", TextView.class);
    view7f0a0169 = view;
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
    DeviceListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filial_bracelet = null;
    target.sport_bracelet = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a0169.setOnClickListener(null);
    view7f0a0169 = null;
  }
}
