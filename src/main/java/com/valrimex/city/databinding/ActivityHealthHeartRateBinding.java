/*
 * Binds activity_health_heart_rate: a ScrollView root and one TextView. inflate creates the tree,
 * attaches it if asked, and hands it to bind, which resolves the TextView or throws
 * NullPointerException naming heartRateShow.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityHealthHeartRateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView heartRateShow;

  private ActivityHealthHeartRateBinding(@NonNull ScrollView rootView,
      @NonNull TextView heartRateShow) {
    this.rootView = rootView;
    this.heartRateShow = heartRateShow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_heart_rate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthHeartRateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "heartRateShow";
      // The TextView may be anywhere under the root; a view with this id but another class throws
      // ClassCastException instead of the missing-view exception.
      TextView heartRateShow = rootView.findViewById(R.id.heart_rate_show);
      if (heartRateShow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new ActivityHealthHeartRateBinding((ScrollView) rootView, heartRateShow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
