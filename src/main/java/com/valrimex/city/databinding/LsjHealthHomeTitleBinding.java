/*
 * Binds the lsj_health_home_title layout, a LinearLayout root with one TextView found by
 * R.id.center_text. Both inflate overloads inflate the layout and call bind, which returns the
 * binding only when that text view exists.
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

public final class LsjHealthHomeTitleBinding implements ViewBinding {
  /**
   * Cast from bind's argument to LinearLayout; a root of another class throws ClassCastException
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerText;

  private LsjHealthHomeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerText) {
    this.rootView = rootView;
    this.centerText = centerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsjHealthHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsjHealthHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsj_health_home_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsjHealthHomeTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // With a single lookup, the only possible message is "Missing required view with ID:
    // centerText", raised when R.id.center_text is absent under the root.
    missingId: {
      missingId = "centerText";
      TextView centerText = rootView.findViewById(R.id.center_text);
      if (centerText == null) {
        break missingId;
      }

      return new LsjHealthHomeTitleBinding((LinearLayout) rootView, centerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
