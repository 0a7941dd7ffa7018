/*
 * Holds the item_door_setting_order layout's LinearLayout root and its single TextView. Every
 * inflate call ends in bind, which does the only findViewById for this layout and throws at once
 * when the text view is absent.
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

public final class ItemDoorSettingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoorName;

  private ItemDoorSettingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoorName) {
    this.rootView = rootView;
    this.tvDoorName = tvDoorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorSettingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorSettingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_door_setting_order, parent, false);
    if (attachToParent) {
      // This runs after inflation with attach set to false, so the root is added to parent exactly
      // once. A null parent with a true flag throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorSettingOrderBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "tvDoorName";
      TextView tvDoorName = rootView.findViewById(R.id.tv_door_name);
      if (tvDoorName == null) {
        break missingId;
      }

      // Reached only when the lookup found a view. rootView must itself be a LinearLayout or the
      // cast fails.
      return new ItemDoorSettingOrderBinding((LinearLayout) rootView, tvDoorName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
