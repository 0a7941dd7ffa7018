/*
 * Binds the item_product_order1 layout, a LinearLayout, to eight typed references: two nested
 * LinearLayouts, four text views and two image views. Creation always ends in bind, whether
 * through the inflate overloads or directly on a view inflated elsewhere. bind looks each view up
 * by ID in a fixed order and stops at the first absent one with a NullPointerException naming it.
 * A holder therefore exists only when all eight were found, and its final fields then keep those
 * exact views.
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

public final class ItemProductOrder1Binding implements ViewBinding {
     @NonNull 
    private final LinearLayout rootView;

     @NonNull 
    public final LinearLayout cardOne;
     /**
      * Typed as LinearLayout. bind casts the view with ID ce_money to that type, so the layout
      * must declare it on a LinearLayout or a subclass.
      */
     @NonNull 
    public final LinearLayout ceMoney;
     @NonNull 
    public final TextView goodsType;
     @NonNull 
    public final TextView itemCardCount;
     /**
      * itemCardImg and itemCardImg1 are separate views with separate IDs, item_card_img and
      * item_card_img1, and both are required.
      */
     @NonNull 
    public final ImageView itemCardImg;
     @NonNull 
    public final ImageView itemCardImg1;
     @NonNull 
    public final TextView itemCardPrice;
     @NonNull 
    public final TextView numPudut;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     */
    private ItemProductOrder1Binding( @NonNull
            LinearLayout rootView,
             @NonNull
            LinearLayout cardOne,
             @NonNull
            LinearLayout ceMoney,
             @NonNull
            TextView goodsType,
             @NonNull
            TextView itemCardCount,
             @NonNull
            ImageView itemCardImg,
             @NonNull
            ImageView itemCardImg1,
             @NonNull
            TextView itemCardPrice,
             @NonNull
            TextView numPudut
            ) {
        this.rootView = rootView;
        this.cardOne = cardOne;
        this.ceMoney = ceMoney;
        this.goodsType = goodsType;
        this.itemCardCount = itemCardCount;
        this.itemCardImg = itemCardImg;
        this.itemCardImg1 = itemCardImg1;
        this.itemCardPrice = itemCardPrice;
        this.numPudut = numPudut;

    }

     @Override
     @NonNull 
    public LinearLayout getRoot() {
        return rootView;
    }

     @NonNull 
    public static ItemProductOrder1Binding inflate( @NonNull
            LayoutInflater inflater) {
        // No parent, so the root comes back unattached and without container layout params.
        return inflate(inflater, null, false);
    }

     @NonNull 
    public static ItemProductOrder1Binding inflate( @NonNull
            LayoutInflater inflater,  @Nullable
            ViewGroup parent,  boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_product_order1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull 
    public static ItemProductOrder1Binding bind( @NonNull
            View rootView) {
         int id;
        // Name of the first required view that is missing from the layout
        String missingId;
        // Checks run in the order cardOne, ceMoney, goodsType, itemCardCount, itemCardImg,
        // itemCardImg1, itemCardPrice, numPudut. If item_card_img1 and num_pudut are both absent,
        // the error names itemCardImg1 alone.
        missingId: {
            id = R.id.card_one;
            @SuppressWarnings("null") @Nullable
            LinearLayout cardOne = (LinearLayout) rootView.findViewById(id);
            if (cardOne == null) {
                missingId = "cardOne";
                break missingId;
            }
            id = R.id.ce_money;
            @SuppressWarnings("null") @Nullable
            LinearLayout ceMoney = (LinearLayout) rootView.findViewById(id);
            if (ceMoney == null) {
                missingId = "ceMoney";
                break missingId;
            }
            id = R.id.goods_type;
            @SuppressWarnings("null") @Nullable
            TextView goodsType = (TextView) rootView.findViewById(id);
            if (goodsType == null) {
                missingId = "goodsType";
                break missingId;
            }
            id = R.id.item_card_count;
            @SuppressWarnings("null") @Nullable
            TextView itemCardCount = (TextView) rootView.findViewById(id);
            if (itemCardCount == null) {
                missingId = "itemCardCount";
                break missingId;
            }
            id = R.id.item_card_img;
            @SuppressWarnings("null") @Nullable
            ImageView itemCardImg = (ImageView) rootView.findViewById(id);
            if (itemCardImg == null) {
                missingId = "itemCardImg";
                break missingId;
            }
            id = R.id.item_card_img1;
            @SuppressWarnings("null") @Nullable
            ImageView itemCardImg1 = (ImageView) rootView.findViewById(id);
            if (itemCardImg1 == null) {
                missingId = "itemCardImg1";
                break missingId;
            }
            id = R.id.item_card_price;
            @SuppressWarnings("null") @Nullable
            TextView itemCardPrice = (TextView) rootView.findViewById(id);
            if (itemCardPrice == null) {
                missingId = "itemCardPrice";
                break missingId;
            }
            id = R.id.num_pudut;
            @SuppressWarnings("null") @Nullable
            TextView numPudut = (TextView) rootView.findViewById(id);
            if (numPudut == null) {
                missingId = "numPudut";
                break missingId;
            }

            // Reached only after all eight lookups returned views. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ItemProductOrder1Binding((LinearLayout) rootView, cardOne, ceMoney, goodsType,
                    itemCardCount, itemCardImg, itemCardImg1, itemCardPrice, numPudut);
        }
        // missingId is set on every break, so the message always names a field, e.g. "Missing
        // required view with ID: goodsType".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
