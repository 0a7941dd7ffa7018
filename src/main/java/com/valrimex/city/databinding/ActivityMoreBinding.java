/*
 * Wraps the inflated activity_more layout, which has a LinearLayout root and two required
 * LinearLayout children. inflate builds the view tree and passes it to bind, which finds both
 * children by ID and throws if either is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDontDisturb;

  @NonNull
  public final LinearLayout llRecord;

  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDontDisturb,
      @NonNull LinearLayout llRecord) {
    this.rootView = rootView;
    this.llDontDisturb = llDontDisturb;
    this.llRecord = llRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent (possibly null) only affects layout parameters.
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, so if both views are missing, the exception names llDontDisturb,
    // the first one checked.
    missingId: {
      missingId = "llDontDisturb";
      LinearLayout llDontDisturb = rootView.findViewById(R.id.ll_dont_disturb);
      if (llDontDisturb == null) {
        break missingId;
      }

      missingId = "llRecord";
      LinearLayout llRecord = rootView.findViewById(R.id.ll_record);
      if (llRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The private
      // constructor is reached only after both lookups succeeded.
      return new ActivityMoreBinding((LinearLayout) rootView, llDontDisturb, llRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
