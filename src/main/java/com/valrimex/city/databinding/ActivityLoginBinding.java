/*
 * Binds the activity_login layout's ScrollView root and twenty-three descendant views to typed
 * final fields so callers reach them without their own lookups. Callers either inflate, which
 * builds the tree and hands its root to bind, or call bind directly on a tree they already have.
 * bind checks the views in field order and either builds the binding or throws on the first absent
 * one. Views can only be reached through an instance that bind returned, so each field is non-null
 * for as long as the binding lives.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the single
 * inflated tree it was built from and cannot be pointed at another.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView PwConfirm;

  @NonNull
  public final ImageView PwShow;

  @NonNull
  public final ImageView PwShowSel;

  @NonNull
  public final RelativeLayout btnChangeLoginType;

  /**
   * Separate from btnChangeLoginType, which is a RelativeLayout at R.id.btn_change_login_type;
   * this TextView comes from R.id.btn_change_login_type1.
   */
  @NonNull
  public final TextView btnChangeLoginType1;

  @NonNull
  public final TextView btnFindPwd;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final EditText confirmCode;

  @NonNull
  public final TextView confirmStr;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TextView despite the iv prefix; bind assigns findViewById(R.id.iv_reg) to this type,
   * so the layout must put a TextView or subclass at that ID.
   */
  @NonNull
  public final TextView ivReg;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText psdNum;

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
  public final TextView tvAreaNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Argument order
   * must match bind's call exactly, because several neighbours share a type (PwConfirm, PwShow and
   * PwShowSel are all ImageView) and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView PwConfirm,
      @NonNull ImageView PwShow, @NonNull ImageView PwShowSel,
      @NonNull RelativeLayout btnChangeLoginType, @NonNull TextView btnChangeLoginType1,
      @NonNull TextView btnFindPwd, @NonNull CheckBox checkBox2, @NonNull EditText confirmCode,
      @NonNull TextView confirmStr, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView ivReg, @NonNull ImageView ivWeixin, @NonNull ConstraintLayout llBg,
      @NonNull Button loginBtn, @NonNull EditText phoneNum, @NonNull EditText psdNum,
      @NonNull RelativeLayout pwdLayout, @NonNull RelativeLayout rlPhoneNum,
      @NonNull TextView sendCode, @NonNull RelativeLayout sendCodeLayout,
      @NonNull TextView tv1, @NonNull TextView tvAreaNum) {
    this.rootView = rootView;
    this.PwConfirm = PwConfirm;
    this.PwShow = PwShow;
    this.PwShowSel = PwShowSel;
    this.btnChangeLoginType = btnChangeLoginType;
    this.btnChangeLoginType1 = btnChangeLoginType1;
    this.btnFindPwd = btnFindPwd;
    this.checkBox2 = checkBox2;
    this.confirmCode = confirmCode;
    this.confirmStr = confirmStr;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivReg = ivReg;
    this.ivWeixin = ivWeixin;
    this.llBg = llBg;
    this.loginBtn = loginBtn;
    this.phoneNum = phoneNum;
    this.psdNum = psdNum;
    this.pwdLayout = pwdLayout;
    this.rlPhoneNum = rlPhoneNum;
    this.sendCode = sendCode;
    this.sendCodeLayout = sendCodeLayout;
    this.tv1 = tv1;
    this.tvAreaNum = tvAreaNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods on
    // the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView holding all the IDs below, including one inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.PwConfirm;
      ImageView PwConfirm = rootView.findViewById(id);
      if (PwConfirm == null) {
        missingId = "PwConfirm";
        break missingId;
      }

      id = R.id.PwShow;
      ImageView PwShow = rootView.findViewById(id);
      if (PwShow == null) {
        missingId = "PwShow";
        break missingId;
      }

      id = R.id.PwShowSel;
      ImageView PwShowSel = rootView.findViewById(id);
      if (PwShowSel == null) {
        missingId = "PwShowSel";
        break missingId;
      }

      // Resource names use underscores while field names and error strings are camel-cased, so an
      // error naming btnChangeLoginType points at R.id.btn_change_login_type in the layout.
      id = R.id.btn_change_login_type;
      RelativeLayout btnChangeLoginType = rootView.findViewById(id);
      if (btnChangeLoginType == null) {
        missingId = "btnChangeLoginType";
        break missingId;
      }

      id = R.id.btn_change_login_type1;
      TextView btnChangeLoginType1 = rootView.findViewById(id);
      if (btnChangeLoginType1 == null) {
        missingId = "btnChangeLoginType1";
        break missingId;
      }

      id = R.id.btn_findPwd;
      TextView btnFindPwd = rootView.findViewById(id);
      if (btnFindPwd == null) {
        missingId = "btnFindPwd";
        break missingId;
      }

      // findViewById returns whatever view carries the ID; if it is not a CheckBox, the implicit
      // cast on assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.checkBox2;
      CheckBox checkBox2 = rootView.findViewById(id);
      if (checkBox2 == null) {
        missingId = "checkBox2";
        break missingId;
      }

      id = R.id.confirmCode;
      EditText confirmCode = rootView.findViewById(id);
      if (confirmCode == null) {
        missingId = "confirmCode";
        break missingId;
      }

      id = R.id.confirmStr;
      TextView confirmStr = rootView.findViewById(id);
      if (confirmStr == null) {
        missingId = "confirmStr";
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_reg;
      TextView ivReg = rootView.findViewById(id);
      if (ivReg == null) {
        missingId = "ivReg";
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        missingId = "ivWeixin";
        break missingId;
      }

      id = R.id.ll_bg;
      ConstraintLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        missingId = "llBg";
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        missingId = "loginBtn";
        break missingId;
      }

      id = R.id.phoneNum;
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        missingId = "phoneNum";
        break missingId;
      }

      id = R.id.psdNum;
      EditText psdNum = rootView.findViewById(id);
      if (psdNum == null) {
        missingId = "psdNum";
        break missingId;
      }

      id = R.id.pwdLayout;
      RelativeLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        missingId = "pwdLayout";
        break missingId;
      }

      id = R.id.rl_phone_num;
      RelativeLayout rlPhoneNum = rootView.findViewById(id);
      if (rlPhoneNum == null) {
        missingId = "rlPhoneNum";
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        missingId = "sendCode";
        break missingId;
      }

      id = R.id.sendCodeLayout;
      RelativeLayout sendCodeLayout = rootView.findViewById(id);
      if (sendCodeLayout == null) {
        missingId = "sendCodeLayout";
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv_area_num;
      TextView tvAreaNum = rootView.findViewById(id);
      if (tvAreaNum == null) {
        missingId = "tvAreaNum";
        break missingId;
      }

      // The root cast runs only after all twenty-three lookups succeed, so a wrong root type still
      // shows up as ClassCastException here.
      return new ActivityLoginBinding((ScrollView) rootView, PwConfirm, PwShow, PwShowSel,
          btnChangeLoginType, btnChangeLoginType1, btnFindPwd, checkBox2, confirmCode, confirmStr,
          ivBg, ivClose, ivReg, ivWeixin, llBg, loginBtn, phoneNum, psdNum, pwdLayout, rlPhoneNum,
          sendCode, sendCodeLayout, tv1, tvAreaNum);
    }
    // Example: if only R.id.btn_findPwd is absent, lookups stop after btnChangeLoginType1 and the
    // message ends in btnFindPwd; later views such as checkBox2 are never checked, so fixing one
    // gap can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
