/*
 * Binds the activity_start_dialog layout to typed fields: an ImageView and a TextView under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks each view up by ID and fails
 * at once if any is absent, so the public fields are never null once an instance exists.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityStartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView tvHelp;

  private ActivityStartDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView startImg,
      @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.startImg = startImg;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_dialog, parent, false);
    // The addView happens here rather than inside inflate, so a null parent with attachToParent
    // set to true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null sets missingId and breaks to the throw. If
    // R.id.start_img is missing, the message reads "Missing required view with ID: startImg",
    // which names the field, not the resource.
    missingId: {
      ImageView startImg = rootView.findViewById(R.id.start_img);
      if (startImg == null) {
        missingId = "startImg";
        break missingId;
      }

      TextView tvHelp = rootView.findViewById(R.id.tv_help);
      if (tvHelp == null) {
        missingId = "tvHelp";
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityStartDialogBinding((LinearLayout) rootView, startImg, tvHelp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
