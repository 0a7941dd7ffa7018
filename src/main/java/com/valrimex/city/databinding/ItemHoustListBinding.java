/*
 * Binds item_houst_list, whose RelativeLayout root contains two LinearLayouts, a nested
 * RelativeLayout and four TextViews for an address, a name, a phone number and a room selection.
 * The inflate overloads only create the tree and optionally attach it, while bind does all the
 * lookups, so a tree already inflated by other code can be bound the same way. Each reference is
 * fetched once and kept in a final public field, letting callers update the row without further
 * searches.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemHoustListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RelativeLayout rlSelect;

    @NonNull
    public final TextView tvHouseAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRoomSel;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemHoustListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llAnswer, @NonNull LinearLayout llItem,
            @NonNull RelativeLayout rlSelect, @NonNull TextView tvHouseAddress,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRoomSel) {
        this.rootView = rootView;
        this.llAnswer = llAnswer;
        this.llItem = llItem;
        this.rlSelect = rlSelect;
        this.tvHouseAddress = tvHouseAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRoomSel = tvRoomSel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoustListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a detached row: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoustListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the result the same in
        // both cases: with attachToRoot true, inflate would return the parent instead of the new
        // root, which bind could not use.
        View root = inflater.inflate(R.layout.item_houst_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoustListBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by field name.
        String missingId;
        missingId: {
            // Seven lookups run in field order and the first null ends the block, so with both
            // llItem and tvRoomSel missing the message ends in llItem.
            LinearLayout llAnswer = rootView.findViewById(R.id.ll_answer);
            if (llAnswer == null) {
                missingId = "llAnswer";
                break missingId;
            }

            LinearLayout llItem = rootView.findViewById(R.id.ll_item);
            if (llItem == null) {
                missingId = "llItem";
                break missingId;
            }

            RelativeLayout rlSelect = rootView.findViewById(R.id.rl_select);
            if (rlSelect == null) {
                missingId = "rlSelect";
                break missingId;
            }

            TextView tvHouseAddress = rootView.findViewById(R.id.tv_house_address);
            if (tvHouseAddress == null) {
                missingId = "tvHouseAddress";
                break missingId;
            }

            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                missingId = "tvName";
                break missingId;
            }

            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                missingId = "tvPhone";
                break missingId;
            }

            TextView tvRoomSel = rootView.findViewById(R.id.tv_room_sel);
            if (tvRoomSel == null) {
                missingId = "tvRoomSel";
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException; a child of
            // the wrong type fails earlier, at its assignment.
            return new ItemHoustListBinding((RelativeLayout) rootView, llAnswer, llItem, rlSelect,
                    tvHouseAddress, tvName, tvPhone, tvRoomSel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
