/*
 * Gives typed access to the two buttons of the activity_bracelet_add_device layout. inflate builds
 * the tree, and bind looks up addBtn1 then addBtn2 and wraps them with the root LinearLayout. A
 * missing button raises a NullPointerException naming it.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityBraceletAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn1;

  @NonNull
  public final Button addBtn2;

  private ActivityBraceletAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn1,
      @NonNull Button addBtn2) {
    this.rootView = rootView;
    this.addBtn1 = addBtn1;
    this.addBtn2 = addBtn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraceletAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraceletAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bracelet_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraceletAddDeviceBinding bind(@NonNull View rootView) {
    String missingId;
    // If addBtn1 resolves but addBtn2 does not, missingId is already addBtn2 when the break runs,
    // so the message names the second button.
    missingId: {
      missingId = "addBtn1";
      Button addBtn1 = rootView.findViewById(R.id.addBtn1);
      if (addBtn1 == null) {
        break missingId;
      }

      missingId = "addBtn2";
      Button addBtn2 = rootView.findViewById(R.id.addBtn2);
      if (addBtn2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityBraceletAddDeviceBinding((LinearLayout) rootView, addBtn1, addBtn2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
