/*
 * Binds layout include_clean_house_commit_new, whose root must be a LinearLayout, to three
 * TextViews. It works like IncludeCleanHouseCommitBinding but checks tv_clean_commit_new in place
 * of tv_clean_commit. bind checks tv_all_cost, tv_clean_commit_new and tv_clean_tip in that order
 * and throws on the first one that is absent.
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

public final class IncludeCleanHouseCommitNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAllCost;

    @NonNull
    public final TextView tvCleanCommitNew;

    @NonNull
    public final TextView tvCleanTip;

    private IncludeCleanHouseCommitNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAllCost, @NonNull TextView tvCleanCommitNew,
            @NonNull TextView tvCleanTip) {
        this.rootView = rootView;
        this.tvAllCost = tvAllCost;
        this.tvCleanCommitNew = tvCleanCommitNew;
        this.tvCleanTip = tvCleanTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCleanHouseCommitNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCleanHouseCommitNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used to build the root's LayoutParams because attachToRoot is false;
        // attaching happens below and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.include_clean_house_commit_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCleanHouseCommitNewBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is updated before each lookup, so a break carries the name of the first view
        // that is absent out to the throw.
        missingId: {
            missingId = "tvAllCost";
            TextView tvAllCost = rootView.findViewById(R.id.tv_all_cost);
            if (tvAllCost == null) {
                break missingId;
            }

            missingId = "tvCleanCommitNew";
            TextView tvCleanCommitNew = rootView.findViewById(R.id.tv_clean_commit_new);
            if (tvCleanCommitNew == null) {
                break missingId;
            }

            missingId = "tvCleanTip";
            TextView tvCleanTip = rootView.findViewById(R.id.tv_clean_tip);
            if (tvCleanTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when every lookup
            // succeeded.
            return new IncludeCleanHouseCommitNewBinding((LinearLayout) rootView, tvAllCost,
                    tvCleanCommitNew, tvCleanTip);
        }
        // For example, a tree with tv_all_cost and tv_clean_commit but no tv_clean_commit_new
        // fails here with a message ending in "tvCleanCommitNew".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
