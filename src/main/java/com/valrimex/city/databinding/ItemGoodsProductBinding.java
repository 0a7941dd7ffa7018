/*
 * Binds the twelve child views of the item_goods_product layout, rooted at a LinearLayout, to
 * final public fields so that callers can set texts and images without looking views up
 * themselves. The inflate overloads create the tree and delegate to bind, and bind also accepts a
 * tree inflated elsewhere. bind checks the children one at a time in a fixed order and throws a
 * NullPointerException that names the first absent child by its field name, so a binding is only
 * ever returned complete. Changing the layout's ids changes which lookups succeed here.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemGoodsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evMore;

  @NonNull
  public final TextView evNum;

  @NonNull
  public final LinearLayout evTitle;

  /**
   * Field names come from the resource ids in camel case, so the mixed-case id
   * get_buy_Select_model becomes getBuySelectModel, and that form is what appears in a
   * missing-view message.
   */
  @NonNull
  public final RelativeLayout getBuySelectModel;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView iconGoodsPrice;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView onselected;

  @NonNull
  public final TextView realGoodsPrice;

  @NonNull
  public final TextView servicePd1;

  @NonNull
  public final TextView textView8;

  /**
   * Private; bind is the only caller, and by then all twelve views have been found.
   */
  private ItemGoodsProductBinding(@NonNull LinearLayout rootView, @NonNull TextView evMore,
      @NonNull TextView evNum, @NonNull LinearLayout evTitle,
      @NonNull RelativeLayout getBuySelectModel, @NonNull TextView goodsPrice,
      @NonNull TextView goodsTitle, @NonNull TextView iconGoodsPrice, @NonNull ImageView imageView4,
      @NonNull TextView onselected, @NonNull TextView realGoodsPrice, @NonNull TextView servicePd1,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.evMore = evMore;
    this.evNum = evNum;
    this.evTitle = evTitle;
    this.getBuySelectModel = getBuySelectModel;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.iconGoodsPrice = iconGoodsPrice;
    this.imageView4 = imageView4;
    this.onselected = onselected;
    this.realGoodsPrice = realGoodsPrice;
    this.servicePd1 = servicePd1;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build matching layout params here, because attach is false; the
    // addView below attaches the root when requested, and calling with attachToParent true and a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_goods_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each step looks up one id and breaks out with its field name on null, so with twelve checks
    // the report always names the earliest missing view in this order; for example, missing ev_num
    // and textView8 together give Missing required view with ID: evNum.
    missingId: {
      TextView evMore = (TextView) rootView.findViewById(R.id.ev_more);
      if (evMore == null) {
        missingId = "evMore";
        break missingId;
      }

      TextView evNum = (TextView) rootView.findViewById(R.id.ev_num);
      if (evNum == null) {
        missingId = "evNum";
        break missingId;
      }

      LinearLayout evTitle = (LinearLayout) rootView.findViewById(R.id.ev_title);
      if (evTitle == null) {
        missingId = "evTitle";
        break missingId;
      }

      // The id keeps its mixed case, get_buy_Select_model, so a layout that spells the id
      // differently makes this lookup return null.
      RelativeLayout getBuySelectModel =
          (RelativeLayout) rootView.findViewById(R.id.get_buy_Select_model);
      if (getBuySelectModel == null) {
        missingId = "getBuySelectModel";
        break missingId;
      }

      TextView goodsPrice = (TextView) rootView.findViewById(R.id.goods_price);
      if (goodsPrice == null) {
        missingId = "goodsPrice";
        break missingId;
      }

      TextView goodsTitle = (TextView) rootView.findViewById(R.id.goods_title);
      if (goodsTitle == null) {
        missingId = "goodsTitle";
        break missingId;
      }

      TextView iconGoodsPrice = (TextView) rootView.findViewById(R.id.icon_goods_price);
      if (iconGoodsPrice == null) {
        missingId = "iconGoodsPrice";
        break missingId;
      }

      ImageView imageView4 = (ImageView) rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        missingId = "imageView4";
        break missingId;
      }

      TextView onselected = (TextView) rootView.findViewById(R.id.onselected);
      if (onselected == null) {
        missingId = "onselected";
        break missingId;
      }

      TextView realGoodsPrice = (TextView) rootView.findViewById(R.id.real_goods_price);
      if (realGoodsPrice == null) {
        missingId = "realGoodsPrice";
        break missingId;
      }

      TextView servicePd1 = (TextView) rootView.findViewById(R.id.service_pd1);
      if (servicePd1 == null) {
        missingId = "servicePd1";
        break missingId;
      }

      TextView textView8 = (TextView) rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        missingId = "textView8";
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children exist, so a different root
      // type fails with ClassCastException at this point, not with a missing-view error.
      return new ItemGoodsProductBinding((LinearLayout) rootView, evMore, evNum, evTitle,
          getBuySelectModel, goodsPrice, goodsTitle, iconGoodsPrice, imageView4, onselected,
          realGoodsPrice, servicePd1, textView8);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
