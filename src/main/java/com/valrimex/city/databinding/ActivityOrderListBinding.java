/*
 * Binds the order-list layout. R.layout.activity_order_list is either inflated here or passed in
 * as an existing view, and bind resolves five children by ID into final fields. Three of them are
 * included layouts wrapped by their own binding classes: empty state, network error and title. The
 * list and the tab strip are held directly. bind either returns a complete instance or throws,
 * naming the first missing ID.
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
import com.valrimex.city.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must contain both emptyInfo and errorInfo, since bind fails if either one is
   * absent.
   */
  @NonNull
  public final LayoutOrderEmptyBinding emptyInfo;

  @NonNull
  public final LayoutNetErrorInfoBinding errorInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderEmptyBinding emptyInfo, @NonNull LayoutNetErrorInfoBinding errorInfo,
      @NonNull RecyclerView rvList, @NonNull TabLayout tablayout,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.emptyInfo = emptyInfo;
    this.errorInfo = errorInfo;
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
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // A non-null parent is required when attachToParent is true. Inflation above used attachToRoot
    // false, so addView does the attaching and root stays the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the field name of the current lookup, and break sends control to the throw
    // below. Example: if error_info is missing, the message ends in "errorInfo", and rvList,
    // tablayout and title are never looked up.
    missingId: {
      missingId = "emptyInfo";
      View emptyInfo = rootView.findViewById(R.id.empty_info);
      if (emptyInfo == null) {
        break missingId;
      }
      LayoutOrderEmptyBinding binding_emptyInfo = LayoutOrderEmptyBinding.bind(emptyInfo);

      missingId = "errorInfo";
      View errorInfo = rootView.findViewById(R.id.error_info);
      if (errorInfo == null) {
        break missingId;
      }
      LayoutNetErrorInfoBinding binding_errorInfo = LayoutNetErrorInfoBinding.bind(errorInfo);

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

      // rootView must be a LinearLayout here or the cast throws ClassCastException.
      return new ActivityOrderListBinding((LinearLayout) rootView, binding_emptyInfo,
          binding_errorInfo, rvList, tablayout, binding_title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
