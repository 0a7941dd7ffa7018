/*
 * Binds the view_round_image layout, a FrameLayout root containing one required RoundImageView
 * from this app's views package under the id imageview. inflate creates the tree and hands the
 * root to bind, which returns the binding or throws if the image view is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;

public final class ViewRoundImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView imageview;

  private ViewRoundImageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. Attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_round_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundImageBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // The result of findViewById is assigned to a RoundImageView variable. A view of another type
    // under this id would therefore fail with ClassCastException at the assignment, not with the
    // NullPointerException below.
    missingId: {
      missingId = "imageview";
      RoundImageView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewRoundImageBinding((FrameLayout) rootView, imageview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
