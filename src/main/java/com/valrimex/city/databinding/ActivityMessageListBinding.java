/*
 * Binds the activity_message_list layout, a LinearLayout root holding a tab strip, a refreshable
 * list and three included sections: title, empty-state and network-error. Each included section is
 * wrapped in its own binding class. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the six required views in a fixed order and stops at the first one that is
 * missing.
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

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included empty_info section. The caller decides when this section or errorInfo
   * is shown, since this class only holds the references.
   */
  @NonNull
  public final LayoutEmptyInfoBinding emptyInfo;

  @NonNull
  public final LayoutNetErrorInfoBinding errorInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Nested binding for the included title bar. bind looks it up last, so the title is only checked
   * after the five other views are found.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyInfoBinding emptyInfo, @NonNull LayoutNetErrorInfoBinding errorInfo,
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
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false even when attachToParent is true. This keeps
   * the returned view as the layout's root instead of the parent. A true flag with a null parent
   * cannot be added, so callers pass a parent whenever they ask to attach.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is absent.
    String missingId;
    missingId: {
      View emptyInfo = rootView.findViewById(R.id.empty_info);
      if (emptyInfo == null) {
        missingId = "emptyInfo";
        break missingId;
      }
      // Each included view is wrapped right after its null check, before the next lookup. An
      // exception from a nested bind therefore stops the sequence at that point.
      LayoutEmptyInfoBinding binding_emptyInfo = LayoutEmptyInfoBinding.bind(emptyInfo);

      View errorInfo = rootView.findViewById(R.id.error_info);
      if (errorInfo == null) {
        missingId = "errorInfo";
        break missingId;
      }
      LayoutNetErrorInfoBinding binding_errorInfo = LayoutNetErrorInfoBinding.bind(errorInfo);

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      // The field and message name rvList differ from the resource name rv_list. Search the layout
      // for rv_list when the error names rvList.
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        missingId = "tablayout";
        break missingId;
      }

      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      return new ActivityMessageListBinding((LinearLayout) rootView, binding_emptyInfo,
          binding_errorInfo, refreshLayout, rvList, tablayout, binding_title);
    }
    // Only the first missing view is reported. For example, a layout that lacks both error_info
    // and tablayout throws "Missing required view with ID: errorInfo", and the tab check never
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
