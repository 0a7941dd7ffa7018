// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.0.x (not served): the default boundary check.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

/**
 * Checks the content view alone, not nested scrollers.
 */
public class ScrollBoundaryDeciderAdapter implements ScrollBoundaryDecider {
    @Override
    public boolean canRefresh(View content) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean canLoadmore(View content) {
        return !content.canScrollVertically(1);
    }
}
