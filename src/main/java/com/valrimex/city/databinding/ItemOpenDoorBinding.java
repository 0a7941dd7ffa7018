/*
 * Binds item_open_door, a FrameLayout root holding one ImageView under R.id.image. inflate builds
 * the tree and hands it to bind, which checks the view exists and stores it in the final field
 * image.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemOpenDoorBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    private ItemOpenDoorBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_open_door, parent, false);
        // Requires a non-null parent when true; the view is added last, after default layout
        // params were made from that same parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenDoorBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by field name.
        String missingId;
        missingId: {
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                missingId = "image";
                break missingId;
            }

            // Constructed only when image was found; the FrameLayout cast throws
            // ClassCastException for a root of any other type.
            return new ItemOpenDoorBinding((FrameLayout) rootView, image);
        }
        // The message joins the fixed prefix with the field name, so here it always ends in image.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
