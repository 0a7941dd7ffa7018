/*
 * Binds the activity's annotated view fields to views in its layout, and clears them again. Each
 * lookup fails if the view is missing or of the wrong type, naming the field in the message. The
 * one-argument constructor searches from the window's decor view, so the layout must already be
 * set. unbind nulls the fields and clears target.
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

public class CleanHouseRecordActivity_ViewBinding implements Unbinder {

    private CleanHouseRecordActivity target;

    public CleanHouseRecordActivity_ViewBinding(CleanHouseRecordActivity target) {
        // The decor view is the window's root, so every view of the content layout is reachable
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public CleanHouseRecordActivity_ViewBinding(CleanHouseRecordActivity target, View source) {
        this.target = target;
        target.mRelNet = Utils.findRequiredViewAsType(source, R.id.rel_net_root, "field 'mRelNet'", RelativeLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.repair_list, "field 'listView'", ListView.class);
        target.mRelEmptyRecord = Utils.findRequiredViewAsType(source, R.id.rel_empty_record, "field 'mRelEmptyRecord'", RelativeLayout.class);
        target.mTvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_record_tip, "field 'mTvEmptyTip'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CleanHouseRecordActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelNet = null;
        target.listView = null;
        target.mRelEmptyRecord = null;
        target.mTvEmptyTip = null;
        target.smartRefreshLayout = null;
    }
}
