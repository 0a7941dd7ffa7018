/*
 * Binds the activity_clean_house_record layout: a ListView and a SmartRefreshLayout under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind finds the list first
 * and then the refresh layout, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class ActivityCleanHouseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView repairList;

  /**
   * SmartRefreshLayout comes from the scwang SmartRefresh library; it is found by ID like any
   * other view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCleanHouseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ListView repairList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.repairList = repairList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanHouseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanHouseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than parent; addView
    // attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.activity_clean_house_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanHouseRecordBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up next, for the error message.
    String missingId;
    missingId: {
      missingId = "repairList";
      // The list is checked before the refresh layout, so when both are absent the message names
      // repairList.
      ListView repairList = rootView.findViewById(R.id.repair_list);
      if (repairList == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCleanHouseRecordBinding((LinearLayout) rootView, repairList,
          smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
