/*
 * Wraps the item_specifications_number layout, a LinearLayout root with two TextViews and two
 * ImageViews, in an object with final references to them. inflate turns the layout resource into
 * views and passes the root to bind. bind finds the four children by ID one after another. It
 * either returns the filled binding or throws a NullPointerException naming the first child it
 * could not find.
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

public final class ItemSpecificationsNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PurchaseQuantity;

  @NonNull
  public final TextView itemNumber9000;

  @NonNull
  public final ImageView itemPlus9001;

  @NonNull
  public final ImageView itemPlus9002;

  private ItemSpecificationsNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PurchaseQuantity, @NonNull TextView itemNumber9000,
      @NonNull ImageView itemPlus9001, @NonNull ImageView itemPlus9002) {
    this.rootView = rootView;
    this.PurchaseQuantity = PurchaseQuantity;
    this.itemNumber9000 = itemNumber9000;
    this.itemPlus9001 = itemPlus9001;
    this.itemPlus9002 = itemPlus9002;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent LayoutParams until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_specifications_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationsNumberBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // Error text uses these field names, not the resource IDs. For example, if item_plus_9001 is
      // missing, the message ends in itemPlus9001, and item_plus_9002 is never looked up.
      missingId = "PurchaseQuantity";
      TextView PurchaseQuantity = rootView.findViewById(R.id.Purchase_quantity);
      if (PurchaseQuantity == null) {
        break missingView;
      }

      missingId = "itemNumber9000";
      TextView itemNumber9000 = rootView.findViewById(R.id.item_number_9000);
      if (itemNumber9000 == null) {
        break missingView;
      }

      missingId = "itemPlus9001";
      ImageView itemPlus9001 = rootView.findViewById(R.id.item_plus_9001);
      if (itemPlus9001 == null) {
        break missingView;
      }

      missingId = "itemPlus9002";
      ImageView itemPlus9002 = rootView.findViewById(R.id.item_plus_9002);
      if (itemPlus9002 == null) {
        break missingView;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemSpecificationsNumberBinding((LinearLayout) rootView, PurchaseQuantity,
          itemNumber9000, itemPlus9001, itemPlus9002);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
