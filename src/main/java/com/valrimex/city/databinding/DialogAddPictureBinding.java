/*
 * Gives typed access to the three TextViews of the dialog_add_picture layout: tvCamera, tvCancel
 * and tvGallery. Both inflate overloads end in bind, which looks up the IDs in that order and
 * returns an instance only when each one is found as a TextView under a LinearLayout root. The
 * first missing ID raises a NullPointerException naming its field.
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

public final class DialogAddPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  private DialogAddPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides layout parameters here; attachToParent true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.dialog_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPictureBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup so the throw after the labeled block names the field that
    // failed.
    String missingId;
    missingId: {
      missingId = "tvCamera";
      TextView tvCamera = rootView.findViewById(R.id.tv_camera);
      if (tvCamera == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvGallery";
      TextView tvGallery = rootView.findViewById(R.id.tv_gallery);
      if (tvGallery == null) {
        break missingId;
      }

      return new DialogAddPictureBinding((LinearLayout) rootView, tvCamera, tvCancel, tvGallery);
    }
    // Reached only by a break, since a full set of views returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
