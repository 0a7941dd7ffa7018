/*
 * Binds the activity's five view fields to views looked up by id under a root view, and clears
 * them again. The one-argument constructor uses the window's decor view as that root. Each lookup
 * uses Butter Knife's findRequiredViewAsType, which fails if the id is absent or the view has a
 * different type.
 */
package com.valrimex.city.activity.Record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class PhoneListActivity_ViewBinding implements Unbinder {
    private PhoneListActivity target;

    public PhoneListActivity_ViewBinding(PhoneListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhoneListActivity_ViewBinding(PhoneListActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the lookup fails.
        target.mLv1 = Utils.findRequiredViewAsType(source, R.id.lv_1, "field 'mLv1'", ListView.class);
        target.mLv2 = Utils.findRequiredViewAsType(source, R.id.lv_2, "field 'mLv2'", ListView.class);
        target.mLLPhonelist = Utils.findRequiredViewAsType(source, R.id.ll_phone_list, "field 'mLLPhonelist'", LinearLayout.class);
        target.mLLEmptyPhone = Utils.findRequiredViewAsType(source, R.id.include_empty_phone, "field 'mLLEmptyPhone'", LinearLayout.class);
        target.mRelNet = Utils.findRequiredViewAsType(source, R.id.rel_net_root, "field 'mRelNet'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhoneListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a second unbind call hits the null check
        // above and throws.
        this.target = null;

        target.mLv1 = null;
        target.mLv2 = null;
        target.mLLPhonelist = null;
        target.mLLEmptyPhone = null;
        target.mRelNet = null;
    }
}
