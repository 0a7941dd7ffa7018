/*
 * Binds a layout whose only required child is the RelativeLayout with ID show, under a
 * RelativeLayout root. inflate builds the tree, and bind either returns the holder or throws
 * NullPointerException with "show" when that ID is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityRegTishiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout show;

  private ActivityRegTishiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout show) {
    this.rootView = rootView;
    this.show = show;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegTishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reg_tishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegTishiBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "show";
      // If the show ID belongs to a view that is not a RelativeLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout show = (RelativeLayout) rootView.findViewById(R.id.show);
      if (show == null) {
        break missingId;
      }

      // View.findViewById also matches the view it is called on. So if the root itself carries the
      // show ID, show and the root are the same object.
      return new ActivityRegTishiBinding((RelativeLayout) rootView, show);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
