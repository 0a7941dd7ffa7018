/*
 * Binds the layout_title_blue resource with the same six field names and view types as
 * LayoutTitleBinding, differing only in the layout it inflates. The inflate overloads create that
 * resource, attach it if asked and delegate to bind. bind itself names no layout, so it accepts
 * any RelativeLayout containing the six ids with matching types, whichever layout produced it.
 * Construction happens only after every lookup succeeds.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding for the <code>layout_title_blue.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutTitleBlueBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns it as a RelativeLayout rather than
     * a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView rightIcon;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvTxt1;

    @NonNull
    public final TextView tvTxt2;

    private LayoutTitleBlueBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
                                   @NonNull ImageView leftIcon, @NonNull TextView rightIcon,
                                   @NonNull RelativeLayout titleLayout, @NonNull TextView tvTxt1,
                                   @NonNull TextView tvTxt2) {
        this.rootView = rootView;
        this.centerText = centerText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleLayout = titleLayout;
        this.tvTxt1 = tvTxt1;
        this.tvTxt2 = tvTxt2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBlueBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no container layout parameters and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTitleBlueBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, which is what bind needs; attachment follows separately.
        View root = layoutInflater.inflate(R.layout.layout_title_blue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBlueBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labeled block turns each failed lookup into a jump to the throw below. For example,
        // a root with center_text and left_icon but no right_icon reports rightIcon and skips the
        // remaining three lookups.
        missingId: {
            id = R.id.center_text;
            TextView centerText = rootView.findViewById(id);
            if (centerText == null) {
                missingId = "centerText";
                break missingId;
            }

            id = R.id.left_icon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                missingId = "leftIcon";
                break missingId;
            }

            id = R.id.right_icon;
            TextView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                missingId = "rightIcon";
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                missingId = "titleLayout";
                break missingId;
            }

            id = R.id.tv_txt1;
            TextView tvTxt1 = rootView.findViewById(id);
            if (tvTxt1 == null) {
                missingId = "tvTxt1";
                break missingId;
            }

            id = R.id.tv_txt2;
            TextView tvTxt2 = rootView.findViewById(id);
            if (tvTxt2 == null) {
                missingId = "tvTxt2";
                break missingId;
            }

            return new LayoutTitleBlueBinding((RelativeLayout) rootView, centerText, leftIcon,
                    rightIcon, titleLayout, tvTxt1, tvTxt2);
        }
        // The NullPointerException text uses the field name, so a missing R.id.tv_txt2 appears as
        // tvTxt2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
