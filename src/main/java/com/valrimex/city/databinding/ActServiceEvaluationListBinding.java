/*
 * Binds the act_service_evaluation_list layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included title section whose own binding is kept in the title field.
 * inflate builds the tree and delegates to bind. bind checks the three IDs in order and either
 * builds the binding or throws, naming the first one absent.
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

public final class ActServiceEvaluationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActServiceEvaluationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleNormalBinding title) {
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
  public static ActServiceEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only provides layout params, and the root is added
    // below solely when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_service_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceEvaluationListBinding bind(@NonNull View rootView) {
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
      // The include is found as a plain View by its include ID; its children are resolved
      // afterwards by the nested bind.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding titleBinding = LayoutTitleNormalBinding.bind(title);

      // Casting to LinearLayout limits this binding to a layout whose root is a LinearLayout; any
      // other root throws ClassCastException.
      return new ActServiceEvaluationListBinding((LinearLayout) rootView, goodsRecyclerView,
          refreshLayout, titleBinding);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
