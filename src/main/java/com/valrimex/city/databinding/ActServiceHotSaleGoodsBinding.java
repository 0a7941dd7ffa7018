/*
 * Binds the act_service_hot_sale_goods layout, which has the same shape as the evaluation list
 * binding: a LinearLayout root, a RecyclerView, a SmartRefreshLayout and an included title.
 * inflate delegates to bind, which checks goods_RecyclerView, refreshLayout and title in that
 * order and builds the binding only if all three are found.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class ActServiceHotSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the include at R.id.title; the evaluation list binding uses the same ID but
   * binds it with LayoutTitleNormalBinding instead.
   */
  @NonNull
  public final MytitleLayoutTitleNormalBinding title;

  private ActServiceHotSaleGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MytitleLayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceHotSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceHotSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater; addView
    // below does that only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_service_hot_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceHotSaleGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "goodsRecyclerView";
      RecyclerView goodsRecyclerView = rootView.findViewById(R.id.goods_RecyclerView);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets the include's non-null
      // root view.
      MytitleLayoutTitleNormalBinding titleBinding = MytitleLayoutTitleNormalBinding.bind(title);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActServiceHotSaleGoodsBinding((LinearLayout) rootView, goodsRecyclerView,
          refreshLayout, titleBinding);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
