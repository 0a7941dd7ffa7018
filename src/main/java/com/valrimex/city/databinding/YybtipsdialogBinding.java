/*
 * Binds the tips dialog layout, a LinearLayout root holding a submit TextView and a message
 * TextView, and exposes both as fields. The inflate overloads build the tree and pass it to bind,
 * which resolves and checks each view before constructing the binding.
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

public final class YybtipsdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TIPSDialogSubmit;

  @NonNull
  public final TextView TIPSDialogText;

  private YybtipsdialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TIPSDialogSubmit, @NonNull TextView TIPSDialogText) {
    this.rootView = rootView;
    this.TIPSDialogSubmit = TIPSDialogSubmit;
    this.TIPSDialogText = TIPSDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YybtipsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YybtipsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.yybtipsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YybtipsdialogBinding bind(@NonNull View rootView) {
    // Views are checked in order, submit first, so when both are missing the error names
    // TIPSDialogSubmit rather than TIPSDialogText.
    TextView TIPSDialogSubmit = (TextView) rootView.findViewById(R.id.TIPS_dialog_submit);
    String missingId;
    if (TIPSDialogSubmit != null) {
      TextView TIPSDialogText = (TextView) rootView.findViewById(R.id.TIPS_dialog_text);
      if (TIPSDialogText != null) {
        return new YybtipsdialogBinding((LinearLayout) rootView, TIPSDialogSubmit, TIPSDialogText);
      }
      missingId = "TIPSDialogText";
    } else {
      missingId = "TIPSDialogSubmit";
    }
    // Reached only when a lookup returned null; missingId holds the field name of the first absent
    // view, for example "TIPSDialogText" when only the message view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
