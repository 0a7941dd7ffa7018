/*
 * Binds layout include_clean_house_commit, whose root must be a LinearLayout, to three TextViews:
 * tv_all_cost, tv_clean_commit and tv_clean_tip. inflate builds the tree from that layout and bind
 * resolves the three views in that order, throwing on the first one it cannot find.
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

public final class IncludeCleanHouseCommitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAllCost;

    @NonNull
    public final TextView tvCleanCommit;

    @NonNull
    public final TextView tvCleanTip;

    private IncludeCleanHouseCommitBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAllCost, @NonNull TextView tvCleanCommit,
            @NonNull TextView tvCleanTip) {
        this.rootView = rootView;
        this.tvAllCost = tvAllCost;
        this.tvCleanCommit = tvCleanCommit;
        this.tvCleanTip = tvCleanTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCleanHouseCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCleanHouseCommitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater uses parent only for the root's LayoutParams; when
        // attachToParent is true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.include_clean_house_commit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCleanHouseCommitBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup, so when a break leaves the block the variable names
        // the view just found absent.
        missingId: {
            missingId = "tvAllCost";
            TextView tvAllCost = rootView.findViewById(R.id.tv_all_cost);
            if (tvAllCost == null) {
                break missingId;
            }

            missingId = "tvCleanCommit";
            TextView tvCleanCommit = rootView.findViewById(R.id.tv_clean_commit);
            if (tvCleanCommit == null) {
                break missingId;
            }

            missingId = "tvCleanTip";
            TextView tvCleanTip = rootView.findViewById(R.id.tv_clean_tip);
            if (tvCleanTip == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another type throws ClassCastException after all
            // three lookups succeed.
            return new IncludeCleanHouseCommitBinding((LinearLayout) rootView, tvAllCost,
                    tvCleanCommit, tvCleanTip);
        }
        // For example, if tv_all_cost is found but tv_clean_commit is not, the message ends in
        // "tvCleanCommit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
