/*
 * Gives typed access to the two TextViews, cancle and tvSetPwd, of the dailog_set_pwd layout,
 * whose root must be a LinearLayout. The inflate overloads pass the root to bind, which resolves
 * both IDs before the private constructor runs, or throws a NullPointerException naming the first
 * missing field.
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

public final class DailogSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView tvSetPwd;

  private DailogSetPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull TextView tvSetPwd) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.tvSetPwd = tvSetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSetPwdBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "cancle";
      TextView cancle = rootView.findViewById(R.id.cancle);
      if (cancle == null) {
        break missingId;
      }

      // Example: with cancle present but tv_set_pwd absent, the message reads "Missing required
      // view with ID: tvSetPwd".
      missingId = "tvSetPwd";
      TextView tvSetPwd = rootView.findViewById(R.id.tv_set_pwd);
      if (tvSetPwd == null) {
        break missingId;
      }

      return new DailogSetPwdBinding((LinearLayout) rootView, cancle, tvSetPwd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
