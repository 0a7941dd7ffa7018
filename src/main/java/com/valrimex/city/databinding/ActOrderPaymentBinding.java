/*
 * Gives typed access to the views of the act_order_payment layout: five text views plus the
 * included act_order_payment_list section and title bar. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up each view by id in field order and wraps the two includes in
 * their own binding classes. A binding exists only if all seven lookups succeed; otherwise bind
 * throws, naming the first missing id.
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

public final class ActOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included list, so its children are reached through it rather
   * than from this root.
   */
  @NonNull
  public final ActOrderPaymentListBinding actOrderPaymentList;

  @NonNull
  public final TextView payNo;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView paySub;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ActOrderPaymentListBinding actOrderPaymentList, @NonNull TextView payNo,
      @NonNull TextView payPrice, @NonNull TextView paySub, @NonNull TextView payTime,
      @NonNull TextView textView2, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.actOrderPaymentList = actOrderPaymentList;
    this.payNo = payNo;
    this.payPrice = payPrice;
    this.paySub = paySub;
    this.payTime = payTime;
    this.textView2 = textView2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so the returned root is the layout's
    // own root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.act_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderPaymentBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a missing view breaks out and throws.
    String missingId;
    missingId: {
      missingId = "actOrderPaymentList";
      View actOrderPaymentList = rootView.findViewById(R.id.act_order_payment_list);
      if (actOrderPaymentList == null) {
        break missingId;
      }
      // Binds the include right away, so anything its bind throws surfaces before payNo and the
      // later ids are checked.
      ActOrderPaymentListBinding binding_actOrderPaymentList = ActOrderPaymentListBinding.bind(actOrderPaymentList);

      missingId = "payNo";
      TextView payNo = rootView.findViewById(R.id.pay_no);
      if (payNo == null) {
        break missingId;
      }

      missingId = "payPrice";
      TextView payPrice = rootView.findViewById(R.id.pay_price);
      if (payPrice == null) {
        break missingId;
      }

      missingId = "paySub";
      TextView paySub = rootView.findViewById(R.id.pay_sub);
      if (paySub == null) {
        break missingId;
      }

      missingId = "payTime";
      TextView payTime = rootView.findViewById(R.id.pay_time);
      if (payTime == null) {
        break missingId;
      }

      missingId = "textView2";
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActOrderPaymentBinding((LinearLayout) rootView, binding_actOrderPaymentList,
          payNo, payPrice, paySub, payTime, textView2, binding_title);
    }
    // Only a break reaches here. With actOrderPaymentList and payNo found but payPrice absent, the
    // message ends with payPrice, even if later ids are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
