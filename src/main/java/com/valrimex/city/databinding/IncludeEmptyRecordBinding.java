/*
 * Gives typed access to the include_empty_record layout: its root RelativeLayout plus two child
 * views. Both inflate overloads finish in bind, which is the only caller of the private
 * constructor. Any instance therefore holds views already found under one root, and an absent
 * child fails at once with a NullPointerException naming the field.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeEmptyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relEmptyRecord;

  @NonNull
  public final TextView tvEmptyRecordTip;

  private IncludeEmptyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relEmptyRecord, @NonNull TextView tvEmptyRecordTip) {
    this.rootView = rootView;
    this.relEmptyRecord = relEmptyRecord;
    this.tvEmptyRecordTip = tvEmptyRecordTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. Attaching is done by hand below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.include_empty_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the field being looked up, so a break reports the first absent view; for
    // example, a missing tv_empty_record_tip gives "Missing required view with ID:
    // tvEmptyRecordTip".
    missingId: {
      missingId = "relEmptyRecord";
      RelativeLayout relEmptyRecord = rootView.findViewById(R.id.rel_empty_record);
      if (relEmptyRecord == null) {
        break missingId;
      }

      missingId = "tvEmptyRecordTip";
      TextView tvEmptyRecordTip = rootView.findViewById(R.id.tv_empty_record_tip);
      if (tvEmptyRecordTip == null) {
        break missingId;
      }

      return new IncludeEmptyRecordBinding((RelativeLayout) rootView, relEmptyRecord,
          tvEmptyRecordTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
