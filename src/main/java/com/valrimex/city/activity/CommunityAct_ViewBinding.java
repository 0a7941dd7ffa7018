/*
 * Binds CommunityAct's lv_list view to its mLvList field, looking it up under the activity's decor
 * view unless another root is given, and clears that field on unbind, which may run only once.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class CommunityAct_ViewBinding implements Unbinder {
    private CommunityAct target;

    @UiThread
    public CommunityAct_ViewBinding(CommunityAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityAct_ViewBinding(CommunityAct target, View source) {
        this.target = target;

        target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityAct target = this.target;
        // A second call throws IllegalStateException because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvList = null;
    }
}
