// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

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
 * Binds SelectHouseActivity's building, unit and room labels and sends clicks on the three
 * matching Ly views and on nextStep to onViewClicked.
 */
public class SelectHouseActivity_ViewBinding implements Unbinder {
  private SelectHouseActivity target;

  /**
   * Holds the buildingLy view for unbind(); the next three fields hold unitLy, roomLy and
   * nextStep, none of which is a field on the activity.
   */
  private View view7f0a02d3;

  private View view7f0a02db;

  private View view7f0a02d9;

  private View view7f0a02d5;

  @UiThread
  public SelectHouseActivity_ViewBinding(SelectHouseActivity target) {
    // Uses the decor view as the search root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHouseActivity_ViewBinding(final SelectHouseActivity target, View source) {
    this.target = target;

    View view;
    // The labels are bound without listeners; clicks are taken by the separate Ly views and
    // nextStep.
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unitTv, "field 'unitTv'", TextView.class);
    target.roomTv = Utils.findRequiredViewAsType(source, R.id.roomTv, "field 'roomTv'", TextView.class);
    target.buildingTv = Utils.findRequiredViewAsType(source, R.id.buildingTv, "field 'buildingTv'", TextView.class);
    // Bound only for its click; a missing id throws IllegalStateException with the text "method
    // 'onViewClicked'", which names no view, so all four lookups give the same message.
    view = Utils.findRequiredView(source, R.id.buildingLy, "method 'onViewClicked'");
    view7f0a02d3 = view;
    // All four listeners call the same onViewClicked with the clicked view, and debouncing drops a
    // click that comes before the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitLy, "method 'onViewClicked'");
    view7f0a02db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomLy, "method 'onViewClicked'");
    view7f0a02d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextStep, "method 'onViewClicked'");
    view7f0a02d5 = view;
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
    SelectHouseActivity target = this.target;
    // A repeated unbind() throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitTv = null;
    target.roomTv = null;
    target.buildingTv = null;

    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a02db.setOnClickListener(null);
    view7f0a02db = null;
    view7f0a02d9.setOnClickListener(null);
    view7f0a02d9 = null;
    view7f0a02d5.setOnClickListener(null);
    view7f0a02d5 = null;
  }
}
