/*
 * Binds the canceldialog1 layout, whose LinearLayout root contains an ImageView, a TextView and an
 * inner LinearLayout. CanceldialogBinding also runs this bind on four separate included views.
 * Each call searches only the subtree it is given, so the same ids in different copies do not
 * clash.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class Canceldialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cCheck;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final LinearLayout onck;

  private Canceldialog1Binding(@NonNull LinearLayout rootView, @NonNull ImageView cCheck,
      @NonNull TextView cTitle, @NonNull LinearLayout onck) {
    // Each field is set once from bind's results and never reassigned, so a binding stays tied to
    // the one tree it was built from.
    this.rootView = rootView;
    this.cCheck = cCheck;
    this.cTitle = cTitle;
    this.onck = onck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Canceldialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Canceldialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.canceldialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Canceldialog1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "cCheck";
      ImageView cCheck = rootView.findViewById(R.id.c_check);
      if (cCheck == null) {
        break missingId;
      }

      missingId = "cTitle";
      TextView cTitle = rootView.findViewById(R.id.c_title);
      if (cTitle == null) {
        break missingId;
      }

      missingId = "onck";
      LinearLayout onck = rootView.findViewById(R.id.onck);
      if (onck == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other type fails with
      // ClassCastException here.
      return new Canceldialog1Binding((LinearLayout) rootView, cCheck, cTitle, onck);
    }
    // When this runs inside CanceldialogBinding.bind, the exception escapes that method unchanged.
    // Its message then names cCheck, cTitle or onck rather than itemC1 to itemC4.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
