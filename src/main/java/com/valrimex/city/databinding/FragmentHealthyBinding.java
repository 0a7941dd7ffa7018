/*
 * Binds the fragment_healthy layout, exposing its LinearLayout root and a single ImageView.
 * Inflation passes the tree to bind, which fails if the image view is missing.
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

import com.valrimex.city.R;

public final class FragmentHealthyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHealth;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private FragmentHealthyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHealth) {
    this.rootView = rootView;
    this.ivHealth = ivHealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving attaching to the caller.
   */
  @NonNull
  public static FragmentHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static FragmentHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root, then adds it to parent
    // only on request.
    View root = inflater.inflate(R.layout.fragment_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthyBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, any exception always names "ivHealth".
    missingId: {
      missingId = "ivHealth";
      ImageView ivHealth = rootView.findViewById(R.id.iv_health);
      if (ivHealth == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentHealthyBinding((LinearLayout) rootView, ivHealth);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
