/*
 * Binds the act_service_product_details layout under a RelativeLayout root: a WebView, an
 * MZBannerView, two ImageViews and four included sections, each kept as its own nested binding.
 * bind resolves the four plain views first, then for each include looks it up, checks it for null
 * and binds it at once. Because lookups and nested binds interleave, a later include is checked
 * only after the earlier nested bindings were already created.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActServiceProductDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView WebView;

  @NonNull
  public final MZBannerView bannerGoods;

  @NonNull
  public final ImageView iconReturn886;

  @NonNull
  public final ImageView iconShared886;

  /**
   * The four nested bindings own the children of their includes; this class reaches those views
   * only through them.
   */
  @NonNull
  public final ItemGoodsProductBinding itemGoodsProduct;

  @NonNull
  public final ItemGoodsProductInfoBinding itemGoodsProductInfo;

  @NonNull
  public final ItemServicePdBinding itemServicePd;

  @NonNull
  public final SetviceProductItemBinding subBottom;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ActServiceProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView WebView, @NonNull MZBannerView bannerGoods, @NonNull ImageView iconReturn886,
      @NonNull ImageView iconShared886, @NonNull ItemGoodsProductBinding itemGoodsProduct,
      @NonNull ItemGoodsProductInfoBinding itemGoodsProductInfo,
      @NonNull ItemServicePdBinding itemServicePd,
      @NonNull SetviceProductItemBinding subBottom) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.bannerGoods = bannerGoods;
    this.iconReturn886 = iconReturn886;
    this.iconShared886 = iconShared886;
    this.itemGoodsProduct = itemGoodsProduct;
    this.itemGoodsProductInfo = itemGoodsProductInfo;
    this.itemServicePd = itemServicePd;
    this.subBottom = subBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_service_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "WebView";
      // The local takes its type's name; in this declaration the first WebView is read as the type
      // and the second as the variable.
      WebView WebView = rootView.findViewById(R.id.WebView);
      if (WebView == null) {
        break missingId;
      }

      missingId = "bannerGoods";
      MZBannerView bannerGoods = rootView.findViewById(R.id.banner_goods);
      if (bannerGoods == null) {
        break missingId;
      }

      missingId = "iconReturn886";
      ImageView iconReturn886 = rootView.findViewById(R.id.icon_return_886);
      if (iconReturn886 == null) {
        break missingId;
      }

      missingId = "iconShared886";
      ImageView iconShared886 = rootView.findViewById(R.id.icon_shared_886);
      if (iconShared886 == null) {
        break missingId;
      }

      missingId = "itemGoodsProduct";
      // An include ID yields the included layout's root as a plain View; the nested bind on the
      // next step resolves its typed children.
      View itemGoodsProduct = rootView.findViewById(R.id.item_goods_product);
      if (itemGoodsProduct == null) {
        break missingId;
      }
      ItemGoodsProductBinding itemGoodsProductBinding = ItemGoodsProductBinding.bind(itemGoodsProduct);

      missingId = "itemGoodsProductInfo";
      View itemGoodsProductInfo = rootView.findViewById(R.id.item_goods_product_info);
      if (itemGoodsProductInfo == null) {
        break missingId;
      }
      ItemGoodsProductInfoBinding itemGoodsProductInfoBinding = ItemGoodsProductInfoBinding.bind(itemGoodsProductInfo);

      missingId = "itemServicePd";
      View itemServicePd = rootView.findViewById(R.id.item_service_pd);
      if (itemServicePd == null) {
        break missingId;
      }
      ItemServicePdBinding itemServicePdBinding = ItemServicePdBinding.bind(itemServicePd);

      missingId = "subBottom";
      View subBottom = rootView.findViewById(R.id.sub_Bottom);
      if (subBottom == null) {
        break missingId;
      }
      // Last of the eight lookups; the view at sub_Bottom is bound with SetviceProductItemBinding
      // and stored as subBottom.
      SetviceProductItemBinding subBottomBinding = SetviceProductItemBinding.bind(subBottom);

      // The cast needs a RelativeLayout root; any other root throws ClassCastException after all
      // eight views were found.
      return new ActServiceProductDetailsBinding((RelativeLayout) rootView, WebView, bannerGoods,
          iconReturn886, iconShared886, itemGoodsProductBinding, itemGoodsProductInfoBinding,
          itemServicePdBinding, subBottomBinding);
    }
    // Only a break reaches here, so missingId names the first absent view, such as bannerGoods
    // when banner_goods is not in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
