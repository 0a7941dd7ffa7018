/*
 * Binds the three text input fields of the activity_family_num layout, greenEt, redEt and
 * yellowEt, to a LinearLayout root. inflate builds the tree and bind finds each field by its ID,
 * returning the binding only when all three exist.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityFamilyNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText greenEt;

  @NonNull
  public final EditText redEt;

  @NonNull
  public final EditText yellowEt;

  private ActivityFamilyNumBinding(@NonNull LinearLayout rootView, @NonNull EditText greenEt,
      @NonNull EditText redEt, @NonNull EditText yellowEt) {
    this.rootView = rootView;
    this.greenEt = greenEt;
    this.redEt = redEt;
    this.yellowEt = yellowEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root; attaching
    // happens next if requested.
    View root = inflater.inflate(R.layout.activity_family_num, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyNumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "greenEt";
      EditText greenEt = rootView.findViewById(R.id.greenEt);
      if (greenEt == null) {
        break missingId;
      }

      missingId = "redEt";
      EditText redEt = rootView.findViewById(R.id.redEt);
      if (redEt == null) {
        break missingId;
      }

      missingId = "yellowEt";
      EditText yellowEt = rootView.findViewById(R.id.yellowEt);
      if (yellowEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFamilyNumBinding((LinearLayout) rootView, greenEt, redEt, yellowEt);
    }
    // missingId holds the last field name set before the break, e.g. redEt when greenEt exists but
    // redEt does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
