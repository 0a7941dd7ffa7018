/*
 * Binds the activity_repair_record layout, whose LinearLayout root holds a ListView and a
 * SmartRefreshLayout. inflate produces the tree, and bind looks up both views, throwing if either
 * is absent.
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

public final class ActivityRepairRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView repairList;

  /**
   * SmartRefreshLayout comes from the scwang library, not the platform, so the layout must use
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRepairRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // repairList is checked before smartRefreshLayout, so if both are missing only "repairList"
    // appears in the message.
    missingId: {
      ListView repairList = (ListView) rootView.findViewById(R.id.repair_list);
      if (repairList == null) {
        missingId = "repairList";
        break missingId;
      }

      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after both
      // lookups succeed.
      return new ActivityRepairRecordBinding((LinearLayout) rootView, repairList,
          smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
