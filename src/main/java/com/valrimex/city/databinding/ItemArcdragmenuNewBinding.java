/*
 * Binds the item_arcdragmenu_new layout, whose root is a RelativeLayout, resolving five child
 * views in a fixed order and storing them with the root in final fields. inflate and bind form a
 * single path: inflate creates the tree and may attach it, and bind checks and wraps it. The
 * private constructor runs only after every lookup has succeeded.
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

public final class ItemArcdragmenuNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDoor;

  @NonNull
  public final ImageView ivItem;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout llItem of the item_arcdragmenu binding, so
   * code shared between the two item layouts cannot treat this field as the same type.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RelativeLayout rlDoor;

  @NonNull
  public final TextView tvItem;

  private ItemArcdragmenuNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDoor,
      @NonNull ImageView ivItem, @NonNull RelativeLayout llItem, @NonNull RelativeLayout rlDoor,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivDoor = ivDoor;
    this.ivItem = ivItem;
    this.llItem = llItem;
    this.rlDoor = rlDoor;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcdragmenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcdragmenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_arcdragmenu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcdragmenuNewBinding bind(@NonNull View rootView) {
    // Each check records the field name of the view it looks up, so the exception names the first missing one.
    String missingId;
    // Each null check breaks out before the next lookup, so later views are never searched once
    // one is missing. With iv_door absent, the message names ivDoor even if other views are
    // missing too.
    missingId: {
      missingId = "ivDoor";
      ImageView ivDoor = rootView.findViewById(R.id.iv_door);
      if (ivDoor == null) {
        break missingId;
      }

      missingId = "ivItem";
      ImageView ivItem = rootView.findViewById(R.id.iv_item);
      if (ivItem == null) {
        break missingId;
      }

      missingId = "llItem";
      RelativeLayout llItem = rootView.findViewById(R.id.ll_item);
      if (llItem == null) {
        break missingId;
      }

      missingId = "rlDoor";
      RelativeLayout rlDoor = rootView.findViewById(R.id.rl_door);
      if (rlDoor == null) {
        break missingId;
      }

      missingId = "tvItem";
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // Casting rootView assumes the caller passed the layout's root; binding a view that is not a
      // RelativeLayout throws ClassCastException.
      return new ItemArcdragmenuNewBinding((RelativeLayout) rootView, ivDoor, ivItem, llItem,
          rlDoor, tvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
