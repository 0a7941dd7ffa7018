/*
 * Binds layout include_commit_txt into an existing parent and exposes its one required TextView,
 * tv_repair_submit. It offers only an inflate that takes a parent and the bind it calls, and the
 * binding's root is that parent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeCommitTxtBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvRepairSubmit;

    private IncludeCommitTxtBinding(@NonNull View rootView, @NonNull TextView tvRepairSubmit) {
        this.rootView = rootView;
        this.tvRepairSubmit = tvRepairSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCommitTxtBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because this layout is always inflated into a parent, and the parent
        // becomes the root passed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent adds the inflated views to parent, so no
        // separate addView is needed.
        inflater.inflate(R.layout.include_commit_txt, parent);
        // bind receives parent, not the inflated view, so the lookup searches everything under
        // parent and getRoot later returns parent.
        return bind(parent);
    }

    @NonNull
    public static IncludeCommitTxtBinding bind(@NonNull View rootView) {
        int id = R.id.tv_repair_submit;
        TextView tvRepairSubmit = rootView.findViewById(id);
        if (tvRepairSubmit == null) {
            String missingId = "tvRepairSubmit";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new IncludeCommitTxtBinding(rootView, tvRepairSubmit);
    }
}
