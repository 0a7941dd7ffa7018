/*
 * Wraps the shop_car_button1 layout, a LinearLayout root holding four required views, in an object
 * whose final fields reference them. inflate delegates to bind, which looks up the views in order
 * and throws on the first absent one, so construction succeeds or fails as a whole.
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

public final class ShopCarButton1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout getLinerPrice;

  @NonNull
  public final TextView getPrice;

  @NonNull
  public final TextView goodsNu;

  @NonNull
  public final TextView settleAccounts;

  private ShopCarButton1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout getLinerPrice, @NonNull TextView getPrice, @NonNull TextView goodsNu,
      @NonNull TextView settleAccounts) {
    this.rootView = rootView;
    this.getLinerPrice = getLinerPrice;
    this.getPrice = getPrice;
    this.goodsNu = goodsNu;
    this.settleAccounts = settleAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCarButton1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCarButton1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout
    // parameters. The optional addView below then attaches the root and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.shop_car_button1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCarButton1Binding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // missingId is reassigned before each lookup, so the break target sees the name of the view
    // that failed. For example, when R.id.goods_nu is absent the message ends in "goodsNu", and
    // settle_accounts is never searched.
    missingId: {
      missingId = "getLinerPrice";
      LinearLayout getLinerPrice = rootView.findViewById(R.id.get_liner_price);
      if (getLinerPrice == null) {
        break missingId;
      }

      missingId = "getPrice";
      TextView getPrice = rootView.findViewById(R.id.get_Price);
      if (getPrice == null) {
        break missingId;
      }

      missingId = "goodsNu";
      TextView goodsNu = rootView.findViewById(R.id.goods_nu);
      if (goodsNu == null) {
        break missingId;
      }

      missingId = "settleAccounts";
      TextView settleAccounts = rootView.findViewById(R.id.settle_accounts);
      if (settleAccounts == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ShopCarButton1Binding((LinearLayout) rootView, getLinerPrice, getPrice, goodsNu,
          settleAccounts);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
