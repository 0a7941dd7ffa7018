/*
 * Holds the one ImageView of the activity_health_myqrcode layout behind a typed binding; inflate
 * creates the tree and hands it to bind, which resolves ivTip and casts the root to LinearLayout.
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

public final class ActivityHealthMyqrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  private ActivityHealthMyqrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthMyqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthMyqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view only when attachToParent is set keeps one path for both
    // cases while still using the parent for layout parameters.
    View root = inflater.inflate(R.layout.activity_health_myqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthMyqrcodeBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "ivTip";
      ImageView ivTip = rootView.findViewById(R.id.iv_tip);
      if (ivTip == null) {
        break missingView;
      }

      // The cast assumes the layout root is a LinearLayout; calling bind on any other view type
      // throws ClassCastException.
      return new ActivityHealthMyqrcodeBinding((LinearLayout) rootView, ivTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
