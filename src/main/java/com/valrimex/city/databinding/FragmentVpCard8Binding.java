/*
 * Binds the views of layout fragment_vp_card8 to typed final fields. Both inflate overloads build
 * the view tree from that layout and pass it to bind. bind looks up eleven descendant views by
 * resource id and refuses to build a binding if any of them is absent. getRoot then returns the
 * top of the tree, which must be a RelativeLayout, and the other fields are set once by the
 * private constructor.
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

public final class FragmentVpCard8Binding implements ViewBinding {
    /**
     * Top of the bound tree, kept private and reached only through getRoot, which returns it with
     * its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llCardNum;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView txtCurrentPage;

    @NonNull
    public final TextView txtEnd1;

    @NonNull
    public final TextView txtEnd2;

    @NonNull
    public final TextView txtEnd3;

    @NonNull
    public final TextView txtEnd4;

    @NonNull
    public final TextView txtEndTitle;

    @NonNull
    public final TextView txtSure;

    @NonNull
    public final TextView txtTotalPage;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentVpCard8Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCardNum,
                                   @NonNull LinearLayout llEnd, @NonNull RelativeLayout rlRoot,
                                   @NonNull TextView txtCurrentPage, @NonNull TextView txtEnd1,
                                   @NonNull TextView txtEnd2, @NonNull TextView txtEnd3,
                                   @NonNull TextView txtEnd4, @NonNull TextView txtEndTitle,
                                   @NonNull TextView txtSure, @NonNull TextView txtTotalPage) {
        this.rootView = rootView;
        this.llCardNum = llCardNum;
        this.llEnd = llEnd;
        this.rlRoot = rlRoot;
        this.txtCurrentPage = txtCurrentPage;
        this.txtEnd1 = txtEnd1;
        this.txtEnd2 = txtEnd2;
        this.txtEnd3 = txtEnd3;
        this.txtEnd4 = txtEnd4;
        this.txtEndTitle = txtEndTitle;
        this.txtSure = txtSure;
        this.txtTotalPage = txtTotalPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is returned detached and the layout_ attributes on its
     * own tag get no parent LayoutParams to become; the caller attaches it.
     */
    @NonNull
    public static FragmentVpCard8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVpCard8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_ attributes become LayoutParams of the
        // parent's type; attachToRoot stays false, so attaching happens separately just below.
        View root = inflater.inflate(R.layout.fragment_vp_card8, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVpCard8Binding bind(@NonNull View rootView) {
        // The label and the String share the name missingId. Each lookup first stores the field
        // name it is about to check, so a break leaves the name of the first absent view in
        // missingId.
        String missingId;
        missingId: {
            missingId = "llCardNum";
            LinearLayout llCardNum = rootView.findViewById(R.id.ll_card_num);
            if (llCardNum == null) {
                break missingId;
            }

            missingId = "llEnd";
            LinearLayout llEnd = rootView.findViewById(R.id.ll_end);
            if (llEnd == null) {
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

            missingId = "txtEnd1";
            TextView txtEnd1 = rootView.findViewById(R.id.txt_end1);
            if (txtEnd1 == null) {
                break missingId;
            }

            missingId = "txtEnd2";
            TextView txtEnd2 = rootView.findViewById(R.id.txt_end2);
            if (txtEnd2 == null) {
                break missingId;
            }

            missingId = "txtEnd3";
            TextView txtEnd3 = rootView.findViewById(R.id.txt_end3);
            if (txtEnd3 == null) {
                break missingId;
            }

            missingId = "txtEnd4";
            TextView txtEnd4 = rootView.findViewById(R.id.txt_end4);
            if (txtEnd4 == null) {
                break missingId;
            }

            missingId = "txtEndTitle";
            TextView txtEndTitle = rootView.findViewById(R.id.txt_end_title);
            if (txtEndTitle == null) {
                break missingId;
            }

            missingId = "txtSure";
            TextView txtSure = rootView.findViewById(R.id.txt_sure);
            if (txtSure == null) {
                break missingId;
            }

            missingId = "txtTotalPage";
            TextView txtTotalPage = rootView.findViewById(R.id.txt_total_page);
            if (txtTotalPage == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other type throws
            // ClassCastException here even when every child was found.
            return new FragmentVpCard8Binding((RelativeLayout) rootView, llCardNum, llEnd, rlRoot,
                    txtCurrentPage, txtEnd1, txtEnd2, txtEnd3, txtEnd4, txtEndTitle, txtSure,
                    txtTotalPage);
        }
        // Reached only through a break. For example, if ll_card_num and ll_end are found but
        // rl_root is not, the message ends in "rlRoot", the field name rather than the resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
