/*
 * Binds the item_opendoor_grid layout to typed references. inflate builds the view tree and hands
 * it to bind, which looks up an image view and a text view by ID and wraps them, with the
 * FrameLayout root, in a holder whose fields are final. Callers can either inflate fresh views or
 * call bind on a view inflated elsewhere. bind fails with a NullPointerException naming the first
 * required view it cannot find.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemOpendoorGridBinding implements ViewBinding {
     @NonNull 
    private final FrameLayout rootView;

     @NonNull 
    public final ImageView ivItemOpendoor;
     @NonNull 
    public final TextView tvItemOpendoor;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemOpendoorGridBinding( @NonNull
            FrameLayout rootView,
             @NonNull
            ImageView ivItemOpendoor,
             @NonNull
            TextView tvItemOpendoor
            ) {
        this.rootView = rootView;
        this.ivItemOpendoor = ivItemOpendoor;
        this.tvItemOpendoor = tvItemOpendoor;

    }

     @Override
     @NonNull 
    public FrameLayout getRoot() {
        return rootView;
    }

     @NonNull 
    public static ItemOpendoorGridBinding inflate( @NonNull
            LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

     @NonNull 
    public static ItemOpendoorGridBinding inflate( @NonNull
            LayoutInflater inflater,  @Nullable
            ViewGroup parent,  boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_opendoor_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull 
    public static ItemOpendoorGridBinding bind( @NonNull
            View rootView) {
         int id;
        // Name of the first required view that is missing from the layout
        String missingId;
        // Each lookup either yields a view or breaks out with its name, and falling through to the
        // return means both were found. With no iv_item_opendoor, the message reads "Missing
        // required view with ID: ivItemOpendoor".
        missingId: {
            id = R.id.iv_item_opendoor;
            @SuppressWarnings("null") @Nullable
            ImageView ivItemOpendoor = (ImageView) rootView.findViewById(id);
            if (ivItemOpendoor == null) {
                missingId = "ivItemOpendoor";
                break missingId;
            }
            id = R.id.tv_item_opendoor;
            @SuppressWarnings("null") @Nullable
            TextView tvItemOpendoor = (TextView) rootView.findViewById(id);
            if (tvItemOpendoor == null) {
                missingId = "tvItemOpendoor";
                break missingId;
            }

            return new ItemOpendoorGridBinding((FrameLayout) rootView, ivItemOpendoor, tvItemOpendoor);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
