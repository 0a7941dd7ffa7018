/*
 * Wraps the item_goods layout, a LinearLayout with an image, a title and two price text views, in
 * one object whose public fields are never null. Either inflate overload creates the tree and
 * hands it to bind, which resolves the five children in declaration order and stops at the first
 * one missing. The message carries the field name rather than the resource id, so a missing
 * item_real_price is reported as itemRealPrice.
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

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemRealPrice;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private; instances come only from bind, after all five lookups have succeeded.
   */
  private ItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView itemImg, @NonNull TextView itemPrice, @NonNull TextView itemRealPrice,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.item = item;
    this.itemImg = itemImg;
    this.itemPrice = itemPrice;
    this.itemRealPrice = itemRealPrice;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build parent-typed layout params without
    // attaching; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // The five checks run in field order, so when item_price and item_title are both missing only
    // itemPrice is reported; once that is fixed, the next call reports itemTitle.
    missingId: {
      LinearLayout item = (LinearLayout) rootView.findViewById(R.id.item);
      if (item == null) {
        missingId = "item";
        break missingId;
      }

      ImageView itemImg = (ImageView) rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        missingId = "itemImg";
        break missingId;
      }

      TextView itemPrice = (TextView) rootView.findViewById(R.id.item_price);
      if (itemPrice == null) {
        missingId = "itemPrice";
        break missingId;
      }

      TextView itemRealPrice = (TextView) rootView.findViewById(R.id.item_real_price);
      if (itemRealPrice == null) {
        missingId = "itemRealPrice";
        break missingId;
      }

      TextView itemTitle = (TextView) rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        missingId = "itemTitle";
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child lookup has succeeded.
      return new ItemGoodsBinding((LinearLayout) rootView, item, itemImg, itemPrice, itemRealPrice,
          itemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
