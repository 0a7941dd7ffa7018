/*
 * Gives typed access to the item_pay_type_select layout: two image views and a text view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which fetches each child by ID. If
 * one is absent, bind stops with a NullPointerException naming it; otherwise it returns a holder
 * whose final fields keep those exact views.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemPayTypeSelectBinding implements ViewBinding {
     @NonNull 
    private final ConstraintLayout rootView;

     @NonNull 
    public final ImageView ivIcon;
     @NonNull 
    public final ImageView ivSelect;
     @NonNull 
    public final TextView tvName;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ItemPayTypeSelectBinding( @NonNull
            ConstraintLayout rootView,
             @NonNull
            ImageView ivIcon,
             @NonNull
            ImageView ivSelect,
             @NonNull
            TextView tvName
            ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvName = tvName;

    }

     @Override
     @NonNull 
    public ConstraintLayout getRoot() {
        return rootView;
    }

     @NonNull 
    public static ItemPayTypeSelectBinding inflate( @NonNull
            LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

     @NonNull 
    public static ItemPayTypeSelectBinding inflate( @NonNull
            LayoutInflater inflater,  @Nullable
            ViewGroup parent,  boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_pay_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull 
    public static ItemPayTypeSelectBinding bind( @NonNull
            View rootView) {
         int id;
        // Name of the first required view that is missing from the layout
        String missingId;
        // Lookups run in the order ivIcon, ivSelect, tvName. With both image views missing, the
        // message names only ivIcon.
        missingId: {
            id = R.id.iv_icon;
            @SuppressWarnings("null") @Nullable
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }
            id = R.id.iv_select;
            @SuppressWarnings("null") @Nullable
            ImageView ivSelect = (ImageView) rootView.findViewById(id);
            if (ivSelect == null) {
                missingId = "ivSelect";
                break missingId;
            }
            id = R.id.tv_name;
            @SuppressWarnings("null") @Nullable
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                missingId = "tvName";
                break missingId;
            }

            // Only reached when all three lookups succeeded. The cast fails with
            // ClassCastException if the top view is not a ConstraintLayout.
            return new ItemPayTypeSelectBinding((ConstraintLayout) rootView, ivIcon, ivSelect,
                    tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
