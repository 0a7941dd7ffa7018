/*
 * Binds layout health_dialog, whose root must be a LinearLayout, to a binding holding that root
 * and one RecyclerView. inflate builds the tree and passes it to bind, which fails if rlv_robot is
 * absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class HealthDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvRobot;

    private HealthDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvRobot) {
        this.rootView = rootView;
        this.rlvRobot = rlvRobot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams here; attaching is left to the check
        // below, and that check requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.health_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // The labelled block keeps the same shape as multi-view bindings: a break skips
        // construction and falls through to the throw with the recorded name.
        missingId: {
            missingId = "rlvRobot";
            RecyclerView rlvRobot = rootView.findViewById(R.id.rlv_robot);
            if (rlvRobot == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even though rlv_robot
            // was found.
            return new HealthDialogBinding((LinearLayout) rootView, rlvRobot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
