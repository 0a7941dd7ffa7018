/*
 * Wraps the layout_my_device_item layout, a RelativeLayout root holding an ImageView, two
 * TextViews and a CheckBox, in an object with final typed fields. Inflation, with or without a
 * parent, passes the new root to bind. bind resolves the four children in order and throws on the
 * first one it cannot find. The private constructor is only called once every reference is known
 * to be non-null.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutMyDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final CheckBox switchCb;

  private LayoutMyDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull TextView deviceNum,
      @NonNull CheckBox switchCb) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceNum = deviceNum;
    this.switchCb = switchCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the layout file are not applied to any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attachment happens only below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    // The labeled block works as a single exit for failures: any break leaves missingId set to the
    // name of the view just searched for.
    missingId: {
      missingId = "deviceIcon";
      ImageView deviceIcon = rootView.findViewById(R.id.deviceIcon);
      if (deviceIcon == null) {
        break missingId;
      }

      missingId = "deviceName";
      TextView deviceName = rootView.findViewById(R.id.deviceName);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "deviceNum";
      TextView deviceNum = rootView.findViewById(R.id.deviceNum);
      if (deviceNum == null) {
        break missingId;
      }

      missingId = "switchCb";
      CheckBox switchCb = rootView.findViewById(R.id.switchCb);
      if (switchCb == null) {
        break missingId;
      }

      // This is reached only with all four views found. The cast requires the root passed to bind
      // to be a RelativeLayout.
      return new LayoutMyDeviceItemBinding((RelativeLayout) rootView, deviceIcon, deviceName,
          deviceNum, switchCb);
    }
    // Example: a tree missing only switchCb passes the first three lookups and reports "switchCb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
