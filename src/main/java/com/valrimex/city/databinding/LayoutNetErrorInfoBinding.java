/*
 * View binding for the network-error info layout. It declares no child views, so the binding only
 * wraps the root. inflate builds the tree and passes it to bind, which does no lookups.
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
 * A view binding for the <code>layout_net_error_info.xml</code> layout.
 */
public final class LayoutNetErrorInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutNetErrorInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNetErrorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNetErrorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand when asked, so the parent's layout params apply.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_net_error_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNetErrorInfoBinding bind(@NonNull View rootView) {
        // The cast needs a LinearLayout root; any other root type throws ClassCastException.
        return new LayoutNetErrorInfoBinding((LinearLayout) rootView);
    }
}
