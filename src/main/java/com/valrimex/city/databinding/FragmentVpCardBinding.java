/*
 * Binds the views of layout fragment_vp_card to typed final fields. The inflate overloads build
 * the tree from that layout and hand it to bind. bind resolves eight child views by id in a fixed
 * order and throws on the first one that is absent. The resulting binding holds the root, which
 * must be a RelativeLayout, and the eight views, none of which change after construction.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class FragmentVpCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgMiddle;

    @NonNull
    public final LinearLayout llCardNum;

    @NonNull
    public final LinearLayout llHealthCard;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView txtCurrentPage;

    @NonNull
    public final TextView txtSure;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTotalPage;

    /**
     * Reached only from bind, after each view has been found, so no field can hold null.
     */
    private FragmentVpCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMiddle,
                                  @NonNull LinearLayout llCardNum, @NonNull LinearLayout llHealthCard,
                                  @NonNull RelativeLayout rlRoot, @NonNull TextView txtCurrentPage,
                                  @NonNull TextView txtSure, @NonNull TextView txtTitle,
                                  @NonNull TextView txtTotalPage) {
        this.rootView = rootView;
        this.imgMiddle = imgMiddle;
        this.llCardNum = llCardNum;
        this.llHealthCard = llHealthCard;
        this.rlRoot = rlRoot;
        this.txtCurrentPage = txtCurrentPage;
        this.txtSure = txtSure;
        this.txtTitle = txtTitle;
        this.txtTotalPage = txtTotalPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVpCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching: the root comes back
        // detached and without parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVpCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent to build the root's
        // LayoutParams and never adds the root itself.
        View root = inflater.inflate(R.layout.fragment_vp_card, parent, false);
        // Adding the root by hand needs a non-null parent; passing true with null throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVpCardBinding bind(@NonNull View rootView) {
        String missingId;
        // Each step records a field name before its lookup, so a break exits with missingId naming
        // the view that was not found.
        missingId: {
            missingId = "imgMiddle";
            ImageView imgMiddle = rootView.findViewById(R.id.img_middle);
            if (imgMiddle == null) {
                break missingId;
            }

            missingId = "llCardNum";
            LinearLayout llCardNum = rootView.findViewById(R.id.ll_card_num);
            if (llCardNum == null) {
                break missingId;
            }

            missingId = "llHealthCard";
            LinearLayout llHealthCard = rootView.findViewById(R.id.ll_health_card);
            if (llHealthCard == null) {
                break missingId;
            }

            missingId = "rlRoot";
            RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
            if (rlRoot == null) {
                break missingId;
            }

            missingId = "txtCurrentPage";
            TextView txtCurrentPage = rootView.findViewById(R.id.txt_current_page);
            if (txtCurrentPage == null) {
                break missingId;
            }

            missingId = "txtSure";
            TextView txtSure = rootView.findViewById(R.id.txt_sure);
            if (txtSure == null) {
                break missingId;
            }

            missingId = "txtTitle";
            TextView txtTitle = rootView.findViewById(R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }

            missingId = "txtTotalPage";
            TextView txtTotalPage = rootView.findViewById(R.id.txt_total_page);
            if (txtTotalPage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; otherwise
            // ClassCastException is thrown after all lookups pass.
            return new FragmentVpCardBinding((RelativeLayout) rootView, imgMiddle, llCardNum,
                    llHealthCard, rlRoot, txtCurrentPage, txtSure, txtTitle, txtTotalPage);
        }
        // For example, with img_middle, ll_card_num and ll_health_card present but rl_root absent,
        // the message ends in "rlRoot".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
