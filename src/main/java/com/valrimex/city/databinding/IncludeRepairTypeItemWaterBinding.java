/*
 * Binds the include_repair_type_item_water layout, a RelativeLayout root with six required
 * children, to a holder of typed references. The inflate overloads differ only in whether a parent
 * is supplied and whether the root is attached to it, and both hand the root to bind. bind checks
 * the children one by one in a fixed sequence. It returns the holder only after the last check
 * passes, and otherwise throws for the first child it could not find.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeRepairTypeItemWaterBinding implements ViewBinding {
    /**
     * Returned by getRoot and never reassigned, so the holder stays tied to one inflated tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWater;

    @NonNull
    public final ImageView ivWaterIcon;

    @NonNull
    public final LinearLayout llWater;

    @NonNull
    public final RadioButton rbRepairWater;

    @NonNull
    public final TextView tvWaterDes;

    @NonNull
    public final TextView tvWaterTitle;

    /**
     * The arguments arrive already verified by bind, in the same order as the lookups there.
     */
    private IncludeRepairTypeItemWaterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWater,
            @NonNull ImageView ivWaterIcon, @NonNull LinearLayout llWater, @NonNull RadioButton rbRepairWater,
            @NonNull TextView tvWaterDes, @NonNull TextView tvWaterTitle) {
        this.rootView = rootView;
        this.ivWater = ivWater;
        this.ivWaterIcon = ivWaterIcon;
        this.llWater = llWater;
        this.rbRepairWater = rbRepairWater;
        this.tvWaterDes = tvWaterDes;
        this.tvWaterTitle = tvWaterTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Callers need this root to place the inflated tree, because the single-argument inflate
        // never attaches it.
        return rootView;
    }

    @NonNull
    public static IncludeRepairTypeItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRepairTypeItemWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated root itself. With
        // true, inflate would return the parent instead, and the cast in bind would no longer
        // match the layout root.
        View root = inflater.inflate(R.layout.include_repair_type_item_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRepairTypeItemWaterBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up; leaving the block means it was not found.
        String missingId;
        // Lookups run in field order and stop at the first null, so a layout missing both
        // tv_water_des and tv_water_title reports only tvWaterDes.
        missingId: {
            missingId = "ivWater";
            ImageView ivWater = (ImageView) rootView.findViewById(R.id.iv_water);
            if (ivWater == null) {
                break missingId;
            }

            missingId = "ivWaterIcon";
            ImageView ivWaterIcon = (ImageView) rootView.findViewById(R.id.iv_water_icon);
            if (ivWaterIcon == null) {
                break missingId;
            }

            missingId = "llWater";
            LinearLayout llWater = (LinearLayout) rootView.findViewById(R.id.ll_water);
            if (llWater == null) {
                break missingId;
            }

            missingId = "rbRepairWater";
            // If this ID exists but is not a RadioButton, the cast throws ClassCastException
            // rather than falling through to the missing-view message.
            RadioButton rbRepairWater = (RadioButton) rootView.findViewById(R.id.rb_repair_water);
            if (rbRepairWater == null) {
                break missingId;
            }

            missingId = "tvWaterDes";
            TextView tvWaterDes = (TextView) rootView.findViewById(R.id.tv_water_des);
            if (tvWaterDes == null) {
                break missingId;
            }

            missingId = "tvWaterTitle";
            TextView tvWaterTitle = (TextView) rootView.findViewById(R.id.tv_water_title);
            if (tvWaterTitle == null) {
                break missingId;
            }

            // Reached only after all six checks pass, and the cast requires rootView to be the
            // layout's RelativeLayout root.
            return new IncludeRepairTypeItemWaterBinding((RelativeLayout) rootView, ivWater, ivWaterIcon, llWater,
                    rbRepairWater, tvWaterDes, tvWaterTitle);
        }
        // The message is built from the last value written to missingId, for example: Missing
        // required view with ID: ivWaterIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
