/*
 * Gives typed access to the six child views of the include_repair_type_item_electric layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and end in bind, and bind can
 * also take a root that was inflated elsewhere. bind looks the children up by resource ID in a
 * fixed order and builds the holder only when all of them are found. Otherwise it throws an
 * exception that names the first absent view.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeRepairTypeItemElectricBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivElectric;

    @NonNull
    public final ImageView ivEletricIcon;

    @NonNull
    public final LinearLayout llElectric;

    @NonNull
    public final RadioButton rbRepairElectric;

    @NonNull
    public final TextView tvElectricTitle;

    @NonNull
    public final TextView tvEletricDec;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private IncludeRepairTypeItemElectricBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivElectric,
            @NonNull ImageView ivEletricIcon, @NonNull LinearLayout llElectric,
            @NonNull RadioButton rbRepairElectric, @NonNull TextView tvElectricTitle,
            @NonNull TextView tvEletricDec) {
        this.rootView = rootView;
        this.ivElectric = ivElectric;
        this.ivEletricIcon = ivEletricIcon;
        this.llElectric = llElectric;
        this.rbRepairElectric = rbRepairElectric;
        this.tvElectricTitle = tvElectricTitle;
        this.tvEletricDec = tvEletricDec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRepairTypeItemElectricBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is left detached, so the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRepairTypeItemElectricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always deferred to the addView below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_repair_type_item_electric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRepairTypeItemElectricBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up; leaving the block means it was not found.
        String missingId;
        // A break jumps past the return to the throw, and only the first absent view is reported.
        // If both iv_eletric_icon and tv_eletric_dec are missing, the block stops at the second
        // check with missingId set to ivEletricIcon.
        missingId: {
            missingId = "ivElectric";
            // The cast assumes the view with this ID is an ImageView. A view of another type fails
            // here with ClassCastException instead of reaching the throw.
            ImageView ivElectric = (ImageView) rootView.findViewById(R.id.iv_electric);
            if (ivElectric == null) {
                break missingId;
            }

            missingId = "ivEletricIcon";
            ImageView ivEletricIcon = (ImageView) rootView.findViewById(R.id.iv_eletric_icon);
            if (ivEletricIcon == null) {
                break missingId;
            }

            missingId = "llElectric";
            LinearLayout llElectric = (LinearLayout) rootView.findViewById(R.id.ll_electric);
            if (llElectric == null) {
                break missingId;
            }

            missingId = "rbRepairElectric";
            RadioButton rbRepairElectric = (RadioButton) rootView.findViewById(R.id.rb_repair_electric);
            if (rbRepairElectric == null) {
                break missingId;
            }

            missingId = "tvElectricTitle";
            TextView tvElectricTitle = (TextView) rootView.findViewById(R.id.tv_electric_title);
            if (tvElectricTitle == null) {
                break missingId;
            }

            missingId = "tvEletricDec";
            TextView tvEletricDec = (TextView) rootView.findViewById(R.id.tv_eletric_dec);
            if (tvEletricDec == null) {
                break missingId;
            }

            // The unchecked cast means rootView must be this layout's LinearLayout root, not just
            // some view that contains these IDs.
            return new IncludeRepairTypeItemElectricBinding((LinearLayout) rootView, ivElectric, ivEletricIcon,
                    llElectric, rbRepairElectric, tvElectricTitle, tvEletricDec);
        }
        // The message carries the field name rather than the resource name, for example: Missing
        // required view with ID: tvEletricDec.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
