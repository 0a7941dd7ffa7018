/*
 * Wraps the dialog_show_photo_gallery layout, exposing three TextViews, for cancel, gallery and
 * take-photo, plus its LinearLayout root. inflate creates the tree and hands it to bind. bind
 * searches dialog_cancel_tv, dialog_gallery_tv and dialog_take_photo_tv in that order and throws a
 * NullPointerException naming the first one it does not find, so a built instance has every field
 * set.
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

public final class DialogShowPhotoGalleryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogCancelTv;

    @NonNull
    public final TextView dialogGalleryTv;

    @NonNull
    public final TextView dialogTakePhotoTv;

    /**
     * Private; bind calls this only after all three TextViews have been found.
     */
    private DialogShowPhotoGalleryBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancelTv,
            @NonNull TextView dialogGalleryTv, @NonNull TextView dialogTakePhotoTv) {
        this.rootView = rootView;
        this.dialogCancelTv = dialogCancelTv;
        this.dialogGalleryTv = dialogGalleryTv;
        this.dialogTakePhotoTv = dialogTakePhotoTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false so parent only shapes layout params; the add below throws a
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.dialog_show_photo_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowPhotoGalleryBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId always holds the name of the lookup in progress. If the gallery and take-photo
        // views are both missing, the break after the gallery lookup reports dialogGalleryTv.
        missingId: {
            missingId = "dialogCancelTv";
            TextView dialogCancelTv = rootView.findViewById(R.id.dialog_cancel_tv);
            if (dialogCancelTv == null) {
                break missingId;
            }

            missingId = "dialogGalleryTv";
            TextView dialogGalleryTv = rootView.findViewById(R.id.dialog_gallery_tv);
            if (dialogGalleryTv == null) {
                break missingId;
            }

            missingId = "dialogTakePhotoTv";
            TextView dialogTakePhotoTv = rootView.findViewById(R.id.dialog_take_photo_tv);
            if (dialogTakePhotoTv == null) {
                break missingId;
            }

            // The cast throws a ClassCastException when the root is not a LinearLayout.
            return new DialogShowPhotoGalleryBinding((LinearLayout) rootView, dialogCancelTv, dialogGalleryTv,
                    dialogTakePhotoTv);
        }
        // Reached only by a break, so exactly one field name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
