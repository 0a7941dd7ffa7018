/*
 * Binds the activity_unauthorized_show layout to its RelativeLayout root and the ImageView found
 * under ID tv_show. Both inflate overloads delegate to bind, which either returns a fully
 * populated instance or throws.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityUnauthorizedShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvShow;

  private ActivityUnauthorizedShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvShow) {
    this.rootView = rootView;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnauthorizedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnauthorizedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unauthorized_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnauthorizedShowBinding bind(@NonNull View rootView) {
    String missingId;
    // If tv_show is not found, missingId becomes "tvShow" and control jumps past the return,
    // giving "Missing required view with ID: tvShow".
    missingId: {
      ImageView tvShow = rootView.findViewById(R.id.tv_show);
      if (tvShow == null) {
        missingId = "tvShow";
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityUnauthorizedShowBinding((RelativeLayout) rootView, tvShow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
