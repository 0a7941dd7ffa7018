/*
 * Binds the layout_title_lg resource: a RelativeLayout root holding a centre TextView, a left
 * ImageView, a right TextView and a nested RelativeLayout. These are the same four fields as
 * LayoutTitleBinding, without tvTxt1 and tvTxt2. inflate creates and optionally attaches the
 * layout before delegating to bind, and bind locates the four children and builds the holder only
 * when none is missing.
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
 * A view binding for the <code>layout_title_lg.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutTitleLgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView rightIcon;

    /**
     * findViewById matches the view it is called on as well, so this field refers to the root
     * itself if the root has the title_layout id.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    private LayoutTitleLgBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
                                 @NonNull ImageView leftIcon, @NonNull TextView rightIcon,
                                 @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.centerText = centerText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleLgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTitleLgBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_title_lg, parent, false);
        // The parent must be non-null when this flag is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleLgBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // Checks stop at the first absent id. A root lacking left_icon throws naming leftIcon
            // without searching right_icon or title_layout.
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

            // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
            return new LayoutTitleLgBinding((RelativeLayout) rootView, centerText, leftIcon, rightIcon,
                    titleLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
