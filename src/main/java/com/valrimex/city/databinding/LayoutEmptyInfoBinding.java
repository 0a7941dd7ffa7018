/*
 * Gives typed access to an empty-state layout whose RelativeLayout root holds one tip TextView.
 * inflate goes through bind, which either returns a complete binding or throws naming the missing
 * view.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutEmptyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmptyRecordTip;

  private LayoutEmptyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmptyRecordTip) {
    this.rootView = rootView;
    this.tvEmptyRecordTip = tvEmptyRecordTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by the following check, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "tvEmptyRecordTip";
      TextView tvEmptyRecordTip = rootView.findViewById(R.id.tv_empty_record_tip);
      if (tvEmptyRecordTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new LayoutEmptyInfoBinding((RelativeLayout) rootView, tvEmptyRecordTip);
    }
    // With a single lookup, the only possible message is "Missing required view with ID:
    // tvEmptyRecordTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
