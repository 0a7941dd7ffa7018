/*
 * View binding for the popup layout. The inflate methods build the tree, then bind looks up the
 * one required list view and wraps it together with the root. Callers then fill and read the list
 * through a typed field instead of calling findViewById.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding for the <code>popup_window.xml</code> layout that holds the views found in it.
 */
public final class PopupWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView popListView;

    private PopupWindowBinding(@NonNull LinearLayout rootView, @NonNull ListView popListView) {
        this.rootView = rootView;
        this.popListView = popListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and then added by hand, so the parent's layout params still
        // apply to the root. attachToParent true with a null parent throws NullPointerException on
        // addView.
        View root = inflater.inflate(R.layout.popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowBinding bind(@NonNull View rootView) {
        ListView popListView = rootView.findViewById(R.id.pop_list_view);
        // A layout without pop_list_view fails here with a message naming the field, instead of
        // failing later when the list is used.
        if (popListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("popListView"));
        }
        // The cast requires the popup layout's root to be a LinearLayout; another root type throws
        // ClassCastException.
        return new PopupWindowBinding((LinearLayout) rootView, popListView);
    }
}
