/*
 * View binding for the confirm-order layout. The inflate methods build the view tree, then bind
 * looks up the single required price text view and wraps it together with the root. Callers then
 * reach that view through a typed field instead of calling findViewById.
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

/**
 * A view binding for the <code>act_confirm_order_1.xml</code> layout that holds the views found in it.
 */
public final class ActConfirmOrder1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView orderPrice;

    private ActConfirmOrder1Binding(@NonNull LinearLayout rootView, @NonNull TextView orderPrice) {
        this.rootView = rootView;
        this.orderPrice = orderPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActConfirmOrder1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActConfirmOrder1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so the parent still supplies
        // the root's layout params. Passing attachToParent true with a null parent throws
        // NullPointerException on addView.
        View root = inflater.inflate(R.layout.act_confirm_order_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActConfirmOrder1Binding bind(@NonNull View rootView) {
        TextView orderPrice = rootView.findViewById(R.id.order_price);
        // A layout missing order_price fails here with a message naming the field, rather than
        // later when the view is first used.
        if (orderPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("orderPrice"));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ActConfirmOrder1Binding((LinearLayout) rootView, orderPrice);
    }
}
