/*
 * Binds RepairRecordActivity's four @BindView fields to views found by id under a source view, and
 * sets them back to null on unbind.
 */
package com.valrimex.city.activity.Record;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public class RepairRecordActivity_ViewBinding implements Unbinder {
  private RepairRecordActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set.
   */
  public RepairRecordActivity_ViewBinding(RepairRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairRecordActivity_ViewBinding(RepairRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.repair_list, "field 'listView'", ListView.class);
    target.mRelNet = Utils.findRequiredViewAsType(source, R.id.rel_net_root, "field 'mRelNet'", RelativeLayout.class);
    target.mRelEmptyRecord = Utils.findRequiredViewAsType(source, R.id.rel_empty_record, "field 'mRelEmptyRecord'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairRecordActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mRelNet = null;
    target.mRelEmptyRecord = null;
    target.smartRefreshLayout = null;
  }
}
