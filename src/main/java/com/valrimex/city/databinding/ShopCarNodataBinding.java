/*
 * View binding for the empty shopping-cart layout. It declares no child views, so the binding only
 * wraps the root. inflate builds the tree and hands it to bind, which does no lookups.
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
 * A view binding for the <code>shop_car_nodata.xml</code> layout.
 */
public final class ShopCarNodataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShopCarNodataBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopCarNodataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopCarNodataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand if asked, so the parent's layout params apply.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.shop_car_nodata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopCarNodataBinding bind(@NonNull View rootView) {
        // The cast requires a LinearLayout root; any other type throws ClassCastException.
        return new ShopCarNodataBinding((LinearLayout) rootView);
    }
}
