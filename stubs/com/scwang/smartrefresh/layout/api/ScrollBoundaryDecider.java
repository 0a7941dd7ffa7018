// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.0.x (not served): decides when the content
// is at its top (may pull to refresh) or its bottom (may pull to load more).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadmore(View content);
}
