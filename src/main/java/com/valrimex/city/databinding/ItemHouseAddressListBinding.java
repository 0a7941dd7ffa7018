/*
 * Holds typed references to the four child views of item_house_address_list under a
 * ConstraintLayout root: one selection ImageView and three TextViews for an address, a name and a
 * phone number. Inflation always routes through bind, which searches the root and its descendants
 * for each id in a fixed order and builds the instance only when all four are found. The fields
 * are final and public, so a holder can set text and images on them without repeating lookups.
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

public final class ItemHouseAddressListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvHouseAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    private ItemHouseAddressListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelect, @NonNull TextView tvHouseAddress, @NonNull TextView tvName,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvHouseAddress = tvHouseAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call; attaching happens below with addView, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_house_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseAddressListBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by field name.
        String missingId;
        missingId: {
            // Lookups run in the order ivSelect, tvHouseAddress, tvName, tvPhone; if both tvName
            // and tvPhone are absent, only tvName is named in the message.
            ImageView ivSelect = rootView.findViewById(R.id.iv_select);
            if (ivSelect == null) {
                missingId = "ivSelect";
                break missingId;
            }

            TextView tvHouseAddress = rootView.findViewById(R.id.tv_house_address);
            if (tvHouseAddress == null) {
                missingId = "tvHouseAddress";
                break missingId;
            }

            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                missingId = "tvName";
                break missingId;
            }

            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                missingId = "tvPhone";
                break missingId;
            }

            // Casting to ConstraintLayout means bind only accepts a tree whose root is that type;
            // any other root throws ClassCastException.
            return new ItemHouseAddressListBinding((ConstraintLayout) rootView, ivSelect,
                    tvHouseAddress, tvName, tvPhone);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
