/*
 * Binds the item_goods_product_info layout, a RelativeLayout with two text views, a back image and
 * an included item_goods_product_info1 block. bind resolves the three direct children, then binds
 * the included block through ItemGoodsProductInfo1Binding, which in turn binds its own included
 * block, so one call here walks three levels of bindings. A failure at any level escapes as an
 * exception from this bind.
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

public final class ItemGoodsProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsBottom;

  @NonNull
  public final TextView goodsProBuyNow;

  @NonNull
  public final ImageView icNavBack9004;

  /**
   * Nested binding for the included block; its fields, including its own nested numberplus
   * binding, reach the inner views.
   */
  @NonNull
  public final ItemGoodsProductInfo1Binding itemGoodsProductInfo1;

  /**
   * Private; only bind creates instances, once the outer views and the nested binding all exist.
   */
  private ItemGoodsProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsBottom, @NonNull TextView goodsProBuyNow,
      @NonNull ImageView icNavBack9004,
      @NonNull ItemGoodsProductInfo1Binding itemGoodsProductInfo1) {
    this.rootView = rootView;
    this.goodsBottom = goodsBottom;
    this.goodsProBuyNow = goodsProBuyNow;
    this.icNavBack9004 = icNavBack9004;
    this.itemGoodsProductInfo1 = itemGoodsProductInfo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only shapes the root's layout params; the addView below
    // attaches it, and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.item_goods_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsProductInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // If, say, goods_Bottom is present but textView10 inside the included block is missing, the
    // outer checks pass and the nested bind throws with ID textView10, so the message names the
    // inner field, not itemGoodsProductInfo1.
    missingId: {
      TextView goodsBottom = (TextView) rootView.findViewById(R.id.goods_Bottom);
      if (goodsBottom == null) {
        missingId = "goodsBottom";
        break missingId;
      }

      TextView goodsProBuyNow = (TextView) rootView.findViewById(R.id.goods_pro_buy_now);
      if (goodsProBuyNow == null) {
        missingId = "goodsProBuyNow";
        break missingId;
      }

      ImageView icNavBack9004 = (ImageView) rootView.findViewById(R.id.ic_nav_back_9004);
      if (icNavBack9004 == null) {
        missingId = "icNavBack9004";
        break missingId;
      }

      View itemGoodsProductInfo1 = rootView.findViewById(R.id.item_goods_product_info1);
      if (itemGoodsProductInfo1 == null) {
        missingId = "itemGoodsProductInfo1";
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a view; its
      // exceptions propagate unchanged.
      ItemGoodsProductInfo1Binding binding_itemGoodsProductInfo1 = ItemGoodsProductInfo1Binding.bind(itemGoodsProductInfo1);

      return new ItemGoodsProductInfoBinding((RelativeLayout) rootView, goodsBottom, goodsProBuyNow,
          icNavBack9004, binding_itemGoodsProductInfo1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
