/*
 * View binding for the recommended-for-you layout. It declares no child views, so the binding only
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
 * A view binding for the <code>recommended_for_you.xml</code> layout.
 */
public final class RecommendedForYouBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RecommendedForYouBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendedForYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendedForYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand on request, keeping the parent's layout params. A
        // null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.recommended_for_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendedForYouBinding bind(@NonNull View rootView) {
        // The cast needs a LinearLayout root; any other root type throws ClassCastException.
        return new RecommendedForYouBinding((LinearLayout) rootView);
    }
}
