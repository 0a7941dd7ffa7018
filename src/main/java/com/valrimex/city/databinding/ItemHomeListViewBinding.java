/*
 * Wraps the item_home_list_view layout: a LinearLayout root with a single ImageView found under
 * R.id.List_btn, exposed as ListBtn. Callers either inflate a new tree, optionally adding it to a
 * parent, or pass an existing tree to bind; both paths end with the same lookup and check.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemHomeListViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ListBtn;

    private ItemHomeListViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ListBtn) {
        this.rootView = rootView;
        this.ListBtn = ListBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeListViewBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by field name.
        String missingId;
        missingId: {
            ImageView ListBtn = rootView.findViewById(R.id.List_btn);
            if (ListBtn == null) {
                missingId = "ListBtn";
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; binding a view of another type
            // throws ClassCastException here.
            return new ItemHomeListViewBinding((LinearLayout) rootView, ListBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
