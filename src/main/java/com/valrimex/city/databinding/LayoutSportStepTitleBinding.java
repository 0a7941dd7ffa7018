/*
 * Binds a sport step header: a LinearLayout root holding a nested LinearLayout, an ImageView and
 * three TextViews. Both inflate overloads lead into bind, which also serves views inflated
 * elsewhere. bind resolves all five children by id and builds the holder only once every lookup
 * has succeeded; the first miss ends in an exception naming the field.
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
 * A view binding for the <code>layout_sport_step_title.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutSportStepTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a LinearLayout. Because findViewById is generic, a view of another class under the
     * centerTv id fails with ClassCastException at the assignment in bind, not with the
     * missing-view exception.
     */
    @NonNull
    public final LinearLayout centerTv;

    @NonNull
    public final ImageView noDataIv;

    @NonNull
    public final TextView stepOne;

    @NonNull
    public final TextView stepThree;

    @NonNull
    public final TextView stepTwo;

    private LayoutSportStepTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout centerTv,
                                        @NonNull ImageView noDataIv, @NonNull TextView stepOne,
                                        @NonNull TextView stepThree, @NonNull TextView stepTwo) {
        this.rootView = rootView;
        this.centerTv = centerTv;
        this.noDataIv = noDataIv;
        this.stepOne = stepOne;
        this.stepThree = stepThree;
        this.stepTwo = stepTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSportStepTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must place the
        // returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSportStepTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_sport_step_title, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSportStepTitleBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.centerTv;
            LinearLayout centerTv = rootView.findViewById(id);
            if (centerTv == null) {
                missingId = "centerTv";
                break missingId;
            }

            id = R.id.noDataIv;
            ImageView noDataIv = rootView.findViewById(id);
            if (noDataIv == null) {
                missingId = "noDataIv";
                break missingId;
            }

            id = R.id.stepOne;
            TextView stepOne = rootView.findViewById(id);
            if (stepOne == null) {
                missingId = "stepOne";
                break missingId;
            }

            // stepThree is searched before stepTwo, so when both ids are absent the exception
            // names stepThree.
            id = R.id.stepThree;
            TextView stepThree = rootView.findViewById(id);
            if (stepThree == null) {
                missingId = "stepThree";
                break missingId;
            }

            id = R.id.stepTwo;
            TextView stepTwo = rootView.findViewById(id);
            if (stepTwo == null) {
                missingId = "stepTwo";
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with stepThree before stepTwo.
            // Both are TextViews, so swapping them would still compile and would wire the wrong
            // views.
            return new LayoutSportStepTitleBinding((LinearLayout) rootView, centerTv, noDataIv,
                    stepOne, stepThree, stepTwo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
