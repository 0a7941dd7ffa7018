/*
 * Binds layout include_empty_msg, whose root must be a RelativeLayout, to a binding holding that
 * root and one TextView, tv_epmty_msg. inflate builds the tree from the layout and bind throws if
 * that view is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeEmptyMsgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvEpmtyMsg;

    private IncludeEmptyMsgBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvEpmtyMsg) {
        this.rootView = rootView;
        this.tvEpmtyMsg = tvEpmtyMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeEmptyMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeEmptyMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's LayoutParams type since attachToRoot is false; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.include_empty_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeEmptyMsgBinding bind(@NonNull View rootView) {
        // With only one required view, a single if check replaces the labelled block used for
        // several lookups.
        int id = R.id.tv_epmty_msg;
        TextView tvEpmtyMsg = rootView.findViewById(id);
        if (tvEpmtyMsg == null) {
            String missingId = "tvEpmtyMsg";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Unlike HorLineBinding, this cast requires a RelativeLayout root, so a tree with
        // tv_epmty_msg under another root type throws ClassCastException.
        return new IncludeEmptyMsgBinding((RelativeLayout) rootView, tvEpmtyMsg);
    }
}
