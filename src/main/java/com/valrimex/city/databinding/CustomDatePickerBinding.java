/*
 * Gives typed access to the eleven views of the custom_date_picker layout: six DatePickerView
 * views and five TextViews. Inflation goes through bind, which checks each required ID in field
 * order, so a returned instance always has every field set. The lookups also check types: each
 * view found must be of its declared field type. A missing ID ends binding with a
 * NullPointerException naming the field.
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
import com.valrimex.city.activity.Complain.DatePickerView;

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView dayPv;

  @NonNull
  public final DatePickerView hourPv;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final DatePickerView minutePv;

  @NonNull
  public final DatePickerView minuteShijianduan;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DatePickerView yearPv;

  /**
   * Stores references only; callers get instances from bind or inflate, never from here directly.
   */
  private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView dayPv,
      @NonNull DatePickerView hourPv, @NonNull TextView hourText,
      @NonNull DatePickerView minutePv, @NonNull DatePickerView minuteShijianduan,
      @NonNull TextView minuteText, @NonNull DatePickerView monthPv, @NonNull TextView tvCancle,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull DatePickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteShijianduan = minuteShijianduan;
    this.minuteText = minuteText;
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
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, using the parent just for layout parameters;
    // addView below attaches, and bind runs after that.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // Holds the name of the field currently being looked up so the throw after the block can
    // report it.
    String missingId;
    missingId: {
      missingId = "dayPv";
      // findViewById returns the view as the declared type, so a day_pv view that is not a
      // DatePickerView throws ClassCastException here rather than a NullPointerException.
      DatePickerView dayPv = rootView.findViewById(R.id.day_pv);
      if (dayPv == null) {
        break missingId;
      }

      missingId = "hourPv";
      DatePickerView hourPv = rootView.findViewById(R.id.hour_pv);
      if (hourPv == null) {
        break missingId;
      }

      missingId = "hourText";
      TextView hourText = rootView.findViewById(R.id.hour_text);
      if (hourText == null) {
        break missingId;
      }

      missingId = "minutePv";
      DatePickerView minutePv = rootView.findViewById(R.id.minute_pv);
      if (minutePv == null) {
        break missingId;
      }

      // Example: if hour_text and minute_pv resolve but minute_shijianduan is absent, binding
      // fails with "Missing required view with ID: minuteShijianduan".
      missingId = "minuteShijianduan";
      DatePickerView minuteShijianduan = rootView.findViewById(R.id.minute_shijianduan);
      if (minuteShijianduan == null) {
        break missingId;
      }

      missingId = "minuteText";
      TextView minuteText = rootView.findViewById(R.id.minute_text);
      if (minuteText == null) {
        break missingId;
      }

      missingId = "monthPv";
      DatePickerView monthPv = rootView.findViewById(R.id.month_pv);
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
      DatePickerView yearPv = rootView.findViewById(R.id.year_pv);
      if (yearPv == null) {
        break missingId;
      }

      // All eleven references are non-null at this point; the cast also requires the root to be a
      // LinearLayout.
      return new CustomDatePickerBinding((LinearLayout) rootView, dayPv, hourPv, hourText,
          minutePv, minuteShijianduan, minuteText, monthPv, tvCancle, tvSelect, tvTitle, yearPv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
