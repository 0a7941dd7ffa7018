/*
 * Gives typed access to a dialog layout with six TextViews, a GridView and a LinearLayout group.
 * bind resolves all seven views in a fixed order and builds the binding through the private
 * constructor. The inflate overloads only add inflation and optional attaching in front of bind.
 * Callers then fill or read the views through the public final fields.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutCleanRecordInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ETName;

  @NonNull
  public final TextView ETPhone;

  @NonNull
  public final TextView ETTime;

  @NonNull
  public final GridView gw;

  @NonNull
  public final LinearLayout llDlogTime;

  @NonNull
  public final TextView repairDetail;

  @NonNull
  public final TextView tvRepairTitle;

  /**
   * The fields are set once from arguments already checked non-null by bind, and are never
   * reassigned.
   */
  private LayoutCleanRecordInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ETName, @NonNull TextView ETPhone, @NonNull TextView ETTime,
      @NonNull GridView gw, @NonNull LinearLayout llDlogTime, @NonNull TextView repairDetail,
      @NonNull TextView tvRepairTitle) {
    this.rootView = rootView;
    this.ETName = ETName;
    this.ETPhone = ETPhone;
    this.ETTime = ETTime;
    this.gw = gw;
    this.llDlogTime = llDlogTime;
    this.repairDetail = repairDetail;
    this.tvRepairTitle = tvRepairTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanRecordInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanRecordInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching happens in the next step, and only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_clean_record_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanRecordInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    String missingId;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw. The order ET_name, ET_phone, ET_time, gw, ll_dlog_time, repair_detail,
    // tv_repair_title decides which name is reported first.
    missingId: {
      missingId = "ETName";
      TextView ETName = rootView.findViewById(R.id.ET_name);
      if (ETName == null) {
        break missingId;
      }

      missingId = "ETPhone";
      TextView ETPhone = rootView.findViewById(R.id.ET_phone);
      if (ETPhone == null) {
        break missingId;
      }

      missingId = "ETTime";
      TextView ETTime = rootView.findViewById(R.id.ET_time);
      if (ETTime == null) {
        break missingId;
      }

      missingId = "gw";
      // The GridView is bound like any other view; filling its contents is left to the caller.
      GridView gw = rootView.findViewById(R.id.gw);
      if (gw == null) {
        break missingId;
      }

      missingId = "llDlogTime";
      LinearLayout llDlogTime = rootView.findViewById(R.id.ll_dlog_time);
      if (llDlogTime == null) {
        break missingId;
      }

      missingId = "repairDetail";
      TextView repairDetail = rootView.findViewById(R.id.repair_detail);
      if (repairDetail == null) {
        break missingId;
      }

      missingId = "tvRepairTitle";
      TextView tvRepairTitle = rootView.findViewById(R.id.tv_repair_title);
      if (tvRepairTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root must be a LinearLayout for the cast to pass.
      return new LayoutCleanRecordInfoDialogBinding((LinearLayout) rootView, ETName, ETPhone,
          ETTime, gw, llDlogTime, repairDetail, tvRepairTitle);
    }
    // If only ET_time is missing, the first two lookups pass and the third breaks, giving "Missing
    // required view with ID: ETTime". The field name is used, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
