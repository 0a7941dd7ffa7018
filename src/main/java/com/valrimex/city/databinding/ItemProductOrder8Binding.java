/*
 * Binds the item_product_order8 layout to six typed references under a LinearLayout root: an image
 * view, two nested LinearLayouts, a RecyclerView and two text views. The inflate overloads build
 * the view tree and pass it to bind, which can also wrap a view inflated elsewhere. bind fetches
 * each view by ID in declaration order and throws a NullPointerException naming the first one
 * absent. A holder is therefore only built when all six exist.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemProductOrder8Binding implements ViewBinding {
     /**
      * Top view of the item, returned by getRoot. It is the only view here not looked up by ID.
      */
     @NonNull 
    private final LinearLayout rootView;

     @NonNull 
    public final ImageView imageView2;
     @NonNull 
    public final LinearLayout itemShop;
     /**
      * This class only finds the RecyclerView and sets no adapter or layout manager on it.
      */
     @NonNull 
    public final RecyclerView listRecyclerView;
     @NonNull 
    public final LinearLayout onck;
     @NonNull 
    public final TextView orderType;
     @NonNull 
    public final TextView shopname;

    private ItemProductOrder8Binding( @NonNull
            LinearLayout rootView,
             @NonNull
            ImageView imageView2,
             @NonNull
            LinearLayout itemShop,
             @NonNull
            RecyclerView listRecyclerView,
             @NonNull
            LinearLayout onck,
             @NonNull
            TextView orderType,
             @NonNull
            TextView shopname
            ) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.itemShop = itemShop;
        this.listRecyclerView = listRecyclerView;
        this.onck = onck;
        this.orderType = orderType;
        this.shopname = shopname;

    }

     @Override
     @NonNull 
    public LinearLayout getRoot() {
        return rootView;
    }

     @NonNull 
    public static ItemProductOrder8Binding inflate( @NonNull
            LayoutInflater inflater) {
        // Null parent, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

     @NonNull 
    public static ItemProductOrder8Binding inflate( @NonNull
            LayoutInflater inflater,  @Nullable
            ViewGroup parent,  boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_product_order8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull 
    public static ItemProductOrder8Binding bind( @NonNull
            View rootView) {
         int id;
        // Name of the first required view that is missing from the layout
        String missingId;
        // Lookups run in the order imageView2, itemShop, listRecyclerView, onck, orderType,
        // shopname. With list_RecyclerView missing, later views are not checked and the error
        // names listRecyclerView.
        missingId: {
            id = R.id.imageView2;
            @SuppressWarnings("null") @Nullable
            ImageView imageView2 = (ImageView) rootView.findViewById(id);
            if (imageView2 == null) {
                missingId = "imageView2";
                break missingId;
            }
            id = R.id.item_shop;
            @SuppressWarnings("null") @Nullable
            LinearLayout itemShop = (LinearLayout) rootView.findViewById(id);
            if (itemShop == null) {
                missingId = "itemShop";
                break missingId;
            }
            id = R.id.list_RecyclerView;
            // The cast below means list_RecyclerView must be a RecyclerView or a subclass in the
            // layout; otherwise the lookup throws ClassCastException.
            @SuppressWarnings("null") @Nullable
            RecyclerView listRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (listRecyclerView == null) {
                missingId = "listRecyclerView";
                break missingId;
            }
            id = R.id.onck;
            @SuppressWarnings("null") @Nullable
            LinearLayout onck = (LinearLayout) rootView.findViewById(id);
            if (onck == null) {
                missingId = "onck";
                break missingId;
            }
            id = R.id.order_type;
            @SuppressWarnings("null") @Nullable
            TextView orderType = (TextView) rootView.findViewById(id);
            if (orderType == null) {
                missingId = "orderType";
                break missingId;
            }
            id = R.id.shopname;
            @SuppressWarnings("null") @Nullable
            TextView shopname = (TextView) rootView.findViewById(id);
            if (shopname == null) {
                missingId = "shopname";
                break missingId;
            }

            // All six views were found at this point. The root cast throws ClassCastException if
            // the top view is not a LinearLayout.
            return new ItemProductOrder8Binding((LinearLayout) rootView, imageView2, itemShop,
                    listRecyclerView, onck, orderType, shopname);
        }
        // Reached only by a break, so missingId names the first absent view, e.g. "Missing
        // required view with ID: onck".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
