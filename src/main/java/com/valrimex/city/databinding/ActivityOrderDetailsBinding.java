/*
 * Binds the order-details layout to typed fields so callers reach its views without repeated
 * lookups. A caller either inflates R.layout.activity_order_details through one of the inflate
 * overloads or hands an existing view to bind. Both routes end in bind, which looks up thirty-two
 * children by ID, wraps the two included layouts in their own binding classes, and passes
 * everything to the private constructor. The object holds only final references, so it is a fixed
 * snapshot of the views found at bind time. bind either returns a fully populated instance or
 * throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to LinearLayout, so getRoot
   * returns exactly the object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included action bar, built by LayoutOrderActionBarBinding.bind from the view
   * with ID action_bar rather than holding that view directly.
   */
  @NonNull
  public final LayoutOrderActionBarBinding actionBar;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final RoundImageView ivGoodsPic;

  @NonNull
  public final ImageView ivOrderInfoBg;

  @NonNull
  public final ImageView ivShopInfoBg;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Binding for the included view with ID title; the pay screen's binding uses the same
   * LayoutTitleDescriptionBinding type for its title.
   */
  @NonNull
  public final LayoutTitleDescriptionBinding title;

  /**
   * tv1 through tv8 map to IDs tv_1 through tv_8 and are looked up in that numeric order in bind.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvConnectShop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHowUse;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPaidPrice;

  @NonNull
  public final TextView tvServiceCycle;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSimplePrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only way to get an instance; it receives views that are already
   * checked for null and only stores them.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderActionBarBinding actionBar, @NonNull ConstraintLayout clGoodsInfo,
      @NonNull RoundImageView ivGoodsPic, @NonNull ImageView ivOrderInfoBg,
      @NonNull ImageView ivShopInfoBg, @NonNull LinearLayout llCount,
      @NonNull RecyclerView rvGoods, @NonNull LayoutTitleDescriptionBinding title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvAdd, @NonNull TextView tvCallPhone, @NonNull TextView tvConnectShop,
      @NonNull TextView tvCount, @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsName,
      @NonNull TextView tvHowUse, @NonNull TextView tvMinus, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPaidPrice,
      @NonNull TextView tvServiceCycle, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopName, @NonNull TextView tvSimplePrice,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clGoodsInfo = clGoodsInfo;
    this.ivGoodsPic = ivGoodsPic;
    this.ivOrderInfoBg = ivOrderInfoBg;
    this.ivShopInfoBg = ivShopInfoBg;
    this.llCount = llCount;
    this.rvGoods = rvGoods;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvAdd = tvAdd;
    this.tvCallPhone = tvCallPhone;
    this.tvConnectShop = tvConnectShop;
    this.tvCount = tvCount;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvHowUse = tvHowUse;
    this.tvMinus = tvMinus;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvPaidPrice = tvPaidPrice;
    this.tvServiceCycle = tvServiceCycle;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvSimplePrice = tvSimplePrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same object that inflate created or
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive LayoutParams for the root,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to generate the
    // root's LayoutParams. The addView below does the attaching, so root stays the inflated layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // If it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child before an object is returned, so a layout lacking a
    // required ID fails here rather than at first use.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, whether it was inflated here or
   * elsewhere. Lookups run in a fixed order and stop at the first absent ID. rootView must itself
   * be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // The label shares its name with the local. Each step records the field name before its
    // lookup, and break jumps past the return to the throw, so the message names the first view
    // not found. Example: if tv_3 is absent, tv1 and tv2 are found, missingId then holds "tv3",
    // and the exception reads "Missing required view with ID: tv3".
    missingId: {
      missingId = "actionBar";
      // Included layouts are found as a plain View and then handed to their own binding's bind,
      // which looks up that layout's children.
      View actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }
      LayoutOrderActionBarBinding binding_actionBar = LayoutOrderActionBarBinding.bind(actionBar);

      missingId = "clGoodsInfo";
      ConstraintLayout clGoodsInfo = rootView.findViewById(R.id.cl_goods_info);
      if (clGoodsInfo == null) {
        break missingId;
      }

      missingId = "ivGoodsPic";
      RoundImageView ivGoodsPic = rootView.findViewById(R.id.iv_goods_pic);
      if (ivGoodsPic == null) {
        break missingId;
      }

      missingId = "ivOrderInfoBg";
      ImageView ivOrderInfoBg = rootView.findViewById(R.id.iv_order_info_bg);
      if (ivOrderInfoBg == null) {
        break missingId;
      }

      missingId = "ivShopInfoBg";
      ImageView ivShopInfoBg = rootView.findViewById(R.id.iv_shop_info_bg);
      if (ivShopInfoBg == null) {
        break missingId;
      }

      missingId = "llCount";
      LinearLayout llCount = rootView.findViewById(R.id.ll_count);
      if (llCount == null) {
        break missingId;
      }

      missingId = "rvGoods";
      RecyclerView rvGoods = rootView.findViewById(R.id.rv_goods);
      if (rvGoods == null) {
        break missingId;
      }

      missingId = "title";
      // findViewById searches the whole tree under rootView and returns the first match, so this
      // lookup is not scoped to any sub-container.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleDescriptionBinding binding_title = LayoutTitleDescriptionBinding.bind(title);

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tv4";
      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      missingId = "tv5";
      TextView tv5 = rootView.findViewById(R.id.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      missingId = "tv6";
      TextView tv6 = rootView.findViewById(R.id.tv_6);
      if (tv6 == null) {
        break missingId;
      }

      missingId = "tv7";
      TextView tv7 = rootView.findViewById(R.id.tv_7);
      if (tv7 == null) {
        break missingId;
      }

      missingId = "tv8";
      TextView tv8 = rootView.findViewById(R.id.tv_8);
      if (tv8 == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvCallPhone";
      TextView tvCallPhone = rootView.findViewById(R.id.tv_call_phone);
      if (tvCallPhone == null) {
        break missingId;
      }

      missingId = "tvConnectShop";
      TextView tvConnectShop = rootView.findViewById(R.id.tv_connect_shop);
      if (tvConnectShop == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      missingId = "tvHowUse";
      TextView tvHowUse = rootView.findViewById(R.id.tv_how_use);
      if (tvHowUse == null) {
        break missingId;
      }

      missingId = "tvMinus";
      TextView tvMinus = rootView.findViewById(R.id.tv_minus);
      if (tvMinus == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvOrderNum";
      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      missingId = "tvPaidPrice";
      TextView tvPaidPrice = rootView.findViewById(R.id.tv_paid_price);
      if (tvPaidPrice == null) {
        break missingId;
      }

      missingId = "tvServiceCycle";
      TextView tvServiceCycle = rootView.findViewById(R.id.tv_service_cycle);
      if (tvServiceCycle == null) {
        break missingId;
      }

      missingId = "tvShopAddress";
      TextView tvShopAddress = rootView.findViewById(R.id.tv_shop_address);
      if (tvShopAddress == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvSimplePrice";
      TextView tvSimplePrice = rootView.findViewById(R.id.tv_simple_price);
      if (tvSimplePrice == null) {
        break missingId;
      }

      missingId = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The cast requires rootView to be a
      // LinearLayout, matching the field's type.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, binding_actionBar,
          clGoodsInfo, ivGoodsPic, ivOrderInfoBg, ivShopInfoBg, llCount, rvGoods, binding_title,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvAdd, tvCallPhone, tvConnectShop, tvCount,
          tvCreateTime, tvGoodsName, tvHowUse, tvMinus, tvNum, tvOrderNum, tvPaidPrice,
          tvServiceCycle, tvShopAddress, tvShopName, tvSimplePrice, tvTotalPrice);
    }
    // Reachable only through break, with missingId holding the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
