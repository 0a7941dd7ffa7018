/*
 * Gives typed access to the act_product_order screen: a TabLayout, a SmartRefreshLayout, a
 * RecyclerView, and three includes, each wrapped in its own binding. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up six ids in a fixed order and returns a binding
 * only when all are present. findViewById also finds hidden views, so the includes bind whatever
 * their visibility.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class ActProductOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutOrderEmptyBinding emptyInfo;

  @NonNull
  public final LayoutNetErrorInfoBinding errorInfo;

  /**
   * Typed as SmartRefreshLayout, so the view with id refreshLayout must be that class, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActProductOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderEmptyBinding emptyInfo, @NonNull LayoutNetErrorInfoBinding errorInfo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TabLayout tablayout, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.emptyInfo = emptyInfo;
    this.errorInfo = errorInfo;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tablayout = tablayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.act_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProductOrderBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a missing view breaks out and throws.
    String missingId;
    missingId: {
      missingId = "emptyInfo";
      View emptyInfo = rootView.findViewById(R.id.empty_info);
      if (emptyInfo == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so a throw from LayoutOrderEmptyBinding.bind
      // occurs before errorInfo is even looked up.
      LayoutOrderEmptyBinding binding_emptyInfo = LayoutOrderEmptyBinding.bind(emptyInfo);

      missingId = "errorInfo";
      View errorInfo = rootView.findViewById(R.id.error_info);
      if (errorInfo == null) {
        break missingId;
      }
      LayoutNetErrorInfoBinding binding_errorInfo = LayoutNetErrorInfoBinding.bind(errorInfo);

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tablayout";
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActProductOrderBinding((LinearLayout) rootView, binding_emptyInfo,
          binding_errorInfo, refreshLayout, rvList, tablayout, binding_title);
    }
    // If emptyInfo, errorInfo and refreshLayout are found but rvList is absent, the message ends
    // in rvList, even when tablayout and title are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
