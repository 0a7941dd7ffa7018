/*
 * Holds typed references to the root ConstraintLayout and the three child views of the
 * new_tongue_dialog_upload layout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order, then either returns a binding with every
 * field set or throws, naming the first view it could not find.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class NewTongueDialogUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPointOut;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tip;

  /**
   * Private so that instances come only from bind, after every child has been found and checked
   * for null.
   */
  private NewTongueDialogUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPointOut, @NonNull ProgressBar pb, @NonNull TextView tip) {
    this.rootView = rootView;
    this.ivPointOut = ivPointOut;
    this.pb = pb;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTongueDialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against; use the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTongueDialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.new_tongue_dialog_upload, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTongueDialogUploadBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "ivPointOut";
      ImageView ivPointOut = rootView.findViewById(R.id.iv_point_out);
      if (ivPointOut == null) {
        break missingId;
      }

      missingId = "pb";
      ProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new NewTongueDialogUploadBinding((ConstraintLayout) rootView, ivPointOut, pb, tip);
    }
    // Reached only through a break, so the message uses the field name: if iv_point_out is absent,
    // the message ends with ivPointOut.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
