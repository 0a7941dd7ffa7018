/*
 * Gives typed access to the views of the act_order_details layout. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up six views by id in a fixed order and wraps the two included sub-layouts
 * in their own bindings. It builds the binding only when every lookup succeeds.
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

/**
 * Every field is final and set once by the private constructor, so bind is the only way to get an
 * instance.
 */
public final class ActOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView BuyAgain;

  @NonNull
  public final TextView IsNull;

  @NonNull
  public final ActOrderDetails2Binding actOrderDetails1;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView BuyAgain,
      @NonNull TextView IsNull, @NonNull ActOrderDetails2Binding actOrderDetails1,
      @NonNull TextView evaluate, @NonNull RecyclerView orderRecyclerView,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.BuyAgain = BuyAgain;
    this.IsNull = IsNull;
    this.actOrderDetails1 = actOrderDetails1;
    this.evaluate = evaluate;
    this.orderRecyclerView = orderRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, with parent used only for layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailsBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a missing view breaks out and throws.
    String missingId;
    missingId: {
      missingId = "BuyAgain";
      TextView BuyAgain = rootView.findViewById(R.id.BuyAgain);
      if (BuyAgain == null) {
        break missingId;
      }

      missingId = "IsNull";
      TextView IsNull = rootView.findViewById(R.id.IsNull);
      if (IsNull == null) {
        break missingId;
      }

      missingId = "actOrderDetails1";
      View actOrderDetails1 = rootView.findViewById(R.id.act_order_details_1);
      if (actOrderDetails1 == null) {
        break missingId;
      }
      // The nested bind runs before evaluate, orderRecyclerView and title are looked up, so
      // anything it throws comes first.
      ActOrderDetails2Binding binding_actOrderDetails1 = ActOrderDetails2Binding.bind(actOrderDetails1);

      missingId = "evaluate";
      TextView evaluate = rootView.findViewById(R.id.evaluate);
      if (evaluate == null) {
        break missingId;
      }

      missingId = "orderRecyclerView";
      RecyclerView orderRecyclerView = rootView.findViewById(R.id.order_RecyclerView);
      if (orderRecyclerView == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // Needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActOrderDetailsBinding((RelativeLayout) rootView, BuyAgain, IsNull,
          binding_actOrderDetails1, evaluate, orderRecyclerView, binding_title);
    }
    // Reached only by a break, so the message names the first absent id in lookup order. With
    // BuyAgain found but IsNull absent, it reads Missing required view with ID: IsNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
