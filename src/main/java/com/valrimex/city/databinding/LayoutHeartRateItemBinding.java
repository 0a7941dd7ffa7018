/*
 * Gives typed access to a heart rate item layout: a LinearLayout root with two TextViews and an
 * item container. inflate goes through bind. bind checks heartRateTime, heartRateTv and item in
 * that order and builds the binding only when all three exist.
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

import com.valrimex.city.R;

public final class LayoutHeartRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heartRateTime;

  @NonNull
  public final TextView heartRateTv;

  @NonNull
  public final LinearLayout item;

  /**
   * Private, so every instance comes from bind with three non-null views, assigned once.
   */
  private LayoutHeartRateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heartRateTime, @NonNull TextView heartRateTv, @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.heartRateTime = heartRateTime;
    this.heartRateTv = heartRateTv;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding the root happens in the next step, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_heart_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "heartRateTime";
      // As the first lookup, a missing heartRateTime is reported even when the other two views are
      // missing as well.
      TextView heartRateTime = rootView.findViewById(R.id.heartRateTime);
      if (heartRateTime == null) {
        break missingId;
      }

      missingId = "heartRateTv";
      TextView heartRateTv = rootView.findViewById(R.id.heartRateTv);
      if (heartRateTv == null) {
        break missingId;
      }

      missingId = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      // Requires the layout's outermost view to be a LinearLayout, matching getRoot.
      return new LayoutHeartRateItemBinding((LinearLayout) rootView, heartRateTime, heartRateTv,
          item);
    }
    // If only item is missing, both text views are found first and the message ends in "item".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
