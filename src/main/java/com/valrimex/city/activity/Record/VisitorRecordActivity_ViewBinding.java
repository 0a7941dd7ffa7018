/*
 * Connects VisitorRecordActivity's visitor_list field to the ListView with id visitor_list, looked
 * up under the window's decor view or a given root. A missing or mistyped view makes
 * findRequiredViewAsType throw. unbind nulls that field and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.valrimex.city.activity.Record;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class VisitorRecordActivity_ViewBinding implements Unbinder {
    private VisitorRecordActivity target;

    public VisitorRecordActivity_ViewBinding(VisitorRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitorRecordActivity_ViewBinding(VisitorRecordActivity target, View source) {
        this.target = target;

        target.visitor_list = Utils.findRequiredViewAsType(source, R.id.visitor_list, "field 'visitor_list'", ListView.class);
    }

    @Override
    public void unbind() {
        VisitorRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.visitor_list = null;
    }
}
