/*
 * Wraps the dialog_confirm layout, a confirm-or-cancel dialog, exposing its content text and its
 * two buttons as final fields and its FrameLayout root through getRoot. inflate builds the tree
 * and calls bind. bind checks content, negative_button and positive_button in that order and stops
 * at the first one that is absent, throwing a NullPointerException with that field's name, so no
 * field of a built instance is ever null.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * 确认取消弹窗
 */
public final class DialogConfirmBinding implements ViewBinding {
    /**
     * 内容
     */
    @NonNull
    public final TextView content;

    /**
     * 取消
     */
    @NonNull
    public final Button negativeButton;

    /**
     * 确认
     */
    @NonNull
    public final Button positiveButton;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Private; reached only from bind, once all three views are known to exist.
     */
    private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
            @NonNull Button negativeButton, @NonNull Button positiveButton) {
        this.rootView = rootView;
        this.content = content;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself, which keeps the parent's layout params
        // without adding the view. Calling with attachToParent true and a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        String missingId;
        // The label lets any failed lookup jump straight to the throw while keeping the last
        // assigned name. For example, if negative_button is missing, the message ends in
        // negativeButton and positive_button is never looked up.
        missingId: {
            missingId = "content";
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "negativeButton";
            Button negativeButton = rootView.findViewById(R.id.negative_button);
            if (negativeButton == null) {
                break missingId;
            }

            missingId = "positiveButton";
            Button positiveButton = rootView.findViewById(R.id.positive_button);
            if (positiveButton == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise the cast throws a ClassCastException.
            return new DialogConfirmBinding((FrameLayout) rootView, content, negativeButton, positiveButton);
        }
        // Only reachable through a break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
