/*
 * Binds the item_service_product_details1 layout, whose LinearLayout root holds an inner
 * LinearLayout and a TextView. Callers inflate it, optionally into a parent, or bind an existing
 * view. Either way bind checks both children before creating the binding, so a partly filled
 * binding is never returned.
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

public final class ItemServiceProductDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleB;

  @NonNull
  public final TextView titleV;

  private ItemServiceProductDetails1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleB, @NonNull TextView titleV) {
    this.rootView = rootView;
    this.titleB = titleB;
    this.titleV = titleV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProductDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProductDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_product_details1, parent, false);
    // attachToParent true needs a non-null parent, because the parent is used without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProductDetails1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // titleB is checked before titleV, so when both are absent the message names titleB.
      missingId = "titleB";
      LinearLayout titleB = rootView.findViewById(R.id.title_b);
      if (titleB == null) {
        break missingId;
      }

      missingId = "titleV";
      TextView titleV = rootView.findViewById(R.id.title_v);
      if (titleV == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException here, after both
      // lookups have passed.
      return new ItemServiceProductDetails1Binding((LinearLayout) rootView, titleB, titleV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
