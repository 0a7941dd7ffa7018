/*
 * View binding for the second confirm-order layout. It declares no child views, so the binding
 * only wraps the root. inflate builds the tree and hands it to bind, which performs no lookups.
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
 * A view binding for the <code>act_confirm_order_2.xml</code> layout.
 */
public final class ActConfirmOrder2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActConfirmOrder2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand when asked. attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.act_confirm_order_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActConfirmOrder2Binding bind(@NonNull View rootView) {
        // The cast needs a LinearLayout root; any other root type throws ClassCastException.
        return new ActConfirmOrder2Binding((LinearLayout) rootView);
    }
}
