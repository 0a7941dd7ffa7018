/*
 * Inflates the layout_heart_rate_title layout and holds typed, non-null references to its root
 * LinearLayout and four child views. Both inflate overloads end in the three-argument one, which
 * inflates the layout and passes the root to bind. bind finds each child and builds the instance
 * through the private constructor only when all four are found. The holder keeps nothing but these
 * final references, so it stays valid as long as the view tree it was bound to.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutHeartRateTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerTv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final ImageView noDataIv;

  private LayoutHeartRateTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerTv, @NonNull LinearLayout emptyLayout,
      @NonNull TextView heartRate, @NonNull ImageView noDataIv) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.emptyLayout = emptyLayout;
    this.heartRate = heartRate;
    this.noDataIv = noDataIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // left to the explicit addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_heart_rate_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateTitleBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "centerTv";
      LinearLayout centerTv = rootView.findViewById(R.id.centerTv);
      if (centerTv == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      LinearLayout emptyLayout = rootView.findViewById(R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "heartRate";
      TextView heartRate = rootView.findViewById(R.id.heartRate);
      if (heartRate == null) {
        break missingId;
      }

      missingId = "noDataIv";
      ImageView noDataIv = rootView.findViewById(R.id.noDataIv);
      if (noDataIv == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view. The cast requires the view given to
      // bind to be a LinearLayout itself, otherwise it throws ClassCastException.
      return new LayoutHeartRateTitleBinding((LinearLayout) rootView, centerTv, emptyLayout,
          heartRate, noDataIv);
    }
    // This is reached only through a break. Example: if both emptyLayout and noDataIv are absent,
    // the search stops at emptyLayout and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
