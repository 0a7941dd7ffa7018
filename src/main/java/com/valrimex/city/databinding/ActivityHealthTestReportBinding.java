/*
 * Binds the activity_health_test_report layout, exposing its RecyclerView and an included item
 * layout wrapped in its own ItemHealthMonitorReportBinding. inflate creates the tree and calls
 * bind, which finds the list, then finds and binds the included view, and only then builds the
 * holder.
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

import com.valrimex.city.R;

public final class ActivityHealthTestReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewHealthReport;

  /**
   * This field holds a nested binding rather than a View, so the included layout's children are
   * reached through test and that binding's own fields.
   */
  @NonNull
  public final ItemHealthMonitorReportBinding test;

  private ActivityHealthTestReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewHealthReport, @NonNull ItemHealthMonitorReportBinding test) {
    this.rootView = rootView;
    this.recyclerviewHealthReport = recyclerviewHealthReport;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTestReportBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "recyclerviewHealthReport";
      RecyclerView recyclerviewHealthReport = rootView.findViewById(R.id.recyclerview_health_report);
      if (recyclerviewHealthReport == null) {
        break missingView;
      }

      missingId = "test";
      // The include is looked up as a plain View and checked for null before
      // ItemHealthMonitorReportBinding.bind is called, so a missing include is reported as test
      // rather than surfacing from inside the nested bind.
      View test = rootView.findViewById(R.id.test);
      if (test == null) {
        break missingView;
      }
      ItemHealthMonitorReportBinding binding_test = ItemHealthMonitorReportBinding.bind(test);

      return new ActivityHealthTestReportBinding((LinearLayout) rootView, recyclerviewHealthReport,
          binding_test);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
