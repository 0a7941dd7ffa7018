/*
 * Wraps the item_health_data layout, a LinearLayout holding an icon, an inner container and three
 * text views, in an object with non-null public fields. The inflate overloads create the tree and
 * pass it to bind, which looks up the five children in field order and throws a
 * NullPointerException naming the first one absent. The root is cast to LinearLayout only after
 * every child is found.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemHealthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found with findViewById, which also checks the root view itself, so this is the root object
   * whenever the root carries the ll_item_container id.
   */
  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only place instances are made, after all five lookups succeed.
   */
  private ItemHealthDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItemContainer, @NonNull TextView tvDesc, @NonNull TextView tvDevice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItemContainer = llItemContainer;
    this.tvDesc = tvDesc;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses the parent for layout params; the explicit addView
    // attaches on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // The checks run ivIcon, llItemContainer, tvDesc, tvDevice, tvName, so a layout missing both
    // tv_desc and tv_name reports only tvDesc.
    missingId: {
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      LinearLayout llItemContainer = (LinearLayout) rootView.findViewById(R.id.ll_item_container);
      if (llItemContainer == null) {
        missingId = "llItemContainer";
        break missingId;
      }

      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      TextView tvDevice = (TextView) rootView.findViewById(R.id.tv_device);
      if (tvDevice == null) {
        missingId = "tvDevice";
        break missingId;
      }

      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The root cast is last, so a root that is not a LinearLayout throws ClassCastException
      // rather than a missing-view error.
      return new ItemHealthDataBinding((LinearLayout) rootView, ivIcon, llItemContainer, tvDesc,
          tvDevice, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
