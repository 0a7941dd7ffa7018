/*
 * Binds the item_service_shopcar1 layout, a LinearLayout root holding thirteen named child views:
 * six text views, four image views, two check boxes and one nested LinearLayout. inflate builds
 * the view tree and hands it to bind, which resolves each child by ID in a fixed order and stops
 * at the first one that is absent. A binding is built only once all thirteen lookups succeed, so
 * callers can use every public field without null checks. bind also accepts a tree inflated
 * elsewhere, as long as its root is a LinearLayout.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemServiceShopcar1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView itemCardCount;

  @NonNull
  public final ImageView itemCardImg;

  @NonNull
  public final TextView itemCardPrice;

  @NonNull
  public final TextView itemCardRealPrice;

  @NonNull
  public final CheckBox itemGoodsCheckBox;

  @NonNull
  public final TextView itemNumber9000;

  @NonNull
  public final ImageView itemPlus9001;

  @NonNull
  public final ImageView itemPlus9002;

  @NonNull
  public final LinearLayout itemShop;

  @NonNull
  public final CheckBox itemShopCheckBox;

  @NonNull
  public final TextView title;

  private ItemServiceShopcar1Binding(@NonNull LinearLayout rootView, @NonNull TextView goodsType,
      @NonNull ImageView imageView2, @NonNull TextView itemCardCount,
      @NonNull ImageView itemCardImg, @NonNull TextView itemCardPrice,
      @NonNull TextView itemCardRealPrice, @NonNull CheckBox itemGoodsCheckBox,
      @NonNull TextView itemNumber9000, @NonNull ImageView itemPlus9001,
      @NonNull ImageView itemPlus9002, @NonNull LinearLayout itemShop,
      @NonNull CheckBox itemShopCheckBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.goodsType = goodsType;
    this.imageView2 = imageView2;
    this.itemCardCount = itemCardCount;
    this.itemCardImg = itemCardImg;
    this.itemCardPrice = itemCardPrice;
    this.itemCardRealPrice = itemCardRealPrice;
    this.itemGoodsCheckBox = itemGoodsCheckBox;
    this.itemNumber9000 = itemNumber9000;
    this.itemPlus9001 = itemPlus9001;
    this.itemPlus9002 = itemPlus9002;
    this.itemShop = itemShop;
    this.itemShopCheckBox = itemShopCheckBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceShopcar1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout attributes are not turned into
    // layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceShopcar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only borrows parent to build the root's layout
    // params. Attaching, if requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_shopcar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceShopcar1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "goodsType";
      TextView goodsType = rootView.findViewById(R.id.goods_type);
      if (goodsType == null) {
        break missingId;
      }

      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "itemCardCount";
      TextView itemCardCount = rootView.findViewById(R.id.item_card_count);
      if (itemCardCount == null) {
        break missingId;
      }

      missingId = "itemCardImg";
      ImageView itemCardImg = rootView.findViewById(R.id.item_card_img);
      if (itemCardImg == null) {
        break missingId;
      }

      missingId = "itemCardPrice";
      TextView itemCardPrice = rootView.findViewById(R.id.item_card_price);
      if (itemCardPrice == null) {
        break missingId;
      }

      missingId = "itemCardRealPrice";
      TextView itemCardRealPrice = rootView.findViewById(R.id.item_card_real_price);
      if (itemCardRealPrice == null) {
        break missingId;
      }

      missingId = "itemGoodsCheckBox";
      // Assigning the generic findViewById result to a CheckBox casts it, so an ID bound to
      // another widget type throws ClassCastException here instead of the missing-view error.
      CheckBox itemGoodsCheckBox = rootView.findViewById(R.id.item_goods_CheckBox);
      if (itemGoodsCheckBox == null) {
        break missingId;
      }

      // missingId holds the field name, not the resource name, so a missing R.id.item_number_9000
      // is reported as itemNumber9000.
      missingId = "itemNumber9000";
      TextView itemNumber9000 = rootView.findViewById(R.id.item_number_9000);
      if (itemNumber9000 == null) {
        break missingId;
      }

      // Lookups run in this order and the first miss ends them, so if both itemPlus9001 and title
      // are absent, only itemPlus9001 is reported.
      missingId = "itemPlus9001";
      ImageView itemPlus9001 = rootView.findViewById(R.id.item_plus_9001);
      if (itemPlus9001 == null) {
        break missingId;
      }

      missingId = "itemPlus9002";
      ImageView itemPlus9002 = rootView.findViewById(R.id.item_plus_9002);
      if (itemPlus9002 == null) {
        break missingId;
      }

      missingId = "itemShop";
      LinearLayout itemShop = rootView.findViewById(R.id.item_shop);
      if (itemShop == null) {
        break missingId;
      }

      missingId = "itemShopCheckBox";
      CheckBox itemShopCheckBox = rootView.findViewById(R.id.item_shop_CheckBox);
      if (itemShopCheckBox == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two TextViews or two
      // ImageViews here would still compile but wire fields to the wrong views. The order must
      // match the constructor's parameters, and the root cast requires a LinearLayout.
      return new ItemServiceShopcar1Binding((LinearLayout) rootView, goodsType, imageView2,
          itemCardCount, itemCardImg, itemCardPrice, itemCardRealPrice, itemGoodsCheckBox,
          itemNumber9000, itemPlus9001, itemPlus9002, itemShop, itemShopCheckBox, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
