/*
 * Binds the order-payment layout. inflate loads R.layout.activity_order_pay and passes the result
 * to bind, which can also take a view inflated elsewhere. bind looks up six children in a fixed
 * order, wraps the included title in LayoutTitleDescriptionBinding, and stores the rest as final
 * fields. Unlike the order list and details bindings, this one uses a ConstraintLayout as its
 * root.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityOrderPayBinding implements ViewBinding {
  /**
   * Top-level view, cast to ConstraintLayout in bind; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final LayoutTitleDescriptionBinding title;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ActivityOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayType, @NonNull LayoutTitleDescriptionBinding title,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvPayType = rvPayType;
    this.title = title;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. When attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId, and a null result breaks out to the
    // throw. Example: if tv_pay is absent, rvPayType, title and tvOrderNum succeed and the
    // exception message ends in "tvPay".
    missingId: {
      missingId = "rvPayType";
      RecyclerView rvPayType = rootView.findViewById(R.id.rv_pay_type);
      if (rvPayType == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleDescriptionBinding binding_title = LayoutTitleDescriptionBinding.bind(title);

      missingId = "tvOrderNum";
      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null views. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityOrderPayBinding((ConstraintLayout) rootView, rvPayType, binding_title,
          tvOrderNum, tvPay, tvPrice, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
