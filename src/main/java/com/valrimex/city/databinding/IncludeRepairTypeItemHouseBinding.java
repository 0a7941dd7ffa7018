/*
 * Wraps the include_repair_type_item_house layout, whose root is a RelativeLayout, and exposes its
 * six child views as final typed fields. Control goes from an inflate overload, or from a caller
 * that already has the root view, into bind. bind finds each child by ID in declaration order. A
 * holder is built only when every child exists, so callers can use the fields without null checks,
 * and a missing child stops binding with an exception.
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

public final class IncludeRepairTypeItemHouseBinding implements ViewBinding {
    /**
     * This is the view that getRoot returns, and all the public fields are views found inside its
     * tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHouse;

    @NonNull
    public final ImageView ivHouseIcon;

    @NonNull
    public final LinearLayout llHouse;

    @NonNull
    public final RadioButton rbRepairHouse;

    @NonNull
    public final TextView tvHouseDes;

    @NonNull
    public final TextView tvHouseTitle;

    /**
     * Only stores references, because all validation has already happened in bind.
     */
    private IncludeRepairTypeItemHouseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHouse,
            @NonNull ImageView ivHouseIcon, @NonNull LinearLayout llHouse, @NonNull RadioButton rbRepairHouse,
            @NonNull TextView tvHouseDes, @NonNull TextView tvHouseTitle) {
        this.rootView = rootView;
        this.ivHouse = ivHouse;
        this.ivHouseIcon = ivHouseIcon;
        this.llHouse = llHouse;
        this.rbRepairHouse = rbRepairHouse;
        this.tvHouseDes = tvHouseDes;
        this.tvHouseTitle = tvHouseTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRepairTypeItemHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the case with no parent. The returned root is detached and has no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRepairTypeItemHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false lets the root pick up layout
        // params suited to that parent, even if the caller attaches it later or never attaches it.
        View root = inflater.inflate(R.layout.include_repair_type_item_house, parent, false);
        if (attachToParent) {
            // The attach happens explicitly after inflation, so attachToParent true requires a
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRepairTypeItemHouseBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up; leaving the block means it was not found.
        String missingId;
        // The labelled block stands in for nested ifs: any null result breaks straight to the
        // throw with missingId already set. For example, a missing rb_repair_house leaves
        // missingId as rbRepairHouse after three successful lookups.
        missingId: {
            missingId = "ivHouse";
            ImageView ivHouse = (ImageView) rootView.findViewById(R.id.iv_house);
            if (ivHouse == null) {
                break missingId;
            }

            missingId = "ivHouseIcon";
            ImageView ivHouseIcon = (ImageView) rootView.findViewById(R.id.iv_house_icon);
            if (ivHouseIcon == null) {
                break missingId;
            }

            missingId = "llHouse";
            LinearLayout llHouse = (LinearLayout) rootView.findViewById(R.id.ll_house);
            if (llHouse == null) {
                break missingId;
            }

            missingId = "rbRepairHouse";
            // bind sets no listeners or values, so the RadioButton's checked state stays as it was
            // inflated.
            RadioButton rbRepairHouse = (RadioButton) rootView.findViewById(R.id.rb_repair_house);
            if (rbRepairHouse == null) {
                break missingId;
            }

            missingId = "tvHouseDes";
            TextView tvHouseDes = (TextView) rootView.findViewById(R.id.tv_house_des);
            if (tvHouseDes == null) {
                break missingId;
            }

            missingId = "tvHouseTitle";
            TextView tvHouseTitle = (TextView) rootView.findViewById(R.id.tv_house_title);
            if (tvHouseTitle == null) {
                break missingId;
            }

            return new IncludeRepairTypeItemHouseBinding((RelativeLayout) rootView, ivHouse, ivHouseIcon, llHouse,
                    rbRepairHouse, tvHouseDes, tvHouseTitle);
        }
        // Only reachable through a break, so missingId is always assigned here. The message reads,
        // for example: Missing required view with ID: tvHouseDes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
