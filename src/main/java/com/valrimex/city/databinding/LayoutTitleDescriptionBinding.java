/*
 * Binds a header with a LinearLayout root holding an ImageView and three TextViews. Both inflate
 * paths end in bind. bind resolves the four children by id in a fixed order and either returns a
 * holder with all of them or throws, naming the first one that is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding for the <code>layout_title_description.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutTitleDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up as an ImageView; a view of another class under iv_back makes bind throw
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvChangeCity;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private LayoutTitleDescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                          @NonNull TextView tvChangeCity,
                                          @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvChangeCity = tvChangeCity;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attachment, leaving placement of the returned root to
        // the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTitleDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return the new root, which bind then casts
        // to LinearLayout. Had the inflater attached it, the parent would be returned instead.
        View root = layoutInflater.inflate(R.layout.layout_title_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleDescriptionBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // Worked case: with iv_back present but tv_change_city absent, the exception names
            // tvChangeCity, and tv_description and tv_title are never searched.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                missingId = "ivBack";
                break missingId;
            }

            id = R.id.tv_change_city;
            TextView tvChangeCity = rootView.findViewById(id);
            if (tvChangeCity == null) {
                missingId = "tvChangeCity";
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                missingId = "tvDescription";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for example a
            // RelativeLayout passed by mistake.
            return new LayoutTitleDescriptionBinding((LinearLayout) rootView, ivBack, tvChangeCity,
                    tvDescription, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
