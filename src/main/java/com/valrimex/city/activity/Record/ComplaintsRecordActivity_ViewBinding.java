/*
 * Finds the activity's five bound views inside a root view and assigns them to its fields; unbind
 * sets those fields and the target back to null. findRequiredViewAsType fails with a message
 * naming the field when an id is missing or the view has the wrong type. A second unbind throws
 * IllegalStateException.
 */
package com.valrimex.city.activity.Record;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public class ComplaintsRecordActivity_ViewBinding implements Unbinder {
  private ComplaintsRecordActivity target;

  public ComplaintsRecordActivity_ViewBinding(ComplaintsRecordActivity target) {
    // Uses the activity window's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintsRecordActivity_ViewBinding(ComplaintsRecordActivity target, View source) {
    this.target = target;

    target.mRelNet = Utils.findRequiredViewAsType(source, R.id.rel_net_root, "field 'mRelNet'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.repair_list, "field 'listView'", ListView.class);
    target.mRelEmptyRecord = Utils.findRequiredViewAsType(source, R.id.rel_empty_record, "field 'mRelEmptyRecord'", RelativeLayout.class);
    target.mTvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_record_tip, "field 'mTvEmptyTip'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelNet = null;
    target.listView = null;
    target.mRelEmptyRecord = null;
    target.mTvEmptyTip = null;
    target.smartRefreshLayout = null;
  }
}
