/*
 * Binds the item_pop_door layout, a LinearLayout with a single text view, to a holder exposing
 * that view as tvDoorListName. inflate builds the layout and hands it to bind. bind can also wrap
 * an already inflated view, and it throws a NullPointerException when tv_door_list_name cannot be
 * found.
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

public final class ItemPopDoorBinding implements ViewBinding {
     @NonNull 
    private final LinearLayout rootView;

     @NonNull 
    public final TextView tvDoorListName;

    private ItemPopDoorBinding( @NonNull
            LinearLayout rootView,
             @NonNull
            TextView tvDoorListName
            ) {
        this.rootView = rootView;
        this.tvDoorListName = tvDoorListName;

    }

     @Override
     @NonNull 
    public LinearLayout getRoot() {
        return rootView;
    }

     @NonNull 
    public static ItemPopDoorBinding inflate( @NonNull
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

     @NonNull 
    public static ItemPopDoorBinding inflate( @NonNull
            LayoutInflater inflater,  @Nullable
            ViewGroup parent,  boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_pop_door, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     @NonNull 
    public static ItemPopDoorBinding bind( @NonNull
            View rootView) {
         int id;
        // Name of the first required view that is missing from the layout
        String missingId;
        // With one required view, the block has a single exit by break, giving "Missing required
        // view with ID: tvDoorListName".
        missingId: {
            id = R.id.tv_door_list_name;
            @SuppressWarnings("null") @Nullable
            TextView tvDoorListName = (TextView) rootView.findViewById(id);
            if (tvDoorListName == null) {
                missingId = "tvDoorListName";
                break missingId;
            }

            // The cast requires the top view to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ItemPopDoorBinding((LinearLayout) rootView, tvDoorListName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
