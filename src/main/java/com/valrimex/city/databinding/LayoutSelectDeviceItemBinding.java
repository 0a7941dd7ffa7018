/*
 * Holds typed references into a device-list row whose root is a RelativeLayout with one required
 * TextView. The inflate overloads inflate the layout resource, attach it if asked and pass the
 * root to bind. bind finds the text view by id and either returns a filled holder or throws, so no
 * half-built binding is returned.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding for the <code>layout_select_device_item.xml</code> layout that holds
 * the views found in it.
 */
public final class LayoutSelectDeviceItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deviceName;

    private LayoutSelectDeviceItemBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView deviceName) {
        this.rootView = rootView;
        this.deviceName = deviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectDeviceItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSelectDeviceItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_select_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectDeviceItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A failed lookup breaks out of this labeled block with the field name recorded. A root
        // lacking the deviceName id ends in "Missing required view with ID: deviceName".
        missingId: {
            id = R.id.deviceName;
            TextView deviceName = rootView.findViewById(id);
            if (deviceName == null) {
                missingId = "deviceName";
                break missingId;
            }

            // Throws ClassCastException if bind is given a view that is not a RelativeLayout.
            return new LayoutSelectDeviceItemBinding((RelativeLayout) rootView, deviceName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
