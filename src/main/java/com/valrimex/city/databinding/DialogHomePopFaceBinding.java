/*
 * Wraps the dialog_home_pop_face layout, exposing two ImageViews, iv_cancle and iv_face, along
 * with its LinearLayout root. inflate builds the layout and passes it to bind, which looks up both
 * images in that order. If either one is absent, bind throws a NullPointerException that names it.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class DialogHomePopFaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancle;

    @NonNull
    public final ImageView ivFace;

    /**
     * Private, so the only source of instances is bind after both lookups succeed.
     */
    private DialogHomePopFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
            @NonNull ImageView ivFace) {
        this.rootView = rootView;
        this.ivCancle = ivCancle;
        this.ivFace = ivFace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomePopFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomePopFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only lends layout params here; attaching is done below and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.dialog_home_pop_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomePopFaceBinding bind(@NonNull View rootView) {
        String missingId;
        // A missing iv_cancle breaks out before iv_face is searched, so the message names ivCancle
        // even if both images are absent.
        missingId: {
            missingId = "ivCancle";
            ImageView ivCancle = rootView.findViewById(R.id.iv_cancle);
            if (ivCancle == null) {
                break missingId;
            }

            missingId = "ivFace";
            ImageView ivFace = rootView.findViewById(R.id.iv_face);
            if (ivFace == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise it throws a ClassCastException.
            return new DialogHomePopFaceBinding((LinearLayout) rootView, ivCancle, ivFace);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
