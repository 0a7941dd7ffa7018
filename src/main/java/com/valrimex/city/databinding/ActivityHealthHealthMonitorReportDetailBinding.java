/*
 * Binds activity_health_health_monitor_report_detail, whose root is a ScrollView holding a
 * SmartTable. inflate builds the tree and passes it to bind, which finds the table and either
 * returns the binding or throws if the id is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.valrimex.city.R;

public final class ActivityHealthHealthMonitorReportDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartTable table;

  private ActivityHealthHealthMonitorReportDetailBinding(@NonNull ScrollView rootView,
      @NonNull SmartTable table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthHealthMonitorReportDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthHealthMonitorReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_health_health_monitor_report_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthHealthMonitorReportDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "table";
      SmartTable table = rootView.findViewById(R.id.table);
      if (table == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException, after the table lookup has
      // already succeeded.
      return new ActivityHealthHealthMonitorReportDetailBinding((ScrollView) rootView, table);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
