/*
 * Binds the activity_currency_his layout to typed view fields. The inflate methods build the view
 * tree and pass its root to bind, which looks up the two included sub-layouts, the list and the
 * refresh container, wraps each sub-layout in its own binding, and stores the results in a new
 * instance. Callers then use the fields instead of repeated findViewById calls.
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

public final class ActivityCurrencyHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyInfoBinding emptyInfo;

  @NonNull
  public final LayoutNetErrorInfoBinding errorInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleRightIconBinding title;

  private ActivityCurrencyHisBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyInfoBinding emptyInfo, @NonNull LayoutNetErrorInfoBinding errorInfo,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutTitleRightIconBinding title) {
    this.rootView = rootView;
    this.emptyInfo = emptyInfo;
    this.errorInfo = errorInfo;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflater from attaching, so the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_currency_his, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyHisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "emptyInfo";
      View emptyInfo = rootView.findViewById(R.id.empty_info);
      if (emptyInfo == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class to resolve the views inside it.
      LayoutEmptyInfoBinding binding_emptyInfo = LayoutEmptyInfoBinding.bind(emptyInfo);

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

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleRightIconBinding binding_title = LayoutTitleRightIconBinding.bind(title);

      // The root must be a LinearLayout; another root type fails this cast with
      // ClassCastException.
      return new ActivityCurrencyHisBinding((LinearLayout) rootView, binding_emptyInfo,
          binding_errorInfo, rvList, smartRefreshLayout, binding_title);
    }
    // Only a break reaches this line, so missingId holds the field name of the first absent view:
    // with no rv_list in the tree the message ends in rvList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
