/*
 * Binds the item_product_order layout to fifteen typed public fields plus the private root; the
 * layout holds text views, images, two nested RecyclerViews and several LinearLayout containers.
 * Both inflate overloads feed into bind, which can also be called on a view inflated elsewhere.
 * bind resolves every child by ID in declaration order and fails fast with a NullPointerException
 * naming the first field whose ID is absent. Otherwise it wraps the root, cast to LinearLayout,
 * together with all the views it found. The fields are final, so one binding serves one inflated
 * view for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding class for the layout "R.layout.item_product_order"
 */
public final class ItemProductOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs with the underscores removed and the next letter raised, so
   * Buy_again becomes BuyAgain and keeps its leading capital, and list1_RecyclerView becomes
   * list1RecyclerView.
   */
  @NonNull
  public final TextView BuyAgain;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView isEvaluate;

  @NonNull
  public final LinearLayout itemShop;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; callers must set them
   * before either list can show items.
   */
  @NonNull
  public final RecyclerView list1RecyclerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView moneyPrice;

  @NonNull
  public final LinearLayout moreList;

  @NonNull
  public final TextView moreNum;

  @NonNull
  public final LinearLayout onck;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView shopname;

  private ItemProductOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView BuyAgain,
      @NonNull ImageView imageView2, @NonNull ImageView imageView7, @NonNull TextView isEvaluate,
      @NonNull LinearLayout itemShop, @NonNull RecyclerView list1RecyclerView,
      @NonNull RecyclerView listRecyclerView, @NonNull TextView moneyPrice,
      @NonNull LinearLayout moreList, @NonNull TextView moreNum, @NonNull LinearLayout onck,
      @NonNull TextView orderNo, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull TextView shopname) {
    this.rootView = rootView;
    this.BuyAgain = BuyAgain;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.isEvaluate = isEvaluate;
    this.itemShop = itemShop;
    this.list1RecyclerView = list1RecyclerView;
    this.listRecyclerView = listRecyclerView;
    this.moneyPrice = moneyPrice;
    this.moreList = moreList;
    this.moreNum = moreNum;
    this.onck = onck;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.shopname = shopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the inflated root
    // has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that attaching stays under this method's own check
    // below; parent may be null only when attachToParent is false, because addView is then
    // skipped.
    View root = inflater.inflate(R.layout.item_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOrderBinding bind(@NonNull View rootView) {
    // Stays unassigned on the success path, since that path returns inside the block; every break
    // assigns it first, which is why the throw after the block compiles.
    String missingId;
    // Lookups run in field order; if, say, both orderNo and shopname are absent, the block breaks
    // at orderNo and the message ends with orderNo.
    missingId: {
      TextView BuyAgain = rootView.findViewById(R.id.Buy_again);
      if (BuyAgain == null) {
        missingId = "BuyAgain";
        break missingId;
      }

      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        missingId = "imageView2";
        break missingId;
      }

      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        missingId = "imageView7";
        break missingId;
      }

      TextView isEvaluate = rootView.findViewById(R.id.isEvaluate);
      if (isEvaluate == null) {
        missingId = "isEvaluate";
        break missingId;
      }

      LinearLayout itemShop = rootView.findViewById(R.id.item_shop);
      if (itemShop == null) {
        missingId = "itemShop";
        break missingId;
      }

      RecyclerView list1RecyclerView = rootView.findViewById(R.id.list1_RecyclerView);
      if (list1RecyclerView == null) {
        missingId = "list1RecyclerView";
        break missingId;
      }

      RecyclerView listRecyclerView = rootView.findViewById(R.id.list_RecyclerView);
      if (listRecyclerView == null) {
        missingId = "listRecyclerView";
        break missingId;
      }

      TextView moneyPrice = rootView.findViewById(R.id.money_price);
      if (moneyPrice == null) {
        missingId = "moneyPrice";
        break missingId;
      }

      LinearLayout moreList = rootView.findViewById(R.id.more_list);
      if (moreList == null) {
        missingId = "moreList";
        break missingId;
      }

      TextView moreNum = rootView.findViewById(R.id.more_num);
      if (moreNum == null) {
        missingId = "moreNum";
        break missingId;
      }

      LinearLayout onck = rootView.findViewById(R.id.onck);
      if (onck == null) {
        missingId = "onck";
        break missingId;
      }

      TextView orderNo = rootView.findViewById(R.id.order_no);
      if (orderNo == null) {
        missingId = "orderNo";
        break missingId;
      }

      TextView orderTime = rootView.findViewById(R.id.order_time);
      if (orderTime == null) {
        missingId = "orderTime";
        break missingId;
      }

      TextView orderType = rootView.findViewById(R.id.order_type);
      if (orderType == null) {
        missingId = "orderType";
        break missingId;
      }

      TextView shopname = rootView.findViewById(R.id.shopname);
      if (shopname == null) {
        missingId = "shopname";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new ItemProductOrderBinding((LinearLayout) rootView, BuyAgain, imageView2, imageView7,
          isEvaluate, itemShop, list1RecyclerView, listRecyclerView, moneyPrice, moreList, moreNum,
          onck, orderNo, orderTime, orderType, shopname);
    }
    // Reached only through a break, so missingId always holds the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
