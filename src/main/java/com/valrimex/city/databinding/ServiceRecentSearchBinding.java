/*
 * Holds typed references to the three required child views of the service_recent_search layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up each child by id
 * once and stores it in a final field, so callers can then read the views directly instead of
 * searching the tree again.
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

import com.donkingliang.labels.LabelsView;
import com.valrimex.city.R;

public final class ServiceRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delectIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LabelsView labels;

  private ServiceRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delectIcon, @NonNull ImageView imageView3,
      @NonNull LabelsView labels) {
    this.rootView = rootView;
    this.delectIcon = delectIcon;
    this.imageView3 = imageView3;
    this.labels = labels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout parameters for the root. Attaching
    // happens in the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.service_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRecentSearchBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Each lookup sets missingId before it searches, so a break always carries the name of the
    // view that failed. If R.id.labels is absent, the exception reads "Missing required view with
    // ID: labels".
    missingId: {
      missingId = "delectIcon";
      LinearLayout delectIcon = rootView.findViewById(R.id.delect_icon);
      if (delectIcon == null) {
        break missingId;
      }

      missingId = "imageView3";
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      missingId = "labels";
      LabelsView labels = rootView.findViewById(R.id.labels);
      if (labels == null) {
        break missingId;
      }

      // This cast only succeeds when the layout root is itself a LinearLayout.
      return new ServiceRecentSearchBinding((LinearLayout) rootView, delectIcon, imageView3,
          labels);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
