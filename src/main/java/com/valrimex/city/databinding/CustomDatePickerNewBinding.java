/*
 * Gives typed access to the five views of the custom_date_picker_new layout, two PickerScrollView
 * views and three TextViews. The inflate overloads hand the root to bind, which checks the IDs in
 * field order and builds the instance only when all are present and of the declared types. A
 * missing ID fails with a NullPointerException naming the field.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.activity.Complain.PickerScrollView;

public final class CustomDatePickerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerScrollView monthPv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PickerScrollView yearPv;

  private CustomDatePickerNewBinding(@NonNull LinearLayout rootView,
      @NonNull PickerScrollView monthPv, @NonNull TextView tvCancle, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle, @NonNull PickerScrollView yearPv) {
    this.rootView = rootView;
    this.monthPv = monthPv;
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.custom_date_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerNewBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that the throw after the block names the view that was not
    // found.
    String missingId;
    missingId: {
      missingId = "monthPv";
      // The view under month_pv is cast to PickerScrollView here, so a view of another type under
      // that ID throws ClassCastException.
      PickerScrollView monthPv = rootView.findViewById(R.id.month_pv);
      if (monthPv == null) {
        break missingId;
      }

      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      missingId = "tvSelect";
      TextView tvSelect = rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "yearPv";
      PickerScrollView yearPv = rootView.findViewById(R.id.year_pv);
      if (yearPv == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a LinearLayout for the cast.
      return new CustomDatePickerNewBinding((LinearLayout) rootView, monthPv, tvCancle, tvSelect,
          tvTitle, yearPv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
