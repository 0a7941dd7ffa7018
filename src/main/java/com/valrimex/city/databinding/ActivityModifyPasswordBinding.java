/*
 * Binds the activity_modify_password layout, seventeen required views plus the LinearLayout root,
 * to public final fields. The fields cover a phone input, a code input with its send control, a
 * password input, three image toggles, labels, a commit button and an included title bar. inflate
 * builds the view tree and hands its root to bind. bind checks the views in the same order as the
 * constructor's parameters and returns an instance only when every one is present. Otherwise it
 * throws at the first gap.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PwModify, PwShow and PwShowSel are three separate ImageViews. This class only holds them and
   * does not tie their visibility or state together.
   */
  @NonNull
  public final ImageView PwModify;

  @NonNull
  public final ImageView PwShow;

  @NonNull
  public final ImageView PwShowSel;

  @NonNull
  public final Button commitBtn;

  /**
   * Typed as EditText, unlike the TextView sendCode beside it. Callers can read input from
   * confirmCode, inputPwd and phoneNum, but sendCode is only typed as a TextView.
   */
  @NonNull
  public final EditText confirmCode;

  @NonNull
  public final ImageView confirmModify;

  @NonNull
  public final TextView confirmStr;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView phoneNumStr;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final TextView pwdStr;

  /**
   * Bound from the resource rl_phone. It is the only field in this class whose resource name
   * differs from the field name.
   */
  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final RelativeLayout sendCodeLayout;

  @NonNull
  public final TextView textView;

  /**
   * The title bar is held as its nested binding, not as a View. bind wraps the found view before
   * building this instance.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView PwModify, @NonNull ImageView PwShow, @NonNull ImageView PwShowSel,
      @NonNull Button commitBtn, @NonNull EditText confirmCode, @NonNull ImageView confirmModify,
      @NonNull TextView confirmStr, @NonNull EditText inputPwd, @NonNull EditText phoneNum,
      @NonNull TextView phoneNumStr, @NonNull RelativeLayout pwdLayout, @NonNull TextView pwdStr,
      @NonNull RelativeLayout rlPhone, @NonNull TextView sendCode,
      @NonNull RelativeLayout sendCodeLayout, @NonNull TextView textView,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.PwModify = PwModify;
    this.PwShow = PwShow;
    this.PwShowSel = PwShowSel;
    this.commitBtn = commitBtn;
    this.confirmCode = confirmCode;
    this.confirmModify = confirmModify;
    this.confirmStr = confirmStr;
    this.inputPwd = inputPwd;
    this.phoneNum = phoneNum;
    this.phoneNumStr = phoneNumStr;
    this.pwdLayout = pwdLayout;
    this.pwdStr = pwdStr;
    this.rlPhone = rlPhone;
    this.sendCode = sendCode;
    this.sendCodeLayout = sendCodeLayout;
    this.textView = textView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but never attaches. When attachToParent is true, the root is
   * added here, and the returned binding still wraps the inflated root rather than the parent.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is absent.
    String missingId;
    missingId: {
      // The checks run top to bottom and the first failure ends them. A layout missing several
      // views reports only the earliest one in this sequence.
      ImageView PwModify = rootView.findViewById(R.id.PwModify);
      if (PwModify == null) {
        missingId = "PwModify";
        break missingId;
      }

      ImageView PwShow = rootView.findViewById(R.id.PwShow);
      if (PwShow == null) {
        missingId = "PwShow";
        break missingId;
      }

      ImageView PwShowSel = rootView.findViewById(R.id.PwShowSel);
      if (PwShowSel == null) {
        missingId = "PwShowSel";
        break missingId;
      }

      Button commitBtn = rootView.findViewById(R.id.commitBtn);
      if (commitBtn == null) {
        missingId = "commitBtn";
        break missingId;
      }

      EditText confirmCode = rootView.findViewById(R.id.confirmCode);
      if (confirmCode == null) {
        missingId = "confirmCode";
        break missingId;
      }

      ImageView confirmModify = rootView.findViewById(R.id.confirmModify);
      if (confirmModify == null) {
        missingId = "confirmModify";
        break missingId;
      }

      TextView confirmStr = rootView.findViewById(R.id.confirmStr);
      if (confirmStr == null) {
        missingId = "confirmStr";
        break missingId;
      }

      EditText inputPwd = rootView.findViewById(R.id.inputPwd);
      if (inputPwd == null) {
        missingId = "inputPwd";
        break missingId;
      }

      EditText phoneNum = rootView.findViewById(R.id.phoneNum);
      if (phoneNum == null) {
        missingId = "phoneNum";
        break missingId;
      }

      TextView phoneNumStr = rootView.findViewById(R.id.phoneNumStr);
      if (phoneNumStr == null) {
        missingId = "phoneNumStr";
        break missingId;
      }

      RelativeLayout pwdLayout = rootView.findViewById(R.id.pwdLayout);
      if (pwdLayout == null) {
        missingId = "pwdLayout";
        break missingId;
      }

      TextView pwdStr = rootView.findViewById(R.id.pwdStr);
      if (pwdStr == null) {
        missingId = "pwdStr";
        break missingId;
      }

      // The message uses the field name rlPhone, so an error naming rlPhone means the resource
      // rl_phone is absent.
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        missingId = "rlPhone";
        break missingId;
      }

      TextView sendCode = rootView.findViewById(R.id.sendCode);
      if (sendCode == null) {
        missingId = "sendCode";
        break missingId;
      }

      RelativeLayout sendCodeLayout = rootView.findViewById(R.id.sendCodeLayout);
      if (sendCodeLayout == null) {
        missingId = "sendCodeLayout";
        break missingId;
      }

      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }

      // The title is checked last. A failure in the nested bind below therefore only occurs after
      // all sixteen direct views are found.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbours share a type, for example the three ImageViews, so a swap would still compile.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, PwModify, PwShow,
          PwShowSel, commitBtn, confirmCode, confirmModify, confirmStr, inputPwd, phoneNum,
          phoneNumStr, pwdLayout, pwdStr, rlPhone, sendCode, sendCodeLayout, textView,
          binding_title);
    }
    // Example: if both sendCode and textView are absent, the exception reads "Missing required
    // view with ID: sendCode", because that check comes earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
