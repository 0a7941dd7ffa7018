/*
 * Connects the views of CleanHouseActivity's layout to its fields and routes their clicks to its
 * onClick. The constructor looks each id up under the source view, casts it to the field's type
 * and stores it on the target. Five views (back, common info, time, total cost, commit) also get a
 * listener that forwards the clicked view to target.onClick. unbind reverses this: it detaches the
 * target, nulls each bound field and removes the listeners, and it may run only once.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class CleanHouseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private CleanHouseActivity target;

    /**
     * The five clickable views are kept only so unbind can remove their listeners; rel_time's view
     * has no matching field on the target.
     */
    private View backClickView;
    private View commonInfoClickView;
    private View relTimeClickView;
    private View allCostClickView;
    private View commitClickView;

    @UiThread
    public CleanHouseActivity_ViewBinding(CleanHouseActivity target) {
        // Uses the window's decor view as the root, so every id is searched for in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CleanHouseActivity_ViewBinding(final CleanHouseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method when the id is
        // absent, so a layout missing any of these ids fails at binding time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backClickView = view;
        // A DebouncingOnClickListener ignores a click that arrives while an earlier debounced
        // click is still being handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The target tells the views apart by the clicked view's id, so all five listeners
                // share one handler.
                target.onClick(clickedView);
            }
        });
        target.mIvGouwuche = Utils.findRequiredViewAsType(source, R.id.iv_gouwuche, "field 'mIvGouwuche'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_txt, "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_repaire_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_repair_address, "field 'mTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_common_info, "field 'mRelComInfo' and method 'onClick'");
        target.mRelComInfo = Utils.castView(view, R.id.ll_common_info, "field 'mRelComInfo'", LinearLayout.class);
        commonInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_cost, "field 'mTvAllCost' and method 'onClick'");
        target.mTvAllCost = Utils.castView(view, R.id.tv_all_cost, "field 'mTvAllCost'", TextView.class);
        allCostClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mGvCleanHouse = Utils.findRequiredViewAsType(source, R.id.gv_clean_house, "field 'mGvCleanHouse'", GridView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mTvCleanTip = Utils.findRequiredViewAsType(source, R.id.tv_clean_tip, "field 'mTvCleanTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_clean_commit, "field 'mTvAcCommit' and method 'onClick'");
        target.mTvAcCommit = Utils.castView(view, R.id.tv_clean_commit, "field 'mTvAcCommit'", TextView.class);
        commitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mRlALL = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRlALL'", RelativeLayout.class);
        // Bound for its click only; the view is not stored on the target.
        view = Utils.findRequiredView(source, R.id.rel_time, "method 'onClick'");
        relTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CleanHouseActivity target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even a call that fails partway through
        // cannot be repeated.
        this.target = null;

        target.mIvBack = null;
        target.mIvGouwuche = null;
        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mRelComInfo = null;
        target.mTvTime = null;
        target.mTvAllCost = null;
        target.mGvCleanHouse = null;
        target.mIvRight = null;
        target.mTvCleanTip = null;
        target.mTvAcCommit = null;
        target.mRlALL = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // so the views no longer hold it.
        backClickView.setOnClickListener(null);
        backClickView = null;
        commonInfoClickView.setOnClickListener(null);
        commonInfoClickView = null;
        allCostClickView.setOnClickListener(null);
        allCostClickView = null;
        commitClickView.setOnClickListener(null);
        commitClickView = null;
        relTimeClickView.setOnClickListener(null);
        relTimeClickView = null;
    }
}
