/*
 * Maps the activity_fault_report_record layout onto typed fields: a RecyclerView, a
 * SmartRefreshLayout and three included blocks (empty info, network error info and title), each
 * wrapped in its own binding class. inflate builds the layout and passes its root to bind. bind
 * looks up each view in order, binds each included block as soon as it is found, and throws on the
 * first view that is missing. The root view must be a LinearLayout.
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

public final class ActivityFaultReportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The empty and error blocks are held as their own bindings, so callers reach the views inside
   * them through emptyInfo and errorInfo rather than through this class.
   */
  @NonNull
  public final LayoutEmptyInfoBinding emptyInfo;

  @NonNull
  public final LayoutNetErrorInfoBinding errorInfo;

  @NonNull
  public final RecyclerView rvFaultList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleDescriptionBinding title;

  /**
   * Private; instances exist only after bind has found every view and bound every included block.
   */
  private ActivityFaultReportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyInfoBinding emptyInfo, @NonNull LayoutNetErrorInfoBinding errorInfo,
      @NonNull RecyclerView rvFaultList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutTitleDescriptionBinding title) {
    this.rootView = rootView;
    this.emptyInfo = emptyInfo;
    this.errorInfo = errorInfo;
    this.rvFaultList = rvFaultList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the layout's own root, even
    // when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fault_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missing: {
      missingId = "emptyInfo";
      View emptyInfo = rootView.findViewById(R.id.empty_info);
      if (emptyInfo == null) {
        break missing;
      }
      // Binding happens right after the lookup, so a view missing inside empty_info makes
      // LayoutEmptyInfoBinding.bind throw before error_info is looked up.
      LayoutEmptyInfoBinding binding_emptyInfo = LayoutEmptyInfoBinding.bind(emptyInfo);

      missingId = "errorInfo";
      View errorInfo = rootView.findViewById(R.id.error_info);
      if (errorInfo == null) {
        break missing;
      }
      LayoutNetErrorInfoBinding binding_errorInfo = LayoutNetErrorInfoBinding.bind(errorInfo);

      missingId = "rvFaultList";
      RecyclerView rvFaultList = rootView.findViewById(R.id.rv_fault_list);
      if (rvFaultList == null) {
        break missing;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missing;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }
      LayoutTitleDescriptionBinding binding_title = LayoutTitleDescriptionBinding.bind(title);

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFaultReportRecordBinding((LinearLayout) rootView, binding_emptyInfo,
          binding_errorInfo, rvFaultList, smartRefreshLayout, binding_title);
    }
    // Example: if rv_fault_list is absent, the message reads "Missing required view with ID:
    // rvFaultList", which is the field name rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
