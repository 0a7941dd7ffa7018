/*
 * Maps the item_repair_type layout onto four typed fields, two ImageViews and two TextViews, under
 * a ConstraintLayout root. Callers get an instance from inflate, which inflates and then binds, or
 * from bind on an existing view. bind looks up each child by ID in a fixed order. It either
 * returns a fully filled binding or throws naming the first absent ID, so no field is ever null.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding class for the layout "R.layout.item_repair_type"
 */
public final class ItemRepairTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemRepairTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root that parent's layout params; attaching, if
    // asked for, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairTypeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup breaks out on null before the next one runs, so a layout lacking both tvDes and
    // tvName reports tvDes.
    missingId: {
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        missingId = "ivSelect";
        break missingId;
      }

      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        missingId = "tvDes";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      return new ItemRepairTypeBinding((ConstraintLayout) rootView, ivIcon, ivSelect, tvDes, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
