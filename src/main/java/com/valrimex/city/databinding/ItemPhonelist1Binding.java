/*
 * Wraps the item_phonelist_1 layout, a RelativeLayout holding two text views, in a holder with
 * final typed references. inflate produces the view tree and passes it to bind. bind looks up
 * tv_line, then tv_phonelist1_name, and throws a NullPointerException naming the first one absent.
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

public final class ItemPhonelist1Binding implements ViewBinding {
     @NonNull 
    private final RelativeLayout rootView;

     @NonNull 
    public final TextView tvLine;
     @NonNull 
    public final TextView tvPhonelist1Name;

    private ItemPhonelist1Binding( @NonNull
            RelativeLayout rootView,
             @NonNull
            TextView tvLine,
             @NonNull
            TextView tvPhonelist1Name
            ) {
        this.rootView = rootView;
        this.tvLine = tvLine;
        this.tvPhonelist1Name = tvPhonelist1Name;

    }

     @Override
     @NonNull 
    public RelativeLayout getRoot() {
        return rootView;
    }

     @NonNull 
    public static ItemPhonelist1Binding inflate( @NonNull
            LayoutInflater inflater) {
        // Null parent, so the root is returned unattached and without container layout params.
        return inflate(inflater, null, false);
    }

     @NonNull 
    public static ItemPhonelist1Binding inflate( @NonNull
            LayoutInflater inflater,  @Nullable
            ViewGroup parent,  boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_phonelist_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull 
    public static ItemPhonelist1Binding bind( @NonNull
            View rootView) {
         int id;
        // Name of the first required view that is missing from the layout
        String missingId;
        // A missing tv_line ends the search at once, so tvPhonelist1Name is not checked and the
        // message reads "Missing required view with ID: tvLine".
        missingId: {
            id = R.id.tv_line;
            @SuppressWarnings("null") @Nullable
            TextView tvLine = (TextView) rootView.findViewById(id);
            if (tvLine == null) {
                missingId = "tvLine";
                break missingId;
            }
            id = R.id.tv_phonelist1_name;
            @SuppressWarnings("null") @Nullable
            TextView tvPhonelist1Name = (TextView) rootView.findViewById(id);
            if (tvPhonelist1Name == null) {
                missingId = "tvPhonelist1Name";
                break missingId;
            }

            // The RelativeLayout cast holds only for a root of that type; any other root type
            // throws ClassCastException.
            return new ItemPhonelist1Binding((RelativeLayout) rootView, tvLine, tvPhonelist1Name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
