/*
 * Holds typed references to the act_service_shopcar layout's RecyclerView and to three included
 * sections, each wrapped in its own nested binding. The inflate overloads build the tree and pass
 * its root to bind. bind finds the four children in declaration order and constructs the holder
 * only when every one is present. Any missing child aborts with a NullPointerException that names
 * it.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActServiceShopcarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ShopCarRecyclerView;

  @NonNull
  public final ShopCarButtonBinding shopCarButton;

  @NonNull
  public final ShopCarNodataBinding shopCarNodata;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActServiceShopcarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ShopCarRecyclerView, @NonNull ShopCarButtonBinding shopCarButton,
      @NonNull ShopCarNodataBinding shopCarNodata, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.ShopCarRecyclerView = ShopCarRecyclerView;
    this.shopCarButton = shopCarButton;
    this.shopCarNodata = shopCarNodata;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the optional addView then attaches it; this
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_service_shopcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceShopcarBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; any null result breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "ShopCarRecyclerView";
      // The reported name "ShopCarRecyclerView" is the field name, which differs from the layout
      // ID Shop_Car_RecyclerView, so the error text will not match the XML.
      RecyclerView ShopCarRecyclerView = rootView.findViewById(R.id.Shop_Car_RecyclerView);
      if (ShopCarRecyclerView == null) {
        break missingId;
      }

      missingId = "shopCarButton";
      View shopCarButton = rootView.findViewById(R.id.shop_car_button);
      if (shopCarButton == null) {
        break missingId;
      }
      // Included sections are found as plain Views and converted by their own binding class before
      // the next lookup runs.
      ShopCarButtonBinding binding_shopCarButton = ShopCarButtonBinding.bind(shopCarButton);

      missingId = "shopCarNodata";
      View shopCarNodata = rootView.findViewById(R.id.shop_car_nodata);
      if (shopCarNodata == null) {
        break missingId;
      }
      ShopCarNodataBinding binding_shopCarNodata = ShopCarNodataBinding.bind(shopCarNodata);

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // The cast requires a RelativeLayout root; the three nested bindings are stored in place of
      // their raw root views.
      return new ActServiceShopcarBinding((RelativeLayout) rootView, ShopCarRecyclerView,
          binding_shopCarButton, binding_shopCarNodata, binding_title);
    }
    // If shop_car_nodata is absent, the message ends in shopCarNodata and the title lookup never
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
