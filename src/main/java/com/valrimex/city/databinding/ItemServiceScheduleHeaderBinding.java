/*
 * Binds the item_service_schedule_header layout, a LinearLayout root holding a CalendarView, two
 * ImageButtons and two TextViews. inflate produces the tree, and bind resolves all five children
 * up front, so callers can drive the calendar and set listeners on the buttons through the fields.
 * No listener or other state lives here; the binding only exposes views, and getRoot returns the
 * LinearLayout that was bound.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.valrimex.city.R;

public final class ItemServiceScheduleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CalendarView is the imported com.haibin.calendarview type, not the android.widget one, so its
   * methods are that library's. If the view under id calendarView is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageButton ibtnItemServiceScheduleLastmonth;

  @NonNull
  public final ImageButton ibtnItemServiceScheduleNextmonth;

  @NonNull
  public final TextView tvItemServiceScheduleDate;

  @NonNull
  public final TextView tvItemServiceScheduleTotoday;

  private ItemServiceScheduleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageButton ibtnItemServiceScheduleLastmonth,
      @NonNull ImageButton ibtnItemServiceScheduleNextmonth,
      @NonNull TextView tvItemServiceScheduleDate,
      @NonNull TextView tvItemServiceScheduleTotoday) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ibtnItemServiceScheduleLastmonth = ibtnItemServiceScheduleLastmonth;
    this.ibtnItemServiceScheduleNextmonth = ibtnItemServiceScheduleNextmonth;
    this.tvItemServiceScheduleDate = tvItemServiceScheduleDate;
    this.tvItemServiceScheduleTotoday = tvItemServiceScheduleTotoday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the call returns the layout root rather than the parent, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.item_service_schedule_header, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceScheduleHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // Lookup order is calendarView, the two buttons, then the two texts. If only
    // tv_item_service_schedule_date is missing, three lookups pass and the message names
    // tvItemServiceScheduleDate.
    missingId: {
      missingId = "calendarView";
      CalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      missingId = "ibtnItemServiceScheduleLastmonth";
      ImageButton ibtnItemServiceScheduleLastmonth = rootView.findViewById(R.id.ibtn_item_service_schedule_lastmonth);
      if (ibtnItemServiceScheduleLastmonth == null) {
        break missingId;
      }

      missingId = "ibtnItemServiceScheduleNextmonth";
      ImageButton ibtnItemServiceScheduleNextmonth = rootView.findViewById(R.id.ibtn_item_service_schedule_nextmonth);
      if (ibtnItemServiceScheduleNextmonth == null) {
        break missingId;
      }

      missingId = "tvItemServiceScheduleDate";
      TextView tvItemServiceScheduleDate = rootView.findViewById(R.id.tv_item_service_schedule_date);
      if (tvItemServiceScheduleDate == null) {
        break missingId;
      }

      missingId = "tvItemServiceScheduleTotoday";
      TextView tvItemServiceScheduleTotoday = rootView.findViewById(R.id.tv_item_service_schedule_totoday);
      if (tvItemServiceScheduleTotoday == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check and runs only when all five children were found.
      return new ItemServiceScheduleHeaderBinding((LinearLayout) rootView, calendarView,
          ibtnItemServiceScheduleLastmonth, ibtnItemServiceScheduleNextmonth,
          tvItemServiceScheduleDate, tvItemServiceScheduleTotoday);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
