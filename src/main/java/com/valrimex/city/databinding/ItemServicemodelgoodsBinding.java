/*
 * Binds the item_servicemodelgoods layout, a LinearLayout root with six looked-up children: the
 * LinearLayouts item and supter, the image view itemImg and three text views. Both inflate
 * overloads delegate to bind, which resolves the children in a fixed order. bind throws naming the
 * first child not found and otherwise builds the binding through the private constructor, so a
 * returned binding has every field set.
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

public final class ItemServicemodelgoodsBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout supter;

  private ItemServicemodelgoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView itemImg, @NonNull TextView itemPrice, @NonNull TextView itemRealPrice,
      @NonNull TextView itemTitle, @NonNull LinearLayout supter) {
    this.rootView = rootView;
    this.item = item;
    this.itemImg = itemImg;
    this.itemPrice = itemPrice;
    this.itemRealPrice = itemRealPrice;
    this.itemTitle = itemTitle;
    this.supter = supter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicemodelgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicemodelgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by the addView below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_servicemodelgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicemodelgoodsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "item";
      // findViewById searches rootView and its descendants, so item resolves to whichever view in
      // that tree carries R.id.item.
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "itemImg";
      ImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      missingId = "itemPrice";
      TextView itemPrice = rootView.findViewById(R.id.item_price);
      if (itemPrice == null) {
        break missingId;
      }

      missingId = "itemRealPrice";
      TextView itemRealPrice = rootView.findViewById(R.id.item_real_price);
      if (itemRealPrice == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      // supter is looked up last, so it is reported only when the five earlier views all exist;
      // for example, a tree lacking both itemPrice and supter fails with itemPrice.
      missingId = "supter";
      LinearLayout supter = rootView.findViewById(R.id.supter);
      if (supter == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, so binding a view of another type throws
      // ClassCastException after all six lookups have succeeded.
      return new ItemServicemodelgoodsBinding((LinearLayout) rootView, item, itemImg, itemPrice,
          itemRealPrice, itemTitle, supter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
