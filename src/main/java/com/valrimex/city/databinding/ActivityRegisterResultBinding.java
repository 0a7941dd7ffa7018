/*
 * Binds a result layout holding two Buttons and three TextViews under a LinearLayout root. inflate
 * builds the tree from the layout resource, and bind resolves each child by ID. bind returns a
 * holder only when all five are present; otherwise it throws NullPointerException naming the first
 * one absent. The caller sets text and click handling through the public fields.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityRegisterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backHomeButton;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView livenessValueTextView;

  @NonNull
  public final Button reRegisterButton;

  @NonNull
  public final TextView resultTextView;

  private ActivityRegisterResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button backHomeButton, @NonNull TextView infoTextView,
      @NonNull TextView livenessValueTextView, @NonNull Button reRegisterButton,
      @NonNull TextView resultTextView) {
    this.rootView = rootView;
    this.backHomeButton = backHomeButton;
    this.infoTextView = infoTextView;
    this.livenessValueTextView = livenessValueTextView;
    this.reRegisterButton = reRegisterButton;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches afterwards, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_register_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterResultBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "backHomeButton";
      // missingId holds the camel-case field name, not the snake_case resource ID. A failure here
      // reports backHomeButton, while the layout uses back_home_button.
      Button backHomeButton = (Button) rootView.findViewById(R.id.back_home_button);
      if (backHomeButton == null) {
        break missingId;
      }

      missingId = "infoTextView";
      TextView infoTextView = (TextView) rootView.findViewById(R.id.info_text_view);
      if (infoTextView == null) {
        break missingId;
      }

      missingId = "livenessValueTextView";
      TextView livenessValueTextView = (TextView) rootView.findViewById(R.id.liveness_value_text_view);
      if (livenessValueTextView == null) {
        break missingId;
      }

      missingId = "reRegisterButton";
      // Cast directly to Button, so the layout must declare a Button or a subclass under this ID,
      // or ClassCastException is thrown.
      Button reRegisterButton = (Button) rootView.findViewById(R.id.re_register_button);
      if (reRegisterButton == null) {
        break missingId;
      }

      missingId = "resultTextView";
      TextView resultTextView = (TextView) rootView.findViewById(R.id.result_text_view);
      if (resultTextView == null) {
        break missingId;
      }

      // Several arguments share the type TextView or Button, so their order must follow the
      // constructor exactly. A swap compiles but binds the wrong widget to a field.
      return new ActivityRegisterResultBinding((LinearLayout) rootView, backHomeButton,
          infoTextView, livenessValueTextView, reRegisterButton, resultTextView);
    }
    // Runs only after a break. For example, if re_register_button is missing, the first three
    // lookups succeed and the message ends with reRegisterButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
