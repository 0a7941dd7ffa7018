/*
 * Wraps an inflated item_bluetooth_device tree so that its two text views and its image are
 * reachable as typed fields. bind checks deviceBluetoothMacEt, deviceBluetoothNameEt and imageView
 * in that order and throws NullPointerException naming the first one not found. inflate creates
 * the RelativeLayout tree, optionally attaches it, and passes it to bind.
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
 * A view binding class for the layout file `item_bluetooth_device.xml`.
 */
public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView deviceBluetoothMacEt;

  @NonNull
  public final TextView deviceBluetoothNameEt;

  @NonNull
  public final ImageView imageView;

  private ItemBluetoothDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceBluetoothMacEt, @NonNull TextView deviceBluetoothNameEt,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.deviceBluetoothMacEt = deviceBluetoothMacEt;
    this.deviceBluetoothNameEt = deviceBluetoothNameEt;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so the returned root is detached and has no layout
   * params from a container; the caller adds it to a hierarchy through getRoot.
   */
  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    // Each check records the field name of the view it looks up, so the exception names the first missing one.
    String missingId;
    missingId: {
      missingId = "deviceBluetoothMacEt";
      TextView deviceBluetoothMacEt = rootView.findViewById(R.id.device_bluetooth_mac_et);
      if (deviceBluetoothMacEt == null) {
        break missingId;
      }

      missingId = "deviceBluetoothNameEt";
      TextView deviceBluetoothNameEt = rootView.findViewById(R.id.device_bluetooth_name_et);
      if (deviceBluetoothNameEt == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Only reached once all three lookups are non-null, which keeps the @NonNull promises on the
      // fields.
      return new ItemBluetoothDeviceBinding((RelativeLayout) rootView, deviceBluetoothMacEt,
          deviceBluetoothNameEt, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
