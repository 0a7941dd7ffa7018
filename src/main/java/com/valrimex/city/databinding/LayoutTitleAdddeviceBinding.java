/*
 * Binds a title bar layout with a RelativeLayout root: a centre TextView, a left Button, a right
 * TextView and a nested RelativeLayout. The inflate overloads create the layout, attach it on
 * request and hand the root to bind, which is the only place the child views are located. bind
 * checks the four children in order and throws on the first missing one, so every public field of
 * a returned binding is non-null.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding for the <code>layout_title_adddevice.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutTitleAdddeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerText;

    /**
     * Typed as a Button, while LayoutTitleBinding reads the same left_icon id as an ImageView.
     * Handing this bind a root whose left_icon is not a Button throws ClassCastException.
     */
    @NonNull
    public final Button leftIcon;

    @NonNull
    public final TextView rightAdddevice;

    /**
     * findViewById also matches the view it runs on, so this can be the root itself when the root
     * carries the title_layout id.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    private LayoutTitleAdddeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
                                        @NonNull Button leftIcon, @NonNull TextView rightAdddevice,
                                        @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.centerText = centerText;
        this.leftIcon = leftIcon;
        this.rightAdddevice = rightAdddevice;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleAdddeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTitleAdddeviceBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters to the inflated root; the flag below decides
        // attachment.
        View root = layoutInflater.inflate(R.layout.layout_title_adddevice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleAdddeviceBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.center_text;
            TextView centerText = rootView.findViewById(id);
            if (centerText == null) {
                missingId = "centerText";
                break missingId;
            }

            id = R.id.left_icon;
            Button leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                missingId = "leftIcon";
                break missingId;
            }

            id = R.id.right_adddevice;
            TextView rightAdddevice = rootView.findViewById(id);
            if (rightAdddevice == null) {
                missingId = "rightAdddevice";
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                missingId = "titleLayout";
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives anything other than a
            // RelativeLayout.
            return new LayoutTitleAdddeviceBinding((RelativeLayout) rootView, centerText, leftIcon,
                    rightAdddevice, titleLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
