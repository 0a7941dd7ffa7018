/*
 * Wraps the dialog_sku layout, which holds twelve child views: quantity minus and plus controls, a
 * quantity input, a submit control, a close button, a logo image, a SkuSelectScrollView list, and
 * text views for info, quantity, quantity label, selling price and stock. inflate builds the tree
 * and passes it to bind. bind looks up all twelve children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Callers therefore get either a binding
 * with every field non-null or no binding at all, and getRoot returns the root cast to
 * LinearLayout.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.model.service.SKU.view.SkuSelectScrollView;

import com.valrimex.city.R;

public final class DialogSkuBinding implements ViewBinding {
    /**
     * Typed as TextView, not Button, so only TextView methods are available on it without a cast;
     * the same holds for btnSkuQuantityPlus and btnSubmit.
     */
    @NonNull
    public final TextView btnSkuQuantityMinus;

    @NonNull
    public final TextView btnSkuQuantityPlus;

    @NonNull
    public final TextView btnSubmit;

    /**
     * EditText, so unlike the other text fields it accepts typed input.
     */
    @NonNull
    public final EditText etSkuQuantityInput;

    @NonNull
    public final ImageButton ibSkuClose;

    @NonNull
    public final ImageView ivSkuLogo;

    /**
     * Typed as SkuSelectScrollView, so bind requires the view at scroll_sku_list to be that class;
     * any other type fails when it is assigned.
     */
    @NonNull
    public final SkuSelectScrollView scrollSkuList;

    @NonNull
    public final TextView tvSkuInfo;

    @NonNull
    public final TextView tvSkuQuantity;

    @NonNull
    public final TextView tvSkuQuantityLabel;

    @NonNull
    public final TextView tvSkuSellingPrice;

    @NonNull
    public final TextView tvSkuStock;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind is the only caller, and it calls this once all twelve lookups have returned
     * non-null views.
     */
    private DialogSkuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkuQuantityMinus,
            @NonNull TextView btnSkuQuantityPlus, @NonNull TextView btnSubmit, @NonNull EditText etSkuQuantityInput,
            @NonNull ImageButton ibSkuClose, @NonNull ImageView ivSkuLogo, @NonNull SkuSelectScrollView scrollSkuList,
            @NonNull TextView tvSkuInfo, @NonNull TextView tvSkuQuantity, @NonNull TextView tvSkuQuantityLabel,
            @NonNull TextView tvSkuSellingPrice, @NonNull TextView tvSkuStock) {
        this.rootView = rootView;
        this.btnSkuQuantityMinus = btnSkuQuantityMinus;
        this.btnSkuQuantityPlus = btnSkuQuantityPlus;
        this.btnSubmit = btnSubmit;
        this.etSkuQuantityInput = etSkuQuantityInput;
        this.ibSkuClose = ibSkuClose;
        this.ivSkuLogo = ivSkuLogo;
        this.scrollSkuList = scrollSkuList;
        this.tvSkuInfo = tvSkuInfo;
        this.tvSkuQuantity = tvSkuQuantity;
        this.tvSkuQuantityLabel = tvSkuQuantityLabel;
        this.tvSkuSellingPrice = tvSkuSellingPrice;
        this.tvSkuStock = tvSkuStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so parent only supplies layout params; the add below throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSkuBinding bind(@NonNull View rootView) {
        String missingId;
        // Each name is set before its lookup, so a break leaves missingId on the first failure.
        // For example, if et_sku_quantity_input is missing, the three lookups before it pass, the
        // message ends in etSkuQuantityInput, and the eight views after it are never searched.
        missingId: {
            missingId = "btnSkuQuantityMinus";
            TextView btnSkuQuantityMinus = rootView.findViewById(R.id.btn_sku_quantity_minus);
            if (btnSkuQuantityMinus == null) {
                break missingId;
            }

            missingId = "btnSkuQuantityPlus";
            TextView btnSkuQuantityPlus = rootView.findViewById(R.id.btn_sku_quantity_plus);
            if (btnSkuQuantityPlus == null) {
                break missingId;
            }

            missingId = "btnSubmit";
            TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            missingId = "etSkuQuantityInput";
            EditText etSkuQuantityInput = rootView.findViewById(R.id.et_sku_quantity_input);
            if (etSkuQuantityInput == null) {
                break missingId;
            }

            missingId = "ibSkuClose";
            ImageButton ibSkuClose = rootView.findViewById(R.id.ib_sku_close);
            if (ibSkuClose == null) {
                break missingId;
            }

            missingId = "ivSkuLogo";
            ImageView ivSkuLogo = rootView.findViewById(R.id.iv_sku_logo);
            if (ivSkuLogo == null) {
                break missingId;
            }

            missingId = "scrollSkuList";
            SkuSelectScrollView scrollSkuList = rootView.findViewById(R.id.scroll_sku_list);
            if (scrollSkuList == null) {
                break missingId;
            }

            missingId = "tvSkuInfo";
            TextView tvSkuInfo = rootView.findViewById(R.id.tv_sku_info);
            if (tvSkuInfo == null) {
                break missingId;
            }

            missingId = "tvSkuQuantity";
            TextView tvSkuQuantity = rootView.findViewById(R.id.tv_sku_quantity);
            if (tvSkuQuantity == null) {
                break missingId;
            }

            missingId = "tvSkuQuantityLabel";
            TextView tvSkuQuantityLabel = rootView.findViewById(R.id.tv_sku_quantity_label);
            if (tvSkuQuantityLabel == null) {
                break missingId;
            }

            missingId = "tvSkuSellingPrice";
            TextView tvSkuSellingPrice = rootView.findViewById(R.id.tv_sku_selling_price);
            if (tvSkuSellingPrice == null) {
                break missingId;
            }

            missingId = "tvSkuStock";
            TextView tvSkuStock = rootView.findViewById(R.id.tv_sku_stock);
            if (tvSkuStock == null) {
                break missingId;
            }

            // Reached only when all twelve views were found; the cast throws a ClassCastException
            // if the root is not a LinearLayout.
            return new DialogSkuBinding((LinearLayout) rootView, btnSkuQuantityMinus, btnSkuQuantityPlus, btnSubmit,
                    etSkuQuantityInput, ibSkuClose, ivSkuLogo, scrollSkuList, tvSkuInfo, tvSkuQuantity,
                    tvSkuQuantityLabel, tvSkuSellingPrice, tvSkuStock);
        }
        // Only a break reaches this line, so the message names exactly one field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
