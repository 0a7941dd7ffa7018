/*
 * Binds the activity_health_rcg layout, whose LinearLayout root holds a single required TextView,
 * tvEpmtyMsg. inflate builds the tree, and bind checks for that view before constructing the
 * holder, which then serves it through a final field.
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

public final class ActivityHealthRcgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEpmtyMsg;

  private ActivityHealthRcgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEpmtyMsg) {
    this.rootView = rootView;
    this.tvEpmtyMsg = tvEpmtyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthRcgBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthRcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_rcg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthRcgBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "tvEpmtyMsg";
      // A null here means the tree lacks R.id.tv_epmty_msg, and the block exits to the throw with
      // tvEpmtyMsg in the message.
      TextView tvEpmtyMsg = rootView.findViewById(R.id.tv_epmty_msg);
      if (tvEpmtyMsg == null) {
        break missingView;
      }

      return new ActivityHealthRcgBinding((LinearLayout) rootView, tvEpmtyMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
