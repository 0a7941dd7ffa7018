/*
 * Holds the views of the include_repair_type_item_gas layout, rooted in a RelativeLayout, so
 * callers reach them as typed fields instead of through repeated lookups. Inflation through either
 * inflate overload always ends in bind, and bind can also wrap a root inflated elsewhere. bind
 * resolves six children by ID in a fixed order. It either returns a fully populated holder or
 * throws for the first child it cannot find.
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

public final class IncludeRepairTypeItemGasBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGas;

    @NonNull
    public final ImageView ivGasIcon;

    @NonNull
    public final LinearLayout llGas;

    @NonNull
    public final RadioButton rbRepairGas;

    @NonNull
    public final TextView tvGasDes;

    @NonNull
    public final TextView tvGasTitle;

    private IncludeRepairTypeItemGasBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGas,
            @NonNull ImageView ivGasIcon, @NonNull LinearLayout llGas, @NonNull RadioButton rbRepairGas,
            @NonNull TextView tvGasDes, @NonNull TextView tvGasTitle) {
        this.rootView = rootView;
        this.ivGas = ivGas;
        this.ivGasIcon = ivGasIcon;
        this.llGas = llGas;
        this.rbRepairGas = rbRepairGas;
        this.tvGasDes = tvGasDes;
        this.tvGasTitle = tvGasTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRepairTypeItemGasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRepairTypeItemGasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only for layout params.
        // Attaching, when requested, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_repair_type_item_gas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRepairTypeItemGasBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up; leaving the block means it was not found.
        String missingId;
        // missingId is overwritten just before each lookup, so on a break it names the view that
        // failed. For example, a layout lacking ll_gas exits at the third check with missingId
        // equal to llGas, and the later lookups never run.
        missingId: {
            missingId = "ivGas";
            // findViewById returns the first match in rootView's tree, so a second view with the
            // same ID is ignored.
            ImageView ivGas = (ImageView) rootView.findViewById(R.id.iv_gas);
            if (ivGas == null) {
                break missingId;
            }

            missingId = "ivGasIcon";
            ImageView ivGasIcon = (ImageView) rootView.findViewById(R.id.iv_gas_icon);
            if (ivGasIcon == null) {
                break missingId;
            }

            missingId = "llGas";
            LinearLayout llGas = (LinearLayout) rootView.findViewById(R.id.ll_gas);
            if (llGas == null) {
                break missingId;
            }

            missingId = "rbRepairGas";
            RadioButton rbRepairGas = (RadioButton) rootView.findViewById(R.id.rb_repair_gas);
            if (rbRepairGas == null) {
                break missingId;
            }

            missingId = "tvGasDes";
            TextView tvGasDes = (TextView) rootView.findViewById(R.id.tv_gas_des);
            if (tvGasDes == null) {
                break missingId;
            }

            missingId = "tvGasTitle";
            TextView tvGasTitle = (TextView) rootView.findViewById(R.id.tv_gas_title);
            if (tvGasTitle == null) {
                break missingId;
            }

            // rootView is cast without a check, so bind must receive this layout's RelativeLayout
            // root.
            return new IncludeRepairTypeItemGasBinding((RelativeLayout) rootView, ivGas, ivGasIcon, llGas,
                    rbRepairGas, tvGasDes, tvGasTitle);
        }
        // Reached only through a break, and the message uses the field-style name, for example:
        // Missing required view with ID: tvGasTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
