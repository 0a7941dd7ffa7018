/*
 * Binds six required children of the setvice_product_item layout to final fields under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind checks every id in
 * field order before it builds the object, so an instance exists only when all six views were
 * found.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class SetviceProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BuyNow;

  @NonNull
  public final TextView addCart;

  @NonNull
  public final LinearLayout carShopicon8790;

  @NonNull
  public final TextView iconShopNumber;

  @NonNull
  public final RelativeLayout shop356435646;

  @NonNull
  public final RelativeLayout shopSubmit;

  private SetviceProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView BuyNow,
      @NonNull TextView addCart, @NonNull LinearLayout carShopicon8790,
      @NonNull TextView iconShopNumber, @NonNull RelativeLayout shop356435646,
      @NonNull RelativeLayout shopSubmit) {
    this.rootView = rootView;
    this.BuyNow = BuyNow;
    this.addCart = addCart;
    this.carShopicon8790 = carShopicon8790;
    this.iconShopNumber = iconShopNumber;
    this.shop356435646 = shop356435646;
    this.shopSubmit = shopSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetviceProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetviceProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout parameters. The addView
    // call below does the attaching and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.setvice_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetviceProductItemBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // The reported string is the Java field name, not the resource name: a missing R.id.Buy_now is
    // reported as "BuyNow", and a missing R.id.shop_356435646 as "shop356435646". Lookups stop at
    // the first gap, so only one missing view is named even when several are absent.
    missingId: {
      missingId = "BuyNow";
      TextView BuyNow = rootView.findViewById(R.id.Buy_now);
      if (BuyNow == null) {
        break missingId;
      }

      missingId = "addCart";
      TextView addCart = rootView.findViewById(R.id.add_cart);
      if (addCart == null) {
        break missingId;
      }

      missingId = "carShopicon8790";
      LinearLayout carShopicon8790 = rootView.findViewById(R.id.carShopicon8790);
      if (carShopicon8790 == null) {
        break missingId;
      }

      missingId = "iconShopNumber";
      TextView iconShopNumber = rootView.findViewById(R.id.icon_shop_number);
      if (iconShopNumber == null) {
        break missingId;
      }

      missingId = "shop356435646";
      RelativeLayout shop356435646 = rootView.findViewById(R.id.shop_356435646);
      if (shop356435646 == null) {
        break missingId;
      }

      missingId = "shopSubmit";
      RelativeLayout shopSubmit = rootView.findViewById(R.id.shop_submit);
      if (shopSubmit == null) {
        break missingId;
      }

      // This line is reached only when none of the six lookups broke out. The cast needs the
      // inflated root to be a LinearLayout; otherwise it throws ClassCastException.
      return new SetviceProductItemBinding((LinearLayout) rootView, BuyNow, addCart, carShopicon8790,
          iconShopNumber, shop356435646, shopSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
