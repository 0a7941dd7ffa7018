/*
 * Binds item_lsj_service_header, a FrameLayout root holding a Banner from the com.youth.banner
 * library and a material TabLayout. Both inflate overloads end in bind, which finds the two views,
 * checks each for null and stores them for direct use by callers.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.valrimex.city.R;
import com.youth.banner.Banner;

public final class ItemLsjServiceHeaderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TabLayout tablayout;

    private ItemLsjServiceHeaderBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
            @NonNull TabLayout tablayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.tablayout = tablayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLsjServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes have no container to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLsjServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent shape the root's layout
        // params while the returned view stays the FrameLayout that bind expects.
        View root = inflater.inflate(R.layout.item_lsj_service_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLsjServiceHeaderBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by field name.
        String missingId;
        missingId: {
            // banner is checked before tablayout, so if both are missing the message names banner.
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                missingId = "banner";
                break missingId;
            }

            TabLayout tablayout = rootView.findViewById(R.id.tablayout);
            if (tablayout == null) {
                missingId = "tablayout";
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both children
            // were found.
            return new ItemLsjServiceHeaderBinding((FrameLayout) rootView, banner, tablayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
