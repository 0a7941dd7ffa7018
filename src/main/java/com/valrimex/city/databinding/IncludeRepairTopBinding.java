/*
 * Binds the include_repair_top layout, whose root is a RadioGroup with the RadioButton
 * rb_repair_divice beneath it. inflate creates the views, and bind finds that button or throws.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeRepairTopBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * The only child exposed as a field; the group's checked state is read through getRoot, which
   * returns the RadioGroup itself.
   */
  @NonNull
  public final RadioButton rbRepairDivice;

  private IncludeRepairTopBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbRepairDivice) {
    this.rootView = rootView;
    this.rbRepairDivice = rbRepairDivice;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRepairTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRepairTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_repair_top, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRepairTopBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view with this ID is not a RadioButton.
    RadioButton rbRepairDivice = (RadioButton) rootView.findViewById(R.id.rb_repair_divice);
    if (rbRepairDivice == null) {
      String missingId = "rbRepairDivice";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a RadioGroup, so this binding cannot bind a tree whose root is any other
    // container.
    return new IncludeRepairTopBinding((RadioGroup) rootView, rbRepairDivice);
  }
}
