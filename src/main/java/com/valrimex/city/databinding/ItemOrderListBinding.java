/*
 * Binds the item_order_list layout, a ConstraintLayout, to thirteen typed child references so list
 * code can fill an order item without repeated lookups. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout and passes the result to bind. bind can also be
 * called directly on a view inflated elsewhere. It looks up each required view in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names it, so a binding
 * is only built when every view exists.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;

public final class ItemOrderListBinding implements ViewBinding {
     /**
      * Top view of the inflated layout, returned by getRoot. It is kept private, so callers reach
      * it only through that method.
      */
     @NonNull 
    private final ConstraintLayout rootView;

     @NonNull 
    public final RoundImageView ivPic;
     /**
      * Looked up by R.id.root like any child. findViewById also matches the view it is called on,
      * so this is the same object as rootView if the top view carries that ID.
      */
     @NonNull 
    public final ConstraintLayout root;
     @NonNull 
    public final TextView tv1;
     @NonNull 
    public final TextView tvAction;
     /**
      * Typed as LinearLayout, not TextView. bind casts the view with ID tv_action_L to
      * LinearLayout, so the layout must declare that ID on a LinearLayout or a subclass.
      */
     @NonNull 
    public final LinearLayout tvActionL;
     @NonNull 
    public final TextView tvCopy;
     @NonNull 
    public final TextView tvEvaluate;
     @NonNull 
    public final TextView tvNum;
     @NonNull 
    public final TextView tvOrderNum;
     @NonNull 
    public final TextView tvPrice;
     @NonNull 
    public final TextView tvShopName;
     @NonNull 
    public final TextView tvStatus;
     @NonNull 
    public final TextView tvTitle;

    /**
     * Only reachable from bind, after every argument has passed its null check. The fields are
     * final, so a binding always refers to the views found at bind time.
     */
    private ItemOrderListBinding( @NonNull
            ConstraintLayout rootView,
             @NonNull
            RoundImageView ivPic,
             @NonNull
            ConstraintLayout root,
             @NonNull
            TextView tv1,
             @NonNull
            TextView tvAction,
             @NonNull
            LinearLayout tvActionL,
             @NonNull
            TextView tvCopy,
             @NonNull
            TextView tvEvaluate,
             @NonNull
            TextView tvNum,
             @NonNull
            TextView tvOrderNum,
             @NonNull
            TextView tvPrice,
             @NonNull
            TextView tvShopName,
             @NonNull
            TextView tvStatus,
             @NonNull
            TextView tvTitle
            ) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.root = root;
        this.tv1 = tv1;
        this.tvAction = tvAction;
        this.tvActionL = tvActionL;
        this.tvCopy = tvCopy;
        this.tvEvaluate = tvEvaluate;
        this.tvNum = tvNum;
        this.tvOrderNum = tvOrderNum;
        this.tvPrice = tvPrice;
        this.tvShopName = tvShopName;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;

    }

     @Override
     @NonNull 
    public ConstraintLayout getRoot() {
        return rootView;
    }

     @NonNull 
    public static ItemOrderListBinding inflate( @NonNull
            LayoutInflater inflater) {
        // No parent, so the root is inflated without container layout params and left unattached,
        // for callers that add it themselves.
        return inflate(inflater, null, false);
    }

     @NonNull 
    public static ItemOrderListBinding inflate( @NonNull
            LayoutInflater inflater,  @Nullable
            ViewGroup parent,  boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull 
    public static ItemOrderListBinding bind( @NonNull
            View rootView) {
         int id;
        // Name of the first required view that is missing from the layout
        String missingId;
        // Lookups run in declaration order, and the first null jumps past the return to the throw.
        // For example, if tvCopy and tvTitle are both absent, only tvCopy is reported because the
        // search stops there.
        missingId: {
            id = R.id.iv_pic;
            @SuppressWarnings("null") @Nullable
            RoundImageView ivPic = (RoundImageView) rootView.findViewById(id);
            if (ivPic == null) {
                missingId = "ivPic";
                break missingId;
            }
            id = R.id.root;
            @SuppressWarnings("null") @Nullable
            ConstraintLayout root = (ConstraintLayout) rootView.findViewById(id);
            if (root == null) {
                missingId = "root";
                break missingId;
            }
            id = R.id.tv_1;
            @SuppressWarnings("null") @Nullable
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                missingId = "tv1";
                break missingId;
            }
            id = R.id.tv_action;
            @SuppressWarnings("null") @Nullable
            TextView tvAction = (TextView) rootView.findViewById(id);
            if (tvAction == null) {
                missingId = "tvAction";
                break missingId;
            }
            id = R.id.tv_action_L;
            @SuppressWarnings("null") @Nullable
            LinearLayout tvActionL = (LinearLayout) rootView.findViewById(id);
            if (tvActionL == null) {
                missingId = "tvActionL";
                break missingId;
            }
            id = R.id.tv_copy;
            @SuppressWarnings("null") @Nullable
            TextView tvCopy = (TextView) rootView.findViewById(id);
            if (tvCopy == null) {
                missingId = "tvCopy";
                break missingId;
            }
            id = R.id.tv_evaluate;
            @SuppressWarnings("null") @Nullable
            TextView tvEvaluate = (TextView) rootView.findViewById(id);
            if (tvEvaluate == null) {
                missingId = "tvEvaluate";
                break missingId;
            }
            id = R.id.tv_num;
            @SuppressWarnings("null") @Nullable
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                missingId = "tvNum";
                break missingId;
            }
            id = R.id.tv_order_num;
            @SuppressWarnings("null") @Nullable
            TextView tvOrderNum = (TextView) rootView.findViewById(id);
            if (tvOrderNum == null) {
                missingId = "tvOrderNum";
                break missingId;
            }
            id = R.id.tv_price;
            @SuppressWarnings("null") @Nullable
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                missingId = "tvPrice";
                break missingId;
            }
            id = R.id.tv_shop_name;
            @SuppressWarnings("null") @Nullable
            TextView tvShopName = (TextView) rootView.findViewById(id);
            if (tvShopName == null) {
                missingId = "tvShopName";
                break missingId;
            }
            id = R.id.tv_status;
            @SuppressWarnings("null") @Nullable
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                missingId = "tvStatus";
                break missingId;
            }
            id = R.id.tv_title;
            @SuppressWarnings("null") @Nullable
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // Reached only when all thirteen lookups returned views. The cast of rootView to
            // ConstraintLayout throws ClassCastException if bind was given a different kind of
            // root.
            return new ItemOrderListBinding((ConstraintLayout) rootView, ivPic, root, tv1, tvAction,
                    tvActionL, tvCopy, tvEvaluate, tvNum, tvOrderNum, tvPrice, tvShopName, tvStatus,
                    tvTitle);
        }
        // Reached only through a break, so missingId is always set here. The message carries the
        // field name, e.g. "Missing required view with ID: tvStatus".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
