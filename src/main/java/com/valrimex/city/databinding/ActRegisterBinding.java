/*
 * Gives typed, final references to the act_register layout's views: a ScrollView root, three
 * EditText inputs, one Button, and the text, image and RelativeLayout views around them. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up fifteen child IDs and
 * passes the views, with the root, to the private constructor. An instance therefore only exists
 * once every lookup has succeeded, and no field changes after construction.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActRegisterBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnZhuce;

  @NonNull
  public final EditText confirmCode;

  @NonNull
  public final TextView confirmStr;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivLogin;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final RelativeLayout sendCodeLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Private, so instances come only from bind, which has already rejected null views; the
   * constructor just stores them without checking.
   */
  private ActRegisterBinding(@NonNull ScrollView rootView, @NonNull Button btnZhuce,
      @NonNull EditText confirmCode, @NonNull TextView confirmStr, @NonNull EditText etPwd,
      @NonNull ImageView ivBg, @NonNull TextView ivLogin, @NonNull ImageView ivWeixin,
      @NonNull EditText phoneNum, @NonNull RelativeLayout pwdLayout,
      @NonNull RelativeLayout rlPhoneNum, @NonNull TextView sendCode,
      @NonNull RelativeLayout sendCodeLayout, @NonNull TextView tv1, @NonNull TextView tvService,
      @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.btnZhuce = btnZhuce;
    this.confirmCode = confirmCode;
    this.confirmStr = confirmStr;
    this.etPwd = etPwd;
    this.ivBg = ivBg;
    this.ivLogin = ivLogin;
    this.ivWeixin = ivWeixin;
    this.phoneNum = phoneNum;
    this.pwdLayout = pwdLayout;
    this.rlPhoneNum = rlPhoneNum;
    this.sendCode = sendCode;
    this.sendCodeLayout = sendCodeLayout;
    this.tv1 = tv1;
    this.tvService = tvService;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: the parent, if given, only supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent, since addView on
      // null throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // The labelled block lets any failed check break straight to the throw while missingId names
    // that view; the return inside is reached only when all fifteen were found. For example, with
    // et_pwd and tv_1 both absent, lookups stop at etPwd and the message ends in etPwd.
    missingId: {
      missingId = "btnZhuce";
      // findViewById searches rootView and its descendants; assigning to a Button local casts the
      // result, so a non-Button view with this ID throws ClassCastException.
      Button btnZhuce = rootView.findViewById(R.id.btn_zhuce);
      if (btnZhuce == null) {
        break missingId;
      }

      missingId = "confirmCode";
      EditText confirmCode = rootView.findViewById(R.id.confirmCode);
      if (confirmCode == null) {
        break missingId;
      }

      missingId = "confirmStr";
      TextView confirmStr = rootView.findViewById(R.id.confirmStr);
      if (confirmStr == null) {
        break missingId;
      }

      missingId = "etPwd";
      EditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivLogin";
      TextView ivLogin = rootView.findViewById(R.id.iv_login);
      if (ivLogin == null) {
        break missingId;
      }

      missingId = "ivWeixin";
      ImageView ivWeixin = rootView.findViewById(R.id.iv_weixin);
      if (ivWeixin == null) {
        break missingId;
      }

      missingId = "phoneNum";
      EditText phoneNum = rootView.findViewById(R.id.phoneNum);
      if (phoneNum == null) {
        break missingId;
      }

      missingId = "pwdLayout";
      RelativeLayout pwdLayout = rootView.findViewById(R.id.pwdLayout);
      if (pwdLayout == null) {
        break missingId;
      }

      missingId = "rlPhoneNum";
      RelativeLayout rlPhoneNum = rootView.findViewById(R.id.rl_phone_num);
      if (rlPhoneNum == null) {
        break missingId;
      }

      missingId = "sendCode";
      TextView sendCode = rootView.findViewById(R.id.sendCode);
      if (sendCode == null) {
        break missingId;
      }

      missingId = "sendCodeLayout";
      RelativeLayout sendCodeLayout = rootView.findViewById(R.id.sendCodeLayout);
      if (sendCodeLayout == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvService";
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      missingId = "tvYinsi";
      TextView tvYinsi = rootView.findViewById(R.id.tv_yinsi);
      if (tvYinsi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException even after every lookup passed.
      return new ActRegisterBinding((ScrollView) rootView, btnZhuce, confirmCode, confirmStr, etPwd,
          ivBg, ivLogin, ivWeixin, phoneNum, pwdLayout, rlPhoneNum, sendCode, sendCodeLayout, tv1,
          tvService, tvYinsi);
    }
    // Reached only through a break, so missingId holds the field name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
