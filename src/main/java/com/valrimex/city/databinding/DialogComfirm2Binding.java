/*
 * Wraps the dialog_comfirm2 layout, exposing its three TextViews as final fields and its
 * LinearLayout root through getRoot. inflate builds the layout and hands it to bind. bind looks up
 * tv_canle, tv_content and tv_sure in that order and throws a NullPointerException naming the
 * first one it cannot find, so every field of a built instance is non-null.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class DialogComfirm2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCanle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    /**
     * Private; bind is the only path that constructs an instance, and it does so after checking
     * all three views.
     */
    private DialogComfirm2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCanle,
            @NonNull TextView tvContent, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvCanle = tvCanle;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComfirm2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComfirm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so parent only supplies layout params; the add is done below, and
        // passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_comfirm2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComfirm2Binding bind(@NonNull View rootView) {
        String missingId;
        // Each break carries the name assigned just before it. With tv_content and tv_sure both
        // missing, the message names tvContent.
        missingId: {
            missingId = "tvCanle";
            TextView tvCanle = rootView.findViewById(R.id.tv_canle);
            if (tvCanle == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvSure";
            TextView tvSure = rootView.findViewById(R.id.tv_sure);
            if (tvSure == null) {
                break missingId;
            }

            // Throws a ClassCastException when the root is not a LinearLayout.
            return new DialogComfirm2Binding((LinearLayout) rootView, tvCanle, tvContent, tvSure);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
