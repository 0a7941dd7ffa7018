/*
 * Binds the adapter_evalueate layout, a LinearLayout with one required ImageView, to a typed
 * holder; inflate delegates to bind, which throws if that image is absent.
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

public final class AdapterEvalueateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterStart;

  /**
   * Private, so instances come only from bind, which has already checked that the image exists.
   */
  private AdapterEvalueateBinding(@NonNull LinearLayout rootView, @NonNull ImageView adapterStart) {
    this.rootView = rootView;
    this.adapterStart = adapterStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvalueateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvalueateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind receives the layout
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_evalueate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvalueateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "adapterStart";
      ImageView adapterStart = rootView.findViewById(R.id.adapterStart);
      if (adapterStart == null) {
        break missingId;
      }

      return new AdapterEvalueateBinding((LinearLayout) rootView, adapterStart);
    }
    // The message can only name adapterStart, the one view that can be missing: "Missing required
    // view with ID: adapterStart".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
