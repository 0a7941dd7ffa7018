/*
 * Wraps the inflated activity_modify_pwd_by_old layout and keeps typed references to its required
 * child views, including a nested binding for the included title. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by resource ID in a fixed order and
 * constructs the instance only when all of them are found. Because of this, every public field is
 * non-null once an instance exists.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityModifyPwdByOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView ivPwdSwitch;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ActivityModifyPwdByOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull EditText etOldPwd,
      @NonNull ImageView ivPwdSwitch, @NonNull TextView l1, @NonNull TextView l2,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivPwdSwitch = ivPwdSwitch;
    this.l1 = l1;
    this.l2 = l2;
    this.title = title;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdByOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters and attaching is done separately by addView. A caller passing true must also pass a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityModifyPwdByOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd_by_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdByOldBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up. Each step sets it before its lookup, so a
    // break out of the labeled block reports the first view that was not found.
    String missingId;
    missingId: {
      missingId = "etConfirmPwd";
      EditText etConfirmPwd = rootView.findViewById(R.id.et_confirm_pwd);
      if (etConfirmPwd == null) {
        break missingId;
      }

      missingId = "etNewPwd";
      EditText etNewPwd = rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
        break missingId;
      }

      missingId = "etOldPwd";
      EditText etOldPwd = rootView.findViewById(R.id.et_old_pwd);
      if (etOldPwd == null) {
        break missingId;
      }

      missingId = "ivPwdSwitch";
      ImageView ivPwdSwitch = rootView.findViewById(R.id.iv_pwd_switch);
      if (ivPwdSwitch == null) {
        break missingId;
      }

      missingId = "l1";
      TextView l1 = rootView.findViewById(R.id.l1);
      if (l1 == null) {
        break missingId;
      }

      missingId = "l2";
      TextView l2 = rootView.findViewById(R.id.l2);
      if (l2 == null) {
        break missingId;
      }

      missingId = "title";
      // The title entry is an included layout, so the found view is wrapped by its own binding
      // class, and the nested binding rather than the raw view is stored.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityModifyPwdByOldBinding((ConstraintLayout) rootView, etConfirmPwd, etNewPwd,
          etOldPwd, ivPwdSwitch, l1, l2, binding_title, tvSave);
    }
    // Reached only by a break. The message uses the Java field name, not the resource name: a
    // layout lacking et_new_pwd yields "Missing required view with ID: etNewPwd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
