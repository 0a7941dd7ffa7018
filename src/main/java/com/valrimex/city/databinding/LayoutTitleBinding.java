/*
 * Binds a title bar whose RelativeLayout root holds a centre TextView, a left ImageView, a right
 * TextView, a nested RelativeLayout and two further TextViews. Inflation and binding form one
 * path: inflate, then optional attach, then bind. bind can also wrap a root built elsewhere, as
 * long as it contains all six ids with matching view types. A returned binding holds final
 * references, and any missing child stops construction with an exception that names it.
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
 * A view binding for the <code>layout_title.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final ImageView leftIcon;

    /**
     * Read as a TextView, so the view under right_icon must be a TextView or a subclass, or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final TextView rightIcon;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvTxt1;

    @NonNull
    public final TextView tvTxt2;

    private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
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
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means no container layout parameters and no attachment; the caller must add
        // the returned root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_title, parent, false);
        // addView is called on parent directly, so passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The six lookups run in order and the block exits at the first miss. For instance, a root
        // missing both tv_txt1 and tv_txt2 throws naming tvTxt1.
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

            // Constructor arguments must stay in this order. tvTxt1 and tvTxt2 are both TextViews,
            // so swapping them would compile and silently exchange the two views.
            return new LayoutTitleBinding((RelativeLayout) rootView, centerText, leftIcon, rightIcon,
                    titleLayout, tvTxt1, tvTxt2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
