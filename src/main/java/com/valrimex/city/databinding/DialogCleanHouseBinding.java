/*
 * Wraps the dialog_clean_house layout so callers reach its six named child views through typed
 * final fields instead of repeated lookups. A caller either calls inflate, which builds the layout
 * and passes it to bind, or calls bind directly on a view tree it already has. bind looks up each
 * child by ID in a fixed order and fails fast on the first one that is absent. As a result, a
 * built instance never holds a null field, and getRoot returns the tree's root cast to
 * RelativeLayout.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class DialogCleanHouseBinding implements ViewBinding {
    /**
     * Nested binding built from the ll_bottom view, so views inside that included layout are
     * reached through this object rather than through fields of their own here.
     */
    @NonNull
    public final IncludeCleanHouseCommitNewBinding llBottom;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final ListView lvCleanhouse;

    @NonNull
    public final RelativeLayout rlShousuo;

    @NonNull
    public final RelativeLayout rlSplit;

    @NonNull
    public final TextView tvClear;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after all six
     * lookups have passed.
     */
    private DialogCleanHouseBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeCleanHouseCommitNewBinding llBottom, @NonNull LinearLayout llDelete,
            @NonNull ListView lvCleanhouse, @NonNull RelativeLayout rlShousuo, @NonNull RelativeLayout rlSplit,
            @NonNull TextView tvClear) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llDelete = llDelete;
        this.lvCleanhouse = lvCleanhouse;
        this.rlShousuo = rlShousuo;
        this.rlSplit = rlSplit;
        this.tvClear = tvClear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCleanHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCleanHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that parent only supplies layout params, and the add happens
        // below; passing true with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_clean_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCleanHouseBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup, so a break leaves it naming the view that failed.
        // If both ll_delete and tv_clear are absent, the message ends in llDelete because that
        // lookup runs first.
        missingId: {
            missingId = "llBottom";
            View llBottom = rootView.findViewById(R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }
            // Built as soon as ll_bottom is found, before the remaining five lookups run.
            IncludeCleanHouseCommitNewBinding binding_llBottom = IncludeCleanHouseCommitNewBinding.bind(llBottom);

            missingId = "llDelete";
            LinearLayout llDelete = rootView.findViewById(R.id.ll_delete);
            if (llDelete == null) {
                break missingId;
            }

            missingId = "lvCleanhouse";
            ListView lvCleanhouse = rootView.findViewById(R.id.lv_cleanhouse);
            if (lvCleanhouse == null) {
                break missingId;
            }

            missingId = "rlShousuo";
            RelativeLayout rlShousuo = rootView.findViewById(R.id.rl_shousuo);
            if (rlShousuo == null) {
                break missingId;
            }

            missingId = "rlSplit";
            RelativeLayout rlSplit = rootView.findViewById(R.id.rl_split);
            if (rlSplit == null) {
                break missingId;
            }

            missingId = "tvClear";
            TextView tvClear = rootView.findViewById(R.id.tv_clear);
            if (tvClear == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws a ClassCastException if
            // the given root is not a RelativeLayout.
            return new DialogCleanHouseBinding((RelativeLayout) rootView, binding_llBottom, llDelete, lvCleanhouse,
                    rlShousuo, rlSplit, tvClear);
        }
        // Reachable only through a break, so the message names exactly one field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
