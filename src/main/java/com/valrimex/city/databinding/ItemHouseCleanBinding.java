/*
 * Binds item_house_clean, a LinearLayout root whose subtree holds two nested LinearLayouts, an
 * icon ImageView and two TextViews for a name and a cost. The two inflate overloads create the
 * tree and pass it to bind, and bind can also be called on a tree inflated elsewhere. Either way
 * each of the five ids is looked up once and stored in a final field, and a missing id stops
 * construction with an exception.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemHouseCleanBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.item_container; findViewById also matches the root itself, so this could be
     * the same object as rootView if the root carries that id.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView ivCleanIcon;

    @NonNull
    public final LinearLayout llIv;

    @NonNull
    public final TextView tvCleanCost;

    @NonNull
    public final TextView tvCleanName;

    private ItemHouseCleanBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemContainer, @NonNull ImageView ivCleanIcon,
            @NonNull LinearLayout llIv, @NonNull TextView tvCleanCost,
            @NonNull TextView tvCleanName) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivCleanIcon = ivCleanIcon;
        this.llIv = llIv;
        this.tvCleanCost = tvCleanCost;
        this.tvCleanName = tvCleanName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the new root even when it is not attached; the
        // manual addView below does the attaching.
        View root = inflater.inflate(R.layout.item_house_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseCleanBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by field name.
        String missingId;
        missingId: {
            // Checks run in the order itemContainer, ivCleanIcon, llIv, tvCleanCost, tvCleanName;
            // with, say, llIv and tvCleanName both missing, the exception names llIv.
            LinearLayout itemContainer = rootView.findViewById(R.id.item_container);
            if (itemContainer == null) {
                missingId = "itemContainer";
                break missingId;
            }

            ImageView ivCleanIcon = rootView.findViewById(R.id.iv_clean_icon);
            if (ivCleanIcon == null) {
                missingId = "ivCleanIcon";
                break missingId;
            }

            LinearLayout llIv = rootView.findViewById(R.id.ll_iv);
            if (llIv == null) {
                missingId = "llIv";
                break missingId;
            }

            TextView tvCleanCost = rootView.findViewById(R.id.tv_clean_cost);
            if (tvCleanCost == null) {
                missingId = "tvCleanCost";
                break missingId;
            }

            TextView tvCleanName = rootView.findViewById(R.id.tv_clean_name);
            if (tvCleanName == null) {
                missingId = "tvCleanName";
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast fails with
            // ClassCastException if the given view is not a LinearLayout.
            return new ItemHouseCleanBinding((LinearLayout) rootView, itemContainer, ivCleanIcon,
                    llIv, tvCleanCost, tvCleanName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
