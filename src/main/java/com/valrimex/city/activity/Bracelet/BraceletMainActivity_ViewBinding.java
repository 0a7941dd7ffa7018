/*
 * Binds BraceletMainActivity's pager, tab labels and tab icons from a root view, and sends clicks
 * on the three tab rows to onViewClicked. It keeps the target and the three clickable views so
 * that unbind can later null the activity's fields and detach the listeners. unbind may run once
 * per binding.
 */
package com.valrimex.city.activity.Bracelet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;
import com.valrimex.city.views.NoScrollViewPager;

public class BraceletMainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind call be detected.
     */
    private BraceletMainActivity target;

    /**
     * The three tab rows are kept only so unbind can remove their click listeners.
     */
    private View tabDataLyView;
    private View tabSetLyView;
    private View tabMineLyView;

    @UiThread
    public BraceletMainActivity_ViewBinding(BraceletMainActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BraceletMainActivity_ViewBinding(final BraceletMainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is absent or the view has a different type, rather
        // than leaving a null field to fail on later use.
        target.viewPagerB = Utils.findRequiredViewAsType(source, R.id.viewPagerB, "field 'viewPagerB'", NoScrollViewPager.class);
        target.tab_data = Utils.findRequiredViewAsType(source, R.id.tab_data, "field 'tab_data'", TextView.class);
        target.tab_set = Utils.findRequiredViewAsType(source, R.id.tab_set, "field 'tab_set'", TextView.class);
        target.tab_mine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tab_mine'", TextView.class);
        target.tab_mine_icon = Utils.findRequiredViewAsType(source, R.id.tab_mine_icon, "field 'tab_mine_icon'", ImageView.class);
        target.tab_set_icon = Utils.findRequiredViewAsType(source, R.id.tab_set_icon, "field 'tab_set_icon'", ImageView.class);
        target.tab_data_icon = Utils.findRequiredViewAsType(source, R.id.tab_data_icon, "field 'tab_data_icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tab_data_ly, "method 'onViewClicked'");
        tabDataLyView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another
        // one, so a double tap does not switch tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_set_ly, "method 'onViewClicked'");
        tabSetLyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_mine_ly, "method 'onViewClicked'");
        tabMineLyView = view;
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
        BraceletMainActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerB = null;
        target.tab_data = null;
        target.tab_set = null;
        target.tab_mine = null;
        target.tab_mine_icon = null;
        target.tab_set_icon = null;
        target.tab_data_icon = null;

        // Removing the listeners means the views no longer hold the inner listeners, which
        // reference the activity.
        tabDataLyView.setOnClickListener(null);
        tabDataLyView = null;
        tabSetLyView.setOnClickListener(null);
        tabSetLyView = null;
        tabMineLyView.setOnClickListener(null);
        tabMineLyView = null;
    }
}
