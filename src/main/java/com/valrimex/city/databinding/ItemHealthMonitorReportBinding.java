/*
 * View binding for one health-monitor report item layout. It declares no child views, so the
 * binding only wraps the root. inflate builds the tree and hands it to bind, which does no
 * lookups.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding for the <code>item_health_monitor_report.xml</code> layout.
 */
public final class ItemHealthMonitorReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemHealthMonitorReportBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHealthMonitorReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthMonitorReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand on request so the parent's layout params still
        // apply. Passing attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_health_monitor_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthMonitorReportBinding bind(@NonNull View rootView) {
        // The cast requires a LinearLayout root; any other root type throws ClassCastException at
        // this point.
        return new ItemHealthMonitorReportBinding((LinearLayout) rootView);
    }
}
