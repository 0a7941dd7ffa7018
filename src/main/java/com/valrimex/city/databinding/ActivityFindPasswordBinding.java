/*
 * Maps the activity_find_password layout onto typed fields for three EditTexts, two TextViews, a
 * submit button and an included title block. inflate builds the layout and passes its root to
 * bind. bind resolves each view in turn, binds the title through LayoutTitleDescriptionBinding,
 * and constructs the object only if every lookup succeeds; otherwise it throws naming the missing
 * field. Unlike the other bindings here, the root is a ConstraintLayout.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  /**
   * phoneNum and sendCode use the camelCase IDs R.id.phoneNum and R.id.sendCode, so their
   * missingId strings match the resource names. Other fields use snake_case IDs whose names differ
   * from the reported field name.
   */
  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final LayoutTitleDescriptionBinding title;

  @NonNull
  public final TextView tvAreaNum;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityFindPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAuthCode, @NonNull EditText etPassword, @NonNull EditText phoneNum,
      @NonNull TextView sendCode, @NonNull LayoutTitleDescriptionBinding title,
      @NonNull TextView tvAreaNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.phoneNum = phoneNum;
    this.sendCode = sendCode;
    this.title = title;
    this.tvAreaNum = tvAreaNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root rather than parent. If attachToParent is
    // true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missing: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missing;
      }

      missingId = "etAuthCode";
      EditText etAuthCode = rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missing;
      }

      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missing;
      }

      missingId = "phoneNum";
      EditText phoneNum = rootView.findViewById(R.id.phoneNum);
      if (phoneNum == null) {
        break missing;
      }

      missingId = "sendCode";
      TextView sendCode = rootView.findViewById(R.id.sendCode);
      if (sendCode == null) {
        break missing;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }
      // The nested bind runs right after its lookup and can throw for a view missing inside the
      // included title before tvAreaNum is checked.
      LayoutTitleDescriptionBinding binding_title = LayoutTitleDescriptionBinding.bind(title);

      missingId = "tvAreaNum";
      TextView tvAreaNum = rootView.findViewById(R.id.tv_area_num);
      if (tvAreaNum == null) {
        break missing;
      }

      // The layout root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityFindPasswordBinding((ConstraintLayout) rootView, btnSubmit, etAuthCode,
          etPassword, phoneNum, sendCode, binding_title, tvAreaNum);
    }
    // Only a break reaches this line. For example, a missing R.id.et_auth_code gives "Missing
    // required view with ID: etAuthCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
