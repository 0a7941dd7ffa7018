/*
 * Binds the act_order_details_1 layout, a LinearLayout root holding seven TextViews kept in public
 * final fields. inflate loads the layout and hands its root to bind. bind finds each TextView by
 * id in a fixed order and calls the private constructor only when all seven are present, so no
 * field of a returned binding is null.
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

public final class ActOrderDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTime;

  /**
   * orderTv, orderTv1 and orderTv2 map to ids order_tv, order_tv_1 and order_tv_2; the field names
   * drop the underscores.
   */
  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView orderTv1;

  @NonNull
  public final TextView orderTv2;

  private ActOrderDetails1Binding(@NonNull LinearLayout rootView, @NonNull TextView orderCopy,
      @NonNull TextView orderNo, @NonNull TextView orderPrice, @NonNull TextView orderTime,
      @NonNull TextView orderTv, @NonNull TextView orderTv1, @NonNull TextView orderTv2) {
    this.rootView = rootView;
    this.orderCopy = orderCopy;
    this.orderNo = orderNo;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.orderTv = orderTv;
    this.orderTv1 = orderTv1;
    this.orderTv2 = orderTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so a true value needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.act_order_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetails1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Ids are checked in the order order_copy, order_no, order_price, order_time, order_tv,
    // order_tv_1, order_tv_2, and only the first absent one is reported. Example: if order_price
    // and order_tv_2 are both missing, the message names orderPrice.
    missingId: {
      id = R.id.order_copy;
      TextView orderCopy = rootView.findViewById(id);
      if (orderCopy == null) {
        missingId = "orderCopy";
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        missingId = "orderNo";
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        missingId = "orderPrice";
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        missingId = "orderTime";
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = rootView.findViewById(id);
      if (orderTv == null) {
        missingId = "orderTv";
        break missingId;
      }

      id = R.id.order_tv_1;
      TextView orderTv1 = rootView.findViewById(id);
      if (orderTv1 == null) {
        missingId = "orderTv1";
        break missingId;
      }

      id = R.id.order_tv_2;
      TextView orderTv2 = rootView.findViewById(id);
      if (orderTv2 == null) {
        missingId = "orderTv2";
        break missingId;
      }

      // The root must be a LinearLayout. Arguments must follow the constructor's parameter order:
      // all seven are TextView, so a swapped pair would still compile and bind the wrong view to a
      // field.
      return new ActOrderDetails1Binding((LinearLayout) rootView, orderCopy, orderNo, orderPrice,
          orderTime, orderTv, orderTv1, orderTv2);
    }
    // Only reached through a break, so missingId always holds the name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
