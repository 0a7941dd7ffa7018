/*
 * Gives typed access to a scroll-menu layout whose root is a single TextView. Both inflate
 * overloads end in bind, which can also wrap a view inflated elsewhere. bind checks that the
 * required view is present and keeps the references in final fields, so a binding never changes
 * after it is created.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding for the <code>layout_scroll_menu.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutScrollMenuBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvDel;

    private LayoutScrollMenuBinding(@NonNull TextView rootView,
                                    @NonNull TextView tvDel) {
        this.rootView = rootView;
        this.tvDel = tvDel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScrollMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutScrollMenuBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and
        // attaching happens below. A true attachToParent needs a non-null parent, because addView
        // is called on it.
        View root = layoutInflater.inflate(R.layout.layout_scroll_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScrollMenuBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_del;
            // A TextView has no children, so findViewById can only return the root itself, and
            // only when the root carries this id; tvDel and the root are then the same object.
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                missingId = "tvDel";
                break missingId;
            }

            return new LayoutScrollMenuBinding((TextView) rootView, tvDel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
