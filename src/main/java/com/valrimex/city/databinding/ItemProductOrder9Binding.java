/*
 * Holds typed references to the views of the item_product_order9 layout, so callers do not have to
 * look them up repeatedly. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each of the seven child views by ID in a fixed order and stops at the first one it
 * cannot find, throwing with that view's field name. Only when all seven are found does it build
 * the binding. The root must be a LinearLayout, because bind casts it.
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

/**
 * A view binding class for the layout "R.layout.item_product_order9"
 */
public final class ItemProductOrder9Binding implements ViewBinding {
  /**
   * Root view handed back by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardOne;

  @NonNull
  public final LinearLayout ceMoney;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView itemCardCount;

  @NonNull
  public final ImageView itemCardImg;

  @NonNull
  public final TextView itemCardPrice;

  @NonNull
  public final TextView numPudut;

  private ItemProductOrder9Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardOne,
      @NonNull LinearLayout ceMoney, @NonNull TextView goodsType,
      @NonNull TextView itemCardCount, @NonNull ImageView itemCardImg,
      @NonNull TextView itemCardPrice, @NonNull TextView numPudut) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.ceMoney = ceMoney;
    this.goodsType = goodsType;
    this.itemCardCount = itemCardCount;
    this.itemCardImg = itemCardImg;
    this.itemCardPrice = itemCardPrice;
    this.numPudut = numPudut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOrder9Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOrder9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the parent can supply layout params while the
    // attach, when asked for, happens in the next step; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_order9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOrder9Binding bind(@NonNull View rootView) {
    String missingId;
    // In this labelled block, each failed lookup records its field name and breaks out to the
    // throw below, so exactly one name is reported: the first absent one in lookup order.
    missingId: {
      LinearLayout cardOne = rootView.findViewById(R.id.card_one);
      if (cardOne == null) {
        missingId = "cardOne";
        break missingId;
      }

      LinearLayout ceMoney = rootView.findViewById(R.id.ce_money);
      if (ceMoney == null) {
        missingId = "ceMoney";
        break missingId;
      }

      TextView goodsType = rootView.findViewById(R.id.goods_type);
      if (goodsType == null) {
        missingId = "goodsType";
        break missingId;
      }

      TextView itemCardCount = rootView.findViewById(R.id.item_card_count);
      if (itemCardCount == null) {
        missingId = "itemCardCount";
        break missingId;
      }

      ImageView itemCardImg = rootView.findViewById(R.id.item_card_img);
      if (itemCardImg == null) {
        missingId = "itemCardImg";
        break missingId;
      }

      TextView itemCardPrice = rootView.findViewById(R.id.item_card_price);
      if (itemCardPrice == null) {
        missingId = "itemCardPrice";
        break missingId;
      }

      TextView numPudut = rootView.findViewById(R.id.num_pudut);
      if (numPudut == null) {
        missingId = "numPudut";
        break missingId;
      }

      return new ItemProductOrder9Binding((LinearLayout) rootView, cardOne, ceMoney, goodsType,
          itemCardCount, itemCardImg, itemCardPrice, numPudut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
