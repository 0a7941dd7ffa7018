/*
 * Binds layout include_disturb, whose root must be a RelativeLayout, to a TextView and a Switch.
 * inflate builds the tree and bind resolves about and then swith_one, throwing on the first one
 * that is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeDisturbBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView about;

    @NonNull
    public final Switch swithOne;

    private IncludeDisturbBinding(@NonNull RelativeLayout rootView, @NonNull TextView about,
            @NonNull Switch swithOne) {
        this.rootView = rootView;
        this.about = about;
        this.swithOne = swithOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDisturbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the root's LayoutParams; attaching happens
        // next and then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_disturb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDisturbBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup records its field name first, so a break reports the first absent view; for
        // example, "about" present but "swith_one" absent yields a message ending in "swithOne".
        missingId: {
            missingId = "about";
            TextView about = rootView.findViewById(R.id.about);
            if (about == null) {
                break missingId;
            }

            missingId = "swithOne";
            // The found view is assigned to a Switch local, so a view of another type under this
            // id throws ClassCastException rather than being reported as missing.
            Switch swithOne = rootView.findViewById(R.id.swith_one);
            if (swithOne == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after both
            // lookups succeed.
            return new IncludeDisturbBinding((RelativeLayout) rootView, about, swithOne);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
