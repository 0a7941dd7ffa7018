/*
 * Binds the include_lead_rcg layout to a RelativeLayout root and one TextView found under that
 * root by id. inflate builds the tree and defers to bind, which either returns a complete binding
 * or throws.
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

public final class IncludeLeadRcgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEpmtyMsg;

  private IncludeLeadRcgBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEpmtyMsg) {
    this.rootView = rootView;
    this.tvEpmtyMsg = tvEpmtyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLeadRcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLeadRcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.include_lead_rcg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLeadRcgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvEpmtyMsg";
      // The field keeps the id's spelling tv_epmty_msg; if that view is absent, the thrown message
      // names "tvEpmtyMsg".
      TextView tvEpmtyMsg = rootView.findViewById(R.id.tv_epmty_msg);
      if (tvEpmtyMsg == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new IncludeLeadRcgBinding((RelativeLayout) rootView, tvEpmtyMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
