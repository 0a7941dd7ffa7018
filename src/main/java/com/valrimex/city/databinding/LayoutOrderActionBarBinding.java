/*
 * Binds the layout_order_action_bar layout, whose LinearLayout root holds three inner
 * LinearLayouts and seven TextViews, to typed final fields. The inflate overloads create the tree
 * and delegate to bind, which can also take a tree inflated elsewhere. bind resolves all ten
 * children in a fixed sequence. It creates the holder only when all ten resolve, and otherwise
 * throws, naming the first missing one. Apart from these view references, the holder shares no
 * state between instances.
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

public final class LayoutOrderActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llUnConfirm;

  @NonNull
  public final LinearLayout llUnPay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReBuy;

  @NonNull
  public final TextView tvSubmit;

  private LayoutOrderActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFinish, @NonNull LinearLayout llUnConfirm,
      @NonNull LinearLayout llUnPay, @NonNull TextView tvCancel, @NonNull TextView tvDel,
      @NonNull TextView tvNum, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvReBuy, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llFinish = llFinish;
    this.llUnConfirm = llUnConfirm;
    this.llUnPay = llUnPay;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvReBuy = tvReBuy;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout parameters are applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce fitting layout parameters. Adding to it is done separately
    // below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    // Every resource id here is spelled with underscores while the fields use camel case, for
    // example ll_un_confirm for llUnConfirm. The failure message always carries the camel-case
    // name set just before each lookup.
    missingId: {
      missingId = "llFinish";
      LinearLayout llFinish = rootView.findViewById(R.id.ll_finish);
      if (llFinish == null) {
        break missingId;
      }

      missingId = "llUnConfirm";
      LinearLayout llUnConfirm = rootView.findViewById(R.id.ll_un_confirm);
      if (llUnConfirm == null) {
        break missingId;
      }

      missingId = "llUnPay";
      LinearLayout llUnPay = rootView.findViewById(R.id.ll_un_pay);
      if (llUnPay == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvDel";
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // Example: if tv_pay and tv_submit are both absent, the six lookups before this one succeed,
      // the break happens here, and the message ends with "tvPay". tv_submit is never searched
      // for.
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

      missingId = "tvReBuy";
      TextView tvReBuy = rootView.findViewById(R.id.tv_re_buy);
      if (tvReBuy == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is reached only after all ten views are found. The root passed to bind must be a
      // LinearLayout or this cast throws.
      return new LayoutOrderActionBarBinding((LinearLayout) rootView, llFinish, llUnConfirm,
          llUnPay, tvCancel, tvDel, tvNum, tvPay, tvPrice, tvReBuy, tvSubmit);
    }
    // Only a break leads here. The message prefix is fixed and the suffix is the field name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
