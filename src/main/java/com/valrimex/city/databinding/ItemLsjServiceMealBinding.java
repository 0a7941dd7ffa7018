/*
 * Gives typed access to the five views of the item_lsj_service_meal layout, a LinearLayout root
 * that holds a RoundImageView and four TextViews. Either inflate overload produces the root and
 * passes it to bind, which also accepts a root the caller inflated itself. bind finds each child
 * by ID in a fixed order and builds the holder only if all five exist. The first absent child ends
 * binding with an exception that names it.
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
import com.valrimex.city.views.RoundImageView;

public final class ItemLsjServiceMealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the RoundImageView from the views package, so the layout must use that class for
     * riv_item_service_meal_image or the cast in bind fails.
     */
    @NonNull
    public final RoundImageView rivItemServiceMealImage;

    @NonNull
    public final TextView tvItemServiceMealOriPrice;

    @NonNull
    public final TextView tvItemServiceMealPeriod;

    @NonNull
    public final TextView tvItemServiceMealPrice;

    @NonNull
    public final TextView tvItemServiceMealTitle;

    /**
     * Private, because bind is the only caller and passes views it has already checked for null.
     */
    private ItemLsjServiceMealBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView rivItemServiceMealImage, @NonNull TextView tvItemServiceMealOriPrice,
            @NonNull TextView tvItemServiceMealPeriod, @NonNull TextView tvItemServiceMealPrice,
            @NonNull TextView tvItemServiceMealTitle) {
        this.rootView = rootView;
        this.rivItemServiceMealImage = rivItemServiceMealImage;
        this.tvItemServiceMealOriPrice = tvItemServiceMealOriPrice;
        this.tvItemServiceMealPeriod = tvItemServiceMealPeriod;
        this.tvItemServiceMealPrice = tvItemServiceMealPrice;
        this.tvItemServiceMealTitle = tvItemServiceMealTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLsjServiceMealBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLsjServiceMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false sizes the root's layout params for that
        // parent. It also keeps the returned view as the root itself, which bind relies on.
        View root = inflater.inflate(R.layout.item_lsj_service_meal, parent, false);
        if (attachToParent) {
            // The root is attached only on request, and this path needs a non-null parent when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLsjServiceMealBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up; leaving the block means it was not found.
        String missingId;
        // Each step sets missingId first and then breaks on null. For a layout lacking
        // tv_item_service_meal_period, the block exits at the third check with missingId equal to
        // tvItemServiceMealPeriod.
        missingId: {
            missingId = "rivItemServiceMealImage";
            RoundImageView rivItemServiceMealImage =
                    (RoundImageView) rootView.findViewById(R.id.riv_item_service_meal_image);
            if (rivItemServiceMealImage == null) {
                break missingId;
            }

            missingId = "tvItemServiceMealOriPrice";
            TextView tvItemServiceMealOriPrice = (TextView) rootView.findViewById(R.id.tv_item_service_meal_ori_price);
            if (tvItemServiceMealOriPrice == null) {
                break missingId;
            }

            missingId = "tvItemServiceMealPeriod";
            TextView tvItemServiceMealPeriod = (TextView) rootView.findViewById(R.id.tv_item_service_meal_period);
            if (tvItemServiceMealPeriod == null) {
                break missingId;
            }

            missingId = "tvItemServiceMealPrice";
            TextView tvItemServiceMealPrice = (TextView) rootView.findViewById(R.id.tv_item_service_meal_price);
            if (tvItemServiceMealPrice == null) {
                break missingId;
            }

            missingId = "tvItemServiceMealTitle";
            TextView tvItemServiceMealTitle = (TextView) rootView.findViewById(R.id.tv_item_service_meal_title);
            if (tvItemServiceMealTitle == null) {
                break missingId;
            }

            // The constructor arguments follow the lookup order, and the root is cast unchecked,
            // so bind must receive this layout's LinearLayout root.
            return new ItemLsjServiceMealBinding((LinearLayout) rootView, rivItemServiceMealImage,
                    tvItemServiceMealOriPrice, tvItemServiceMealPeriod, tvItemServiceMealPrice,
                    tvItemServiceMealTitle);
        }
        // Reached only through a break, for example: Missing required view with ID:
        // tvItemServiceMealTitle when the title view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
