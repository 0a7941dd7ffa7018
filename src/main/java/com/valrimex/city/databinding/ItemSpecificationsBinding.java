/*
 * Binds the item_specifications layout: a LinearLayout root holding a LabelsView and a name
 * TextView. inflate builds the tree from the layout resource and hands it to bind. bind resolves
 * both children by ID in a fixed order and throws if either is absent, so a returned instance
 * always has both fields set.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.valrimex.city.R;

public final class ItemSpecificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView tvSpecificationsName;

  private ItemSpecificationsBinding(@NonNull LinearLayout rootView, @NonNull LabelsView labels,
      @NonNull TextView tvSpecificationsName) {
    this.rootView = rootView;
    this.labels = labels;
    this.tvSpecificationsName = tvSpecificationsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent shape the LayoutParams; the
    // addView call then attaches only on request. A null parent is only valid when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationsBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // This view is checked first, so when both views are missing the exception names labels, not
      // tvSpecificationsName.
      missingId = "labels";
      LabelsView labels = rootView.findViewById(R.id.labels);
      if (labels == null) {
        break missingView;
      }

      missingId = "tvSpecificationsName";
      TextView tvSpecificationsName = rootView.findViewById(R.id.tv_specifications_name);
      if (tvSpecificationsName == null) {
        break missingView;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSpecificationsBinding((LinearLayout) rootView, labels,
          tvSpecificationsName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
