/*
 * Binds a layout with one required LinearLayout child, renzhengIngLy, under a LinearLayout root.
 * inflate creates the tree, and bind either returns the holder or throws NullPointerException
 * naming renzhengIngLy when that ID is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityRenzhengIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout renzhengIngLy;

  private ActivityRenzhengIngBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout renzhengIngLy) {
    this.rootView = rootView;
    this.renzhengIngLy = renzhengIngLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenzhengIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenzhengIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches instead, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_renzheng_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenzhengIngBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "renzhengIngLy";
      LinearLayout renzhengIngLy = (LinearLayout) rootView.findViewById(R.id.renzhengIngLy);
      if (renzhengIngLy == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout and fails with ClassCastException if the layout's
      // top-level view changes type.
      return new ActivityRenzhengIngBinding((LinearLayout) rootView, renzhengIngLy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
