/*
 * Binds the picture layout. inflate builds the view tree, then bind fetches the image view and the
 * inner LinearLayout by ID and returns a holder whose public fields replace findViewById calls.
 * bind checks ivPic before llPic and throws NullPointerException naming the first one absent.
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

public final class ActivityPicwatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llPic;

  private ActivityPicwatcherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llPic = llPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicwatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicwatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and addView does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picwatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicwatcherBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "ivPic";
      ImageView ivPic = (ImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "llPic";
      LinearLayout llPic = (LinearLayout) rootView.findViewById(R.id.ll_pic);
      if (llPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level type throws ClassCastException here.
      return new ActivityPicwatcherBinding((LinearLayout) rootView, ivPic, llPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
