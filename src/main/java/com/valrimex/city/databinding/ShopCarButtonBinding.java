/*
 * Provides typed access to five required views of the shop_car_button layout under a LinearLayout
 * root: a CheckBox, a LinearLayout and three TextViews. inflate builds the tree and hands its root
 * to bind, which resolves every id before the constructor runs, so each field is set once to a
 * found view. The get_liner_price, get_Price and settle_accounts ids and field names match
 * ShopCarButton1Binding; this layout adds SelectAllCheckBox and shopCarDelect.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ShopCarButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox SelectAllCheckBox;

  @NonNull
  public final LinearLayout getLinerPrice;

  @NonNull
  public final TextView getPrice;

  @NonNull
  public final TextView settleAccounts;

  @NonNull
  public final TextView shopCarDelect;

  private ShopCarButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox SelectAllCheckBox, @NonNull LinearLayout getLinerPrice,
      @NonNull TextView getPrice, @NonNull TextView settleAccounts,
      @NonNull TextView shopCarDelect) {
    this.rootView = rootView;
    this.SelectAllCheckBox = SelectAllCheckBox;
    this.getLinerPrice = getLinerPrice;
    this.getPrice = getPrice;
    this.settleAccounts = settleAccounts;
    this.shopCarDelect = shopCarDelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. The addView below attaches the root when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_car_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCarButtonBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Lookups run in field order and stop at the first absence, whose field name goes into the
    // exception. A layout lacking only R.id.shop_car_delect passes four checks and then fails with
    // "Missing required view with ID: shopCarDelect".
    missingId: {
      missingId = "SelectAllCheckBox";
      CheckBox SelectAllCheckBox = rootView.findViewById(R.id.Select_All_CheckBox);
      if (SelectAllCheckBox == null) {
        break missingId;
      }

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

      missingId = "settleAccounts";
      TextView settleAccounts = rootView.findViewById(R.id.settle_accounts);
      if (settleAccounts == null) {
        break missingId;
      }

      missingId = "shopCarDelect";
      TextView shopCarDelect = rootView.findViewById(R.id.shop_car_delect);
      if (shopCarDelect == null) {
        break missingId;
      }

      // This line is reached only after all five views were found. The cast still requires a
      // LinearLayout root.
      return new ShopCarButtonBinding((LinearLayout) rootView, SelectAllCheckBox, getLinerPrice,
          getPrice, settleAccounts, shopCarDelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
