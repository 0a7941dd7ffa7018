/*
 * Binds the two required TextViews of the tipsdialog layout, found by ids TIPS_dialog_submit and
 * TIPS_dialog_text, under a LinearLayout root. The inflate overloads create the view and call
 * bind. bind either returns a fully populated instance or throws a NullPointerException naming the
 * first missing field.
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

public final class TipsdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TIPSDialogSubmit;

  @NonNull
  public final TextView TIPSDialogText;

  private TipsdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView TIPSDialogSubmit,
      @NonNull TextView TIPSDialogText) {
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
  public static TipsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, not the inflater. parent only supplies layout
    // parameters here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tipsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsdialogBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // If TIPS_dialog_submit is absent, the message names TIPSDialogSubmit and the text view is
    // never looked up.
    missingId: {
      missingId = "TIPSDialogSubmit";
      TextView TIPSDialogSubmit = rootView.findViewById(R.id.TIPS_dialog_submit);
      if (TIPSDialogSubmit == null) {
        break missingId;
      }

      missingId = "TIPSDialogText";
      TextView TIPSDialogText = rootView.findViewById(R.id.TIPS_dialog_text);
      if (TIPSDialogText == null) {
        break missingId;
      }

      // Both views were found by this point, and the cast requires a LinearLayout root.
      return new TipsdialogBinding((LinearLayout) rootView, TIPSDialogSubmit, TIPSDialogText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
