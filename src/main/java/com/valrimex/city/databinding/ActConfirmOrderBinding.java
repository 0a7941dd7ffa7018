/*
 * Holds typed references to the views of the act_confirm_order layout: a RelativeLayout root with
 * a RecyclerView, a TextView and four included sub-layouts, each wrapped in its own binding. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up every id in a fixed
 * order, wraps each included view, and only then calls the private constructor. Callers reach the
 * root through getRoot and the children through public final fields that are set once and never
 * change.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ShopCarRecyclerView;

  @NonNull
  public final TextView listNull;

  /**
   * Wraps the view with id orderInfo as built by ActConfirmOrder1Binding.bind; the included view
   * itself is reached only through this binding.
   */
  @NonNull
  public final ActConfirmOrder1Binding orderInfo;

  @NonNull
  public final ActConfirmOrder2Binding orderInfo1;

  @NonNull
  public final ShopCarButton1Binding shopCarButton;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ShopCarRecyclerView, @NonNull TextView listNull,
      @NonNull ActConfirmOrder1Binding orderInfo, @NonNull ActConfirmOrder2Binding orderInfo1,
      @NonNull ShopCarButton1Binding shopCarButton, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.ShopCarRecyclerView = ShopCarRecyclerView;
    this.listNull = listNull;
    this.orderInfo = orderInfo;
    this.orderInfo1 = orderInfo1;
    this.shopCarButton = shopCarButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens below through addView. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in order, and the first id not found sets missingId and breaks to the throw, so
    // later ids are never looked up. Example: with Shop_Car_RecyclerView present but list_null
    // absent, the message reads Missing required view with ID: listNull.
    missingId: {
      id = R.id.Shop_Car_RecyclerView;
      RecyclerView ShopCarRecyclerView = rootView.findViewById(id);
      if (ShopCarRecyclerView == null) {
        missingId = "ShopCarRecyclerView";
        break missingId;
      }

      id = R.id.list_null;
      TextView listNull = rootView.findViewById(id);
      if (listNull == null) {
        missingId = "listNull";
        break missingId;
      }

      id = R.id.orderInfo;
      View orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        missingId = "orderInfo";
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so ActConfirmOrder1Binding.bind runs
      // before the remaining ids are checked.
      ActConfirmOrder1Binding orderInfoBinding = ActConfirmOrder1Binding.bind(orderInfo);

      id = R.id.orderInfo1;
      View orderInfo1 = rootView.findViewById(id);
      if (orderInfo1 == null) {
        missingId = "orderInfo1";
        break missingId;
      }
      ActConfirmOrder2Binding orderInfo1Binding = ActConfirmOrder2Binding.bind(orderInfo1);

      id = R.id.shop_car_button;
      View shopCarButton = rootView.findViewById(id);
      if (shopCarButton == null) {
        missingId = "shopCarButton";
        break missingId;
      }
      ShopCarButton1Binding shopCarButtonBinding = ShopCarButton1Binding.bind(shopCarButton);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      LayoutTitleNormalBinding titleBinding = LayoutTitleNormalBinding.bind(title);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActConfirmOrderBinding((RelativeLayout) rootView, ShopCarRecyclerView, listNull,
          orderInfoBinding, orderInfo1Binding, shopCarButtonBinding, titleBinding);
    }
    // Reached only through a break, so missingId is always set here; the message carries the field
    // name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
