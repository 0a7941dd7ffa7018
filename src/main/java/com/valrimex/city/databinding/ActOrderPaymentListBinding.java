/*
 * Gives typed access to the act_order_payment_list layout: three LinearLayout rows named weixin,
 * weixinForFriends and zhifubao, each paired with an ImageView field ending in C. Nothing here is
 * nested, so bind is six plain lookups in a fixed order. The inflate overloads simply inflate the
 * layout and delegate to bind.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * Also bound from inside ActOrderPaymentBinding.bind, which passes in the included list's root, so
 * that root must stay a LinearLayout for both classes to bind.
 */
public final class ActOrderPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weixin;

  @NonNull
  public final ImageView weixinC;

  @NonNull
  public final LinearLayout weixinForFriends;

  @NonNull
  public final ImageView weixinForFriendsC;

  @NonNull
  public final LinearLayout zhifubao;

  @NonNull
  public final ImageView zhifubaoC;

  private ActOrderPaymentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout weixin,
      @NonNull ImageView weixinC, @NonNull LinearLayout weixinForFriends,
      @NonNull ImageView weixinForFriendsC, @NonNull LinearLayout zhifubao,
      @NonNull ImageView zhifubaoC) {
    this.rootView = rootView;
    this.weixin = weixin;
    this.weixinC = weixinC;
    this.weixinForFriends = weixinForFriends;
    this.weixinForFriendsC = weixinForFriendsC;
    this.zhifubao = zhifubao;
    this.zhifubaoC = zhifubaoC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.act_order_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderPaymentListBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a missing view breaks out and throws.
    String missingId;
    missingId: {
      missingId = "weixin";
      // The generic findViewById casts to the declared type. A view with this id that is not a
      // LinearLayout throws ClassCastException rather than breaking out.
      LinearLayout weixin = rootView.findViewById(R.id.weixin);
      if (weixin == null) {
        break missingId;
      }

      missingId = "weixinC";
      ImageView weixinC = rootView.findViewById(R.id.weixin_c);
      if (weixinC == null) {
        break missingId;
      }

      missingId = "weixinForFriends";
      LinearLayout weixinForFriends = rootView.findViewById(R.id.weixin_for_friends);
      if (weixinForFriends == null) {
        break missingId;
      }

      missingId = "weixinForFriendsC";
      // The id is spelled weixin_for_friends_C with a capital C, unlike weixin_c and zhifubao_c,
      // and must match the layout exactly.
      ImageView weixinForFriendsC = rootView.findViewById(R.id.weixin_for_friends_C);
      if (weixinForFriendsC == null) {
        break missingId;
      }

      missingId = "zhifubao";
      LinearLayout zhifubao = rootView.findViewById(R.id.zhifubao);
      if (zhifubao == null) {
        break missingId;
      }

      missingId = "zhifubaoC";
      ImageView zhifubaoC = rootView.findViewById(R.id.zhifubao_c);
      if (zhifubaoC == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout, matching the type returned by getRoot().
      return new ActOrderPaymentListBinding((LinearLayout) rootView, weixin, weixinC,
          weixinForFriends, weixinForFriendsC, zhifubao, zhifubaoC);
    }
    // The message names the first missing id in lookup order. With weixin and weixinC present but
    // weixinForFriends absent, it ends in weixinForFriends.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
