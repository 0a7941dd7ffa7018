/*
 * Binds the item_health_my_family layout, whose root is a LinearLayout holding one TextView with
 * id tv_phonenum, to typed fields. Either inflate overload ends in bind, which looks the view up
 * once and keeps the reference, so callers read tvPhonenum directly instead of searching the tree
 * again.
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

public final class ItemHealthMyFamilyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.tv_phonenum inside the root; never null once construction succeeds.
     */
    @NonNull
    public final TextView tvPhonenum;

    private ItemHealthMyFamilyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPhonenum) {
        this.rootView = rootView;
        this.tvPhonenum = tvPhonenum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHealthMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the next step, and attachToParent true with a null parent fails
        // there with a NullPointerException.
        View root = inflater.inflate(R.layout.item_health_my_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthMyFamilyBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by field name.
        String missingId;
        missingId: {
            TextView tvPhonenum = rootView.findViewById(R.id.tv_phonenum);
            if (tvPhonenum == null) {
                missingId = "tvPhonenum";
                break missingId;
            }

            return new ItemHealthMyFamilyBinding((LinearLayout) rootView, tvPhonenum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
