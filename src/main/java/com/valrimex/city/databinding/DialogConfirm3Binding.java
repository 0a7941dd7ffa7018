/*
 * Wraps the dialog_confirm3 layout, a titled confirmation dialog with a single button, giving
 * typed access to its title, content and positive button plus its FrameLayout root. inflate
 * creates the view tree and hands it to bind. bind finds content, positive_button and title in
 * that order and throws a NullPointerException naming the first one that is absent, so a built
 * instance holds no null views.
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
 * 带标题的确认弹窗
 */
public final class DialogConfirm3Binding implements ViewBinding {
    /**
     * 内容
     */
    @NonNull
    public final TextView content;
    /**
     * 确认
     */
    @NonNull
    public final Button positiveButton;
    /**
     * 标题
     */
    @NonNull
    public final TextView title;
    /**
     * Returned by getRoot; this is the view bind received, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, after all three lookups have succeeded.
     */
    private DialogConfirm3Binding(@NonNull FrameLayout rootView, @NonNull TextView content,
            @NonNull Button positiveButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirm3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirm3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching; the explicit add below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_confirm3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirm3Binding bind(@NonNull View rootView) {
        String missingId;
        // The name is assigned before each lookup so the throw below can report it. If only title
        // is missing, content and positiveButton are found first and the message ends in title.
        missingId: {
            missingId = "content";
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "positiveButton";
            Button positiveButton = rootView.findViewById(R.id.positive_button);
            if (positiveButton == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root is not a FrameLayout.
            return new DialogConfirm3Binding((FrameLayout) rootView, content, positiveButton, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
