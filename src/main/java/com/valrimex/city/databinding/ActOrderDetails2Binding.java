/*
 * Binds the act_order_details_2 layout: a LinearLayout root with eight TextViews and a
 * LinearLayout named paytypeL, all found by id and kept in public final fields. It has the same
 * seven order TextViews as ActOrderDetails1Binding, plus paytype and paytypeL.
 * ActOrderDetails4Binding also calls bind to wrap a view inside its larger layout. So the ids
 * checked here must exist in whatever view bind is given, not only in a layout this class
 * inflates.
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

public final class ActOrderDetails2Binding implements ViewBinding {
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

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView orderTv1;

  @NonNull
  public final TextView orderTv2;

  /**
   * paytype and paytypeL are both required, so a layout without either of them cannot be bound
   * here.
   */
  @NonNull
  public final TextView paytype;

  @NonNull
  public final LinearLayout paytypeL;

  private ActOrderDetails2Binding(@NonNull LinearLayout rootView, @NonNull TextView orderCopy,
      @NonNull TextView orderNo, @NonNull TextView orderPrice, @NonNull TextView orderTime,
      @NonNull TextView orderTv, @NonNull TextView orderTv1, @NonNull TextView orderTv2,
      @NonNull TextView paytype, @NonNull LinearLayout paytypeL) {
    this.rootView = rootView;
    this.orderCopy = orderCopy;
    this.orderNo = orderNo;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.orderTv = orderTv;
    this.orderTv1 = orderTv1;
    this.orderTv2 = orderTv2;
    this.paytype = paytype;
    this.paytypeL = paytypeL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_order_details_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetails2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each id is checked in turn, and the first miss ends the block with its field name. Example:
    // if only paytype_l is absent, all eight TextViews are found first and the message reads
    // Missing required view with ID: paytypeL.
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

      id = R.id.paytype;
      TextView paytype = rootView.findViewById(id);
      if (paytype == null) {
        missingId = "paytype";
        break missingId;
      }

      id = R.id.paytype_l;
      // findViewById takes its result type from this variable, so a view with this id that is not
      // a LinearLayout fails here with a ClassCastException.
      LinearLayout paytypeL = rootView.findViewById(id);
      if (paytypeL == null) {
        missingId = "paytypeL";
        break missingId;
      }

      // The root must be a LinearLayout. Arguments must follow the constructor order, because
      // swapping two TextViews would compile yet bind the wrong views.
      return new ActOrderDetails2Binding((LinearLayout) rootView, orderCopy, orderNo, orderPrice,
          orderTime, orderTv, orderTv1, orderTv2, paytype, paytypeL);
    }
    // Thrown as a NullPointerException whether bind was called directly, from inflate, or from
    // ActOrderDetails4Binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
