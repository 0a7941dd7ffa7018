/*
 * Gives typed access to the act_payment_successful layout: three text views plus two included
 * sections, forYou and title, each held as its own binding. The inflate overloads inflate the
 * layout and hand its root to bind. bind checks five ids in a fixed order and throws on the first
 * one missing.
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

public final class ActPaymentSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comHome;

  /**
   * Nested binding for the forYou include; reach its children through this, not through rootView.
   */
  @NonNull
  public final RecommendedForYouBinding forYou;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView viewOrder;

  private ActPaymentSuccessfulBinding(@NonNull LinearLayout rootView, @NonNull TextView comHome,
      @NonNull RecommendedForYouBinding forYou, @NonNull TextView payMoney,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView viewOrder) {
    this.rootView = rootView;
    this.comHome = comHome;
    this.forYou = forYou;
    this.payMoney = payMoney;
    this.title = title;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root the layout's own.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_payment_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaymentSuccessfulBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a missing view breaks out and throws.
    String missingId;
    missingId: {
      missingId = "comHome";
      TextView comHome = rootView.findViewById(R.id.com_home);
      if (comHome == null) {
        break missingId;
      }

      missingId = "forYou";
      View forYou = rootView.findViewById(R.id.forYou);
      if (forYou == null) {
        break missingId;
      }
      // Runs before payMoney, title and viewOrder are looked up, so anything this nested bind
      // throws comes first.
      RecommendedForYouBinding binding_forYou = RecommendedForYouBinding.bind(forYou);

      missingId = "payMoney";
      TextView payMoney = rootView.findViewById(R.id.pay_money);
      if (payMoney == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "viewOrder";
      TextView viewOrder = rootView.findViewById(R.id.view_order);
      if (viewOrder == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ActPaymentSuccessfulBinding((LinearLayout) rootView, comHome, binding_forYou,
          payMoney, binding_title, viewOrder);
    }
    // With comHome and forYou found but payMoney absent, the break lands here and the message ends
    // in payMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
