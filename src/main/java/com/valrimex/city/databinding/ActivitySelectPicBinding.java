/*
 * Holds references to the picture-selection layout's four Buttons, one ImageView and one
 * RecyclerView under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_select_pic and passes it to bind. bind resolves each child in a fixed order
 * and either returns the holder or throws, naming the first absent child.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivitySelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fabCamera;

  @NonNull
  public final Button gallery;

  @NonNull
  public final Button galleryMore;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Button uploadPic;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ActivitySelectPicBinding(@NonNull LinearLayout rootView, @NonNull Button fabCamera,
      @NonNull Button gallery, @NonNull Button galleryMore, @NonNull ImageView ivImage,
      @NonNull RecyclerView rvImage, @NonNull Button uploadPic) {
    this.rootView = rootView;
    this.fabCamera = fabCamera;
    this.gallery = gallery;
    this.galleryMore = galleryMore;
    this.ivImage = ivImage;
    this.rvImage = rvImage;
    this.uploadPic = uploadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent only provides layout parameters, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPicBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "fabCamera";
      // The field fabCamera maps to R.id.fab_camera, but the error text uses the field name. When
      // the message says fabCamera, search the layout for fab_camera.
      Button fabCamera = rootView.findViewById(R.id.fab_camera);
      if (fabCamera == null) {
        break missingId;
      }

      missingId = "gallery";
      Button gallery = rootView.findViewById(R.id.gallery);
      if (gallery == null) {
        break missingId;
      }

      missingId = "galleryMore";
      Button galleryMore = rootView.findViewById(R.id.gallery_more);
      if (galleryMore == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "rvImage";
      // Declared as RecyclerView. A view of another class under rv_image throws ClassCastException
      // at this assignment.
      RecyclerView rvImage = rootView.findViewById(R.id.rv_image);
      if (rvImage == null) {
        break missingId;
      }

      missingId = "uploadPic";
      Button uploadPic = rootView.findViewById(R.id.uploadPic);
      if (uploadPic == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a root of another class fails with
      // ClassCastException here.
      return new ActivitySelectPicBinding((LinearLayout) rootView, fabCamera, gallery, galleryMore,
          ivImage, rvImage, uploadPic);
    }
    // missingId holds the first null lookup. With gallery and uploadPic both absent, the message
    // names gallery.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
