/*
 * Binds the include_net_error layout, exposing its RelativeLayout root and a RelativeLayout found
 * by id rel_net_root. Both inflate overloads inflate detached, optionally attach to parent, and
 * return the result of bind.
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

public final class IncludeNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relNetRoot;

  private IncludeNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relNetRoot) {
    this.rootView = rootView;
    this.relNetRoot = relNetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNetErrorBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "relNetRoot";
      // findViewById searches rootView and its descendants. If rel_net_root is found nowhere, the
      // block is left and the exception names "relNetRoot".
      RelativeLayout relNetRoot = rootView.findViewById(R.id.rel_net_root);
      if (relNetRoot == null) {
        break missingId;
      }

      // Requires the layout root itself to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new IncludeNetErrorBinding((RelativeLayout) rootView, relNetRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
