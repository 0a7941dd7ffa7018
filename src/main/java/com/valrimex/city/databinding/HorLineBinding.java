/*
 * Binds layout hor_line to a binding holding its root and one required child view, header_layout.
 * inflate builds the tree and bind checks that the child exists; the root is kept as a plain View,
 * so any view type is accepted.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class HorLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View headerLayout;

    private HorLineBinding(@NonNull View rootView, @NonNull View headerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HorLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent to build the root's LayoutParams;
        // adding to parent, which then must be non-null, is done by the next step.
        View root = inflater.inflate(R.layout.hor_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorLineBinding bind(@NonNull View rootView) {
        // With a single required view, a plain if replaces the labelled block used when several
        // views are checked.
        int id = R.id.header_layout;
        View headerLayout = rootView.findViewById(id);
        if (headerLayout == null) {
            String missingId = "headerLayout";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // No cast is applied, so bind works whatever View subclass the root is.
        return new HorLineBinding(rootView, headerLayout);
    }
}
