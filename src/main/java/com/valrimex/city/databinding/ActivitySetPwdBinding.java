/*
 * Gives typed access to the views of the activity_set_pwd layout. inflate builds the tree and bind
 * looks up the checkbox, the text input and the commit text view by id, in that order. Each one
 * found is stored in a final field next to the root returned by getRoot. The first lookup that
 * returns null stops the search and throws a NullPointerException carrying that field's name. A
 * binding object therefore exists only when all three views were found.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPwdSwitcher;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvPwdCommit;

  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwdSwitcher,
      @NonNull EditText etPhone, @NonNull TextView tvPwdCommit) {
    this.rootView = rootView;
    this.cbPwdSwitcher = cbPwdSwitcher;
    this.etPhone = etPhone;
    this.tvPwdCommit = tvPwdCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached here,
    // so placing it on screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "cbPwdSwitcher";
      // findViewById searches rootView and all of its descendants, so these ids may sit at any
      // depth in the layout.
      CheckBox cbPwdSwitcher = (CheckBox) rootView.findViewById(R.id.cb_pwd_switcher);
      if (cbPwdSwitcher == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = (EditText) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "tvPwdCommit";
      TextView tvPwdCommit = (TextView) rootView.findViewById(R.id.tv_pwd_commit);
      if (tvPwdCommit == null) {
        break missingId;
      }

      // The constructor is private and only this line calls it, so every instance holds three
      // non-null views.
      return new ActivitySetPwdBinding((LinearLayout) rootView, cbPwdSwitcher, etPhone,
          tvPwdCommit);
    }
    // If cb_pwd_switcher is present but et_phone is absent, missingId was last set to "etPhone",
    // so the message ends in "etPhone", the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
