/*
 * Binds the xfc_item_house_address_list layout, keeping its ConstraintLayout root, a selection
 * image and an address text view. inflate builds the view tree, and bind resolves both children by
 * id, failing with the name of the first one that is absent.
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

public final class XfcItemHouseAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvHouseAddress;

  private XfcItemHouseAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvHouseAddress) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvHouseAddress = tvHouseAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XfcItemHouseAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XfcItemHouseAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it separately, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.xfc_item_house_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XfcItemHouseAddressListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        missingId = "ivSelect";
        break missingId;
      }

      id = R.id.tv_house_address;
      TextView tvHouseAddress = rootView.findViewById(id);
      if (tvHouseAddress == null) {
        missingId = "tvHouseAddress";
        break missingId;
      }

      // Reached only after both lookups returned non-null; the root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new XfcItemHouseAddressListBinding((ConstraintLayout) rootView, ivSelect,
          tvHouseAddress);
    }
    // For example, a layout lacking tv_house_address ends here with the message "Missing required
    // view with ID: tvHouseAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
