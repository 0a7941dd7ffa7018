/*
 * Wires six view fields of an LsjServiceFragment to views found by id under a given root view, and
 * clears them again on unbind. The constructor stores the fragment and looks up each view with a
 * required-type check, so a missing id or a view of another class fails at bind time rather than
 * later. Unbind may run only once per binding.
 */
package com.valrimex.city.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public class LsjServiceFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here is what marks the bindings as
     * cleared.
     */
    private LsjServiceFragment target;

    public LsjServiceFragment_ViewBinding(LsjServiceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.mRecyclerLsjServiceList = Utils.findRequiredViewAsType(source, R.id.recycler_lsj_service_list, "field 'mRecyclerLsjServiceList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mIvLsjServiceLocaltion = Utils.findRequiredViewAsType(source, R.id.iv_lsj_service_localtion, "field 'mIvLsjServiceLocaltion'", ImageView.class);
        target.mTvLsjServiceShopname = Utils.findRequiredViewAsType(source, R.id.tv_lsj_service_shopname, "field 'mTvLsjServiceShopname'", TextView.class);
        target.mIvLsjServicePhone = Utils.findRequiredViewAsType(source, R.id.iv_lsj_service_phone, "field 'mIvLsjServicePhone'", ImageView.class);
        target.mLlLsjServiceLocaltion = Utils.findRequiredViewAsType(source, R.id.ll_lsj_service_localtion, "field 'mLlLsjServiceLocaltion'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LsjServiceFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the first call nulls target
        // right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field means the fragment no longer holds the unbound views.
        target.mRecyclerLsjServiceList = null;
        target.mRefreshLayout = null;
        target.mIvLsjServiceLocaltion = null;
        target.mTvLsjServiceShopname = null;
        target.mIvLsjServicePhone = null;
        target.mLlLsjServiceLocaltion = null;
    }
}
