/*
 * Binds item_lsj_service_order, a LinearLayout root with nine children: a RoundImageView from the
 * app's own views package and eight TextViews for the order date and time, the meal's original and
 * current price, its period, status and title, order info and the shop title. Inflation passes
 * through bind, which looks up each id in turn and builds the object only when every lookup
 * succeeds. The fields are final, so the same view objects stay bound for the life of the
 * instance, and callers write data to them without further tree searches.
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

public final class ItemLsjServiceOrderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RoundImageView, so the layout must declare that class at this id; a plain ImageView
     * there fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final RoundImageView rivItemServiceOrderMealImage;

    @NonNull
    public final TextView tvItemServiceOrderDatetime;

    @NonNull
    public final TextView tvItemServiceOrderMealOriPrice;

    @NonNull
    public final TextView tvItemServiceOrderMealPeriod;

    @NonNull
    public final TextView tvItemServiceOrderMealPrice;

    @NonNull
    public final TextView tvItemServiceOrderMealStatus;

    @NonNull
    public final TextView tvItemServiceOrderMealTitle;

    @NonNull
    public final TextView tvItemServiceOrderOrderinfo;

    @NonNull
    public final TextView tvItemServiceOrderShopTitle;

    /**
     * Takes the root first and then the nine children in the same order as the fields; only bind
     * calls it, after every null check.
     */
    private ItemLsjServiceOrderBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView rivItemServiceOrderMealImage,
            @NonNull TextView tvItemServiceOrderDatetime,
            @NonNull TextView tvItemServiceOrderMealOriPrice,
            @NonNull TextView tvItemServiceOrderMealPeriod,
            @NonNull TextView tvItemServiceOrderMealPrice,
            @NonNull TextView tvItemServiceOrderMealStatus,
            @NonNull TextView tvItemServiceOrderMealTitle,
            @NonNull TextView tvItemServiceOrderOrderinfo,
            @NonNull TextView tvItemServiceOrderShopTitle) {
        this.rootView = rootView;
        this.rivItemServiceOrderMealImage = rivItemServiceOrderMealImage;
        this.tvItemServiceOrderDatetime = tvItemServiceOrderDatetime;
        this.tvItemServiceOrderMealOriPrice = tvItemServiceOrderMealOriPrice;
        this.tvItemServiceOrderMealPeriod = tvItemServiceOrderMealPeriod;
        this.tvItemServiceOrderMealPrice = tvItemServiceOrderMealPrice;
        this.tvItemServiceOrderMealStatus = tvItemServiceOrderMealStatus;
        this.tvItemServiceOrderMealTitle = tvItemServiceOrderMealTitle;
        this.tvItemServiceOrderOrderinfo = tvItemServiceOrderOrderinfo;
        this.tvItemServiceOrderShopTitle = tvItemServiceOrderShopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLsjServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating a detached item: null parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLsjServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is always the new LinearLayout
        // root and not the parent; attaching, when requested, is done by addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_lsj_service_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLsjServiceOrderBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by field name.
        String missingId;
        missingId: {
            // Nine lookups follow in field order, each stopping the block at the first null; if
            // the image and the shop title are both missing, only rivItemServiceOrderMealImage is
            // reported.
            RoundImageView rivItemServiceOrderMealImage = rootView.findViewById(R.id.riv_item_service_order_meal_image);
            if (rivItemServiceOrderMealImage == null) {
                missingId = "rivItemServiceOrderMealImage";
                break missingId;
            }

            TextView tvItemServiceOrderDatetime = rootView.findViewById(R.id.tv_item_service_order_datetime);
            if (tvItemServiceOrderDatetime == null) {
                missingId = "tvItemServiceOrderDatetime";
                break missingId;
            }

            TextView tvItemServiceOrderMealOriPrice = rootView.findViewById(R.id.tv_item_service_order_meal_ori_price);
            if (tvItemServiceOrderMealOriPrice == null) {
                missingId = "tvItemServiceOrderMealOriPrice";
                break missingId;
            }

            TextView tvItemServiceOrderMealPeriod = rootView.findViewById(R.id.tv_item_service_order_meal_period);
            if (tvItemServiceOrderMealPeriod == null) {
                missingId = "tvItemServiceOrderMealPeriod";
                break missingId;
            }

            TextView tvItemServiceOrderMealPrice = rootView.findViewById(R.id.tv_item_service_order_meal_price);
            if (tvItemServiceOrderMealPrice == null) {
                missingId = "tvItemServiceOrderMealPrice";
                break missingId;
            }

            // Status is checked after price and before title, matching the field order; reordering
            // these checks changes which name appears when several views are missing.
            TextView tvItemServiceOrderMealStatus = rootView.findViewById(R.id.tv_item_service_order_meal_status);
            if (tvItemServiceOrderMealStatus == null) {
                missingId = "tvItemServiceOrderMealStatus";
                break missingId;
            }

            TextView tvItemServiceOrderMealTitle = rootView.findViewById(R.id.tv_item_service_order_meal_title);
            if (tvItemServiceOrderMealTitle == null) {
                missingId = "tvItemServiceOrderMealTitle";
                break missingId;
            }

            TextView tvItemServiceOrderOrderinfo = rootView.findViewById(R.id.tv_item_service_order_orderinfo);
            if (tvItemServiceOrderOrderinfo == null) {
                missingId = "tvItemServiceOrderOrderinfo";
                break missingId;
            }

            TextView tvItemServiceOrderShopTitle = rootView.findViewById(R.id.tv_item_service_order_shop_title);
            if (tvItemServiceOrderShopTitle == null) {
                missingId = "tvItemServiceOrderShopTitle";
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly, since eight of them
            // share the TextView type and a swap would still compile while wiring the wrong views.
            return new ItemLsjServiceOrderBinding((LinearLayout) rootView,
                    rivItemServiceOrderMealImage, tvItemServiceOrderDatetime,
                    tvItemServiceOrderMealOriPrice, tvItemServiceOrderMealPeriod,
                    tvItemServiceOrderMealPrice, tvItemServiceOrderMealStatus,
                    tvItemServiceOrderMealTitle, tvItemServiceOrderOrderinfo,
                    tvItemServiceOrderShopTitle);
        }
        // Reached only through a break, so missingId always holds one of the nine field names
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
