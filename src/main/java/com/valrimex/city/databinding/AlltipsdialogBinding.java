/*
 * Binds the alltipsdialog layout, a LinearLayout root with four TextViews, to typed fields for
 * callers that inflate it or bind an existing view. bind resolves itps_count, itps_title, left_b
 * and right_b in that order. It either returns a holder with all four set or throws with the field
 * name of the first one missing.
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

public final class AlltipsdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itpsCount;

  @NonNull
  public final TextView itpsTitle;

  /**
   * Declared as TextView, so the view with the left_b id must be a TextView or a subclass; any
   * other type fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final TextView leftB;

  @NonNull
  public final TextView rightB;

  private AlltipsdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView itpsCount,
      @NonNull TextView itpsTitle, @NonNull TextView leftB, @NonNull TextView rightB) {
    this.rootView = rootView;
    this.itpsCount = itpsCount;
    this.itpsTitle = itpsTitle;
    this.leftB = leftB;
    this.rightB = rightB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlltipsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlltipsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, which needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.alltipsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlltipsdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "itpsCount";
      TextView itpsCount = rootView.findViewById(R.id.itps_count);
      if (itpsCount == null) {
        break missingId;
      }

      missingId = "itpsTitle";
      TextView itpsTitle = rootView.findViewById(R.id.itps_title);
      if (itpsTitle == null) {
        break missingId;
      }

      missingId = "leftB";
      TextView leftB = rootView.findViewById(R.id.left_b);
      if (leftB == null) {
        break missingId;
      }

      missingId = "rightB";
      TextView rightB = rootView.findViewById(R.id.right_b);
      if (rightB == null) {
        break missingId;
      }

      return new AlltipsdialogBinding((LinearLayout) rootView, itpsCount, itpsTitle, leftB,
          rightB);
    }
    // Reached only through a break; if every lookup is missing, the message names itpsCount,
    // because that check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
