/*
 * Binds a form layout with three EditText inputs, their label TextViews, two RelativeLayout
 * containers, a send-code TextView and a Button. inflate builds the tree and hands it to bind.
 * bind looks up the ten children in declaration order and throws NullPointerException naming the
 * first one absent. The returned object holds only references: reading input, handling clicks and
 * validating are left to whoever owns the binding.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityRegisteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmCode;

  @NonNull
  public final TextView confirmStr;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView phoneNumStr;

  @NonNull
  public final EditText psdNum;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final TextView pwdStr;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final RelativeLayout sendCodeLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private ActivityRegisteBinding(@NonNull LinearLayout rootView, @NonNull EditText confirmCode,
      @NonNull TextView confirmStr, @NonNull EditText phoneNum, @NonNull TextView phoneNumStr,
      @NonNull EditText psdNum, @NonNull RelativeLayout pwdLayout, @NonNull TextView pwdStr,
      @NonNull Button registerBtn, @NonNull TextView sendCode,
      @NonNull RelativeLayout sendCodeLayout) {
    this.rootView = rootView;
    this.confirmCode = confirmCode;
    this.confirmStr = confirmStr;
    this.phoneNum = phoneNum;
    this.phoneNumStr = phoneNumStr;
    this.psdNum = psdNum;
    this.pwdLayout = pwdLayout;
    this.pwdStr = pwdStr;
    this.registerBtn = registerBtn;
    this.sendCode = sendCode;
    this.sendCodeLayout = sendCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_registe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "confirmCode";
      // In this layout the resource IDs match the field names exactly, so missingId equals the ID
      // name. A view of a different type under one of these IDs throws ClassCastException at the
      // cast.
      EditText confirmCode = (EditText) rootView.findViewById(R.id.confirmCode);
      if (confirmCode == null) {
        break missingId;
      }

      missingId = "confirmStr";
      TextView confirmStr = (TextView) rootView.findViewById(R.id.confirmStr);
      if (confirmStr == null) {
        break missingId;
      }

      missingId = "phoneNum";
      EditText phoneNum = (EditText) rootView.findViewById(R.id.phoneNum);
      if (phoneNum == null) {
        break missingId;
      }

      missingId = "phoneNumStr";
      TextView phoneNumStr = (TextView) rootView.findViewById(R.id.phoneNumStr);
      if (phoneNumStr == null) {
        break missingId;
      }

      missingId = "psdNum";
      EditText psdNum = (EditText) rootView.findViewById(R.id.psdNum);
      if (psdNum == null) {
        break missingId;
      }

      missingId = "pwdLayout";
      RelativeLayout pwdLayout = (RelativeLayout) rootView.findViewById(R.id.pwdLayout);
      if (pwdLayout == null) {
        break missingId;
      }

      missingId = "pwdStr";
      TextView pwdStr = (TextView) rootView.findViewById(R.id.pwdStr);
      if (pwdStr == null) {
        break missingId;
      }

      missingId = "registerBtn";
      Button registerBtn = (Button) rootView.findViewById(R.id.registerBtn);
      if (registerBtn == null) {
        break missingId;
      }

      missingId = "sendCode";
      // sendCode is bound as a TextView. If the layout declares it as a Button, the cast still
      // passes, because Button extends TextView.
      TextView sendCode = (TextView) rootView.findViewById(R.id.sendCode);
      if (sendCode == null) {
        break missingId;
      }

      missingId = "sendCodeLayout";
      RelativeLayout sendCodeLayout = (RelativeLayout) rootView.findViewById(R.id.sendCodeLayout);
      if (sendCodeLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share a
      // type, so swapping two TextViews or EditTexts compiles but quietly binds the wrong widget
      // to a field.
      return new ActivityRegisteBinding((LinearLayout) rootView, confirmCode, confirmStr, phoneNum,
          phoneNumStr, psdNum, pwdLayout, pwdStr, registerBtn, sendCode, sendCodeLayout);
    }
    // Example: if psdNum is absent, the first four lookups succeed and missingId is set to
    // "psdNum". break skips the rest, and the message reads Missing required view with ID: psdNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
