/*
 * Binds the include_repair_type layout, whose root is a RadioGroup. No child views are bound, so
 * the binding exposes only that root through getRoot.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeRepairTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  private IncludeRepairTypeBinding(@NonNull RadioGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRepairTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RadioGroup as the return value; attaching, if asked for, is done
    // afterwards through addView.
    View root = inflater.inflate(R.layout.include_repair_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRepairTypeBinding bind(@NonNull View rootView) {
    // rootView is marked NonNull, but this check still runs, so a null argument fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other failure: ClassCastException if rootView is not a RadioGroup.
    return new IncludeRepairTypeBinding((RadioGroup) rootView);
  }
}
