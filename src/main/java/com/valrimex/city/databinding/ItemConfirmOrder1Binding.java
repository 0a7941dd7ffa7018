/*
 * Binds the item_confirm_order1 layout, whose LinearLayout root contains eight named descendant
 * views: one ImageView, six TextViews and a nested LinearLayout. Creation always runs inflate,
 * then bind, then the private constructor; bind can also be called alone on an already inflated
 * view. The resulting object only holds references, so setting content on the views is left to the
 * caller. getRoot gives the view to place in a list or parent.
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

public final class ItemConfirmOrder1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView itemCardCount;

  @NonNull
  public final ImageView itemCardImg;

  @NonNull
  public final TextView itemCardPrice;

  @NonNull
  public final TextView itemCardRealPrice;

  @NonNull
  public final TextView itemNumber9000;

  /**
   * A LinearLayout inside the root, distinct from rootView, found under the id item_shop.
   */
  @NonNull
  public final LinearLayout itemShop;

  @NonNull
  public final TextView shopname;

  /**
   * The argument order matches the field order and the lookup order in bind. Swapping two TextView
   * arguments would still compile but would bind the wrong views.
   */
  private ItemConfirmOrder1Binding(@NonNull LinearLayout rootView, @NonNull TextView goodsType,
      @NonNull TextView itemCardCount, @NonNull ImageView itemCardImg,
      @NonNull TextView itemCardPrice, @NonNull TextView itemCardRealPrice,
      @NonNull TextView itemNumber9000, @NonNull LinearLayout itemShop, @NonNull TextView shopname) {
    this.rootView = rootView;
    this.goodsType = goodsType;
    this.itemCardCount = itemCardCount;
    this.itemCardImg = itemCardImg;
    this.itemCardPrice = itemCardPrice;
    this.itemCardRealPrice = itemCardRealPrice;
    this.itemNumber9000 = itemNumber9000;
    this.itemShop = itemShop;
    this.shopname = shopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout_ attributes are not applied and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from parent. Attaching,
    // if asked, happens only through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_confirm_order1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrder1Binding bind(@NonNull View rootView) {
    // Look up each required view in turn and stop at the first one that is missing.
    String missingId;
    missingId: {
      missingId = "goodsType";
      TextView goodsType = (TextView) rootView.findViewById(R.id.goods_type);
      if (goodsType == null) {
        break missingId;
      }

      missingId = "itemCardCount";
      TextView itemCardCount = (TextView) rootView.findViewById(R.id.item_card_count);
      if (itemCardCount == null) {
        break missingId;
      }

      missingId = "itemCardImg";
      ImageView itemCardImg = (ImageView) rootView.findViewById(R.id.item_card_img);
      if (itemCardImg == null) {
        break missingId;
      }

      missingId = "itemCardPrice";
      TextView itemCardPrice = (TextView) rootView.findViewById(R.id.item_card_price);
      if (itemCardPrice == null) {
        break missingId;
      }

      missingId = "itemCardRealPrice";
      TextView itemCardRealPrice = (TextView) rootView.findViewById(R.id.item_card_real_price);
      if (itemCardRealPrice == null) {
        break missingId;
      }

      // The label and the id differ in form: the failure message would read itemNumber9000, while
      // the layout id is item_number_9000.
      missingId = "itemNumber9000";
      TextView itemNumber9000 = (TextView) rootView.findViewById(R.id.item_number_9000);
      if (itemNumber9000 == null) {
        break missingId;
      }

      missingId = "itemShop";
      LinearLayout itemShop = (LinearLayout) rootView.findViewById(R.id.item_shop);
      if (itemShop == null) {
        break missingId;
      }

      missingId = "shopname";
      TextView shopname = (TextView) rootView.findViewById(R.id.shopname);
      if (shopname == null) {
        break missingId;
      }

      return new ItemConfirmOrder1Binding((LinearLayout) rootView, goodsType, itemCardCount,
          itemCardImg, itemCardPrice, itemCardRealPrice, itemNumber9000, itemShop, shopname);
    }
    // Only reached via break. For example, with goods_type present but item_card_count missing,
    // missingId is "itemCardCount" and the remaining six lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
