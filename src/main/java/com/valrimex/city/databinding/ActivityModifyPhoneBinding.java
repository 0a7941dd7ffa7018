/*
 * Binds the activity_modify_phone layout: two EditTexts for the new phone number and verification
 * code, TextViews for the old number and the get-code and submit actions, and an included title
 * bar. The inflate overloads produce the view tree and pass its root to bind. bind resolves each
 * required view in a fixed order, wrapping the title in its own binding. It returns a complete
 * instance or throws naming the first view it could not find.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from et_new_phone. Here and in the other fields, the field name and the missing-view
   * message use camel case, not the resource name.
   */
  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etNewVerificationCode;

  /**
   * Held only as a TextView, so callers treat textGetcode and textSubmit as TextViews, not
   * Buttons.
   */
  @NonNull
  public final TextView textGetcode;

  @NonNull
  public final TextView textSubmit;

  /**
   * Nested binding for the included title. Unlike the other activity bindings, it is not checked
   * last: bind handles it before tvPhoneOld.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvPhoneOld;

  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPhone, @NonNull EditText etNewVerificationCode,
      @NonNull TextView textGetcode, @NonNull TextView textSubmit,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvPhoneOld) {
    this.rootView = rootView;
    this.etNewPhone = etNewPhone;
    this.etNewVerificationCode = etNewVerificationCode;
    this.textGetcode = textGetcode;
    this.textSubmit = textSubmit;
    this.title = title;
    this.tvPhoneOld = tvPhoneOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The optional addView below does, so the root handed to
    // bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is absent.
    String missingId;
    missingId: {
      // Lookups go through the root's whole subtree, so each ID must appear somewhere beneath the
      // LinearLayout root.
      EditText etNewPhone = rootView.findViewById(R.id.et_new_phone);
      if (etNewPhone == null) {
        missingId = "etNewPhone";
        break missingId;
      }

      EditText etNewVerificationCode = rootView.findViewById(R.id.et_new_verification_code);
      if (etNewVerificationCode == null) {
        missingId = "etNewVerificationCode";
        break missingId;
      }

      TextView textGetcode = rootView.findViewById(R.id.text_getcode);
      if (textGetcode == null) {
        missingId = "textGetcode";
        break missingId;
      }

      TextView textSubmit = rootView.findViewById(R.id.text_submit);
      if (textSubmit == null) {
        missingId = "textSubmit";
        break missingId;
      }

      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // The title is wrapped before tvPhoneOld is looked up. An exception from this nested bind
      // surfaces even if tvPhoneOld is also missing.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      TextView tvPhoneOld = rootView.findViewById(R.id.tv_phone_old);
      if (tvPhoneOld == null) {
        missingId = "tvPhoneOld";
        break missingId;
      }

      return new ActivityModifyPhoneBinding((LinearLayout) rootView, etNewPhone,
          etNewVerificationCode, textGetcode, textSubmit, binding_title, tvPhoneOld);
    }
    // Example: when text_submit and tv_phone_old are both absent, the message reads "Missing
    // required view with ID: textSubmit". The older number's field is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
