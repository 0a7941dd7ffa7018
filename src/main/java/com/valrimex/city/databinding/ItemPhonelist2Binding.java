/*
 * Holds typed references to the two text views of the item_phonelist_2 layout and to its
 * RelativeLayout root. Both inflate overloads route through bind, which is also the entry point
 * for views inflated elsewhere. bind looks up tv_name and tv_num in that order and refuses to
 * build a holder if either is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemPhonelist2Binding implements ViewBinding {
     @NonNull 
    private final RelativeLayout rootView;

     @NonNull 
    public final TextView tvName;
     @NonNull 
    public final TextView tvNum;

    private ItemPhonelist2Binding( @NonNull
            RelativeLayout rootView,
             @NonNull
            TextView tvName,
             @NonNull
            TextView tvNum
            ) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNum = tvNum;

    }

     @Override
     @NonNull 
    public RelativeLayout getRoot() {
        return rootView;
    }

     @NonNull 
    public static ItemPhonelist2Binding inflate( @NonNull
            LayoutInflater inflater) {
        // Null parent, so the root is left unattached and without container layout params.
        return inflate(inflater, null, false);
    }

     @NonNull 
    public static ItemPhonelist2Binding inflate( @NonNull
            LayoutInflater inflater,  @Nullable
            ViewGroup parent,  boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_phonelist_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull 
    public static ItemPhonelist2Binding bind( @NonNull
            View rootView) {
         int id;
        // Name of the first required view that is missing from the layout
        String missingId;
        // If both IDs are missing, the error names tvName because the search stops at the first
        // null.
        missingId: {
            id = R.id.tv_name;
            @SuppressWarnings("null") @Nullable
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                missingId = "tvName";
                break missingId;
            }
            id = R.id.tv_num;
            @SuppressWarnings("null") @Nullable
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                missingId = "tvNum";
                break missingId;
            }

            // Reached only with both views found. The fields are final, so the holder keeps these
            // views for its lifetime.
            return new ItemPhonelist2Binding((RelativeLayout) rootView, tvName, tvNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
