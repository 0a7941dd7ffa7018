/*
 * Maps the activity_fault_report layout onto typed final fields so callers reach each view without
 * searching the tree again. inflate builds the layout from its resource and hands the root to
 * bind, or a caller can use bind on a tree it already has. bind looks up every required view in a
 * fixed order and binds the included title block through LayoutTitleNormalBinding. It then either
 * builds the object through the private constructor or throws on the first view it cannot find.
 * The root view must be a LinearLayout, because bind casts it to that type.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.CornerView;
import cn.lorleren.app.widget.MaxRecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valrimex.city.R;

public final class ActivityFaultReportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHouseInfo;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final CornerView cv;

  @NonNull
  public final EditText etRepairReport;

  @NonNull
  public final ImageView ivHouseRightAc;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RelativeLayout rlHouseInfo;

  @NonNull
  public final MaxRecyclerView rvHomeList;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvRepairItems;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds a nested binding rather than a View, because the title area is an included layout whose
   * own children are bound by LayoutTitleNormalBinding.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvRepairAddress;

  @NonNull
  public final TextView tvRepairName;

  @NonNull
  public final TextView tvRepairPhone;

  @NonNull
  public final TextView tvRepairSubmit;

  @NonNull
  public final TextView tvRepairTip;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewFenge;

  /**
   * Private, so instances come only from bind, directly or through inflate, and that happens only
   * after every lookup has returned non-null.
   */
  private ActivityFaultReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHouseInfo, @NonNull ConstraintLayout clSelectTime,
      @NonNull CornerView cv, @NonNull EditText etRepairReport, @NonNull ImageView ivHouseRightAc,
      @NonNull ImageView ivLocation, @NonNull RelativeLayout rlHouseInfo,
      @NonNull MaxRecyclerView rvHomeList, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvRepairItems, @NonNull TabLayout tablayout,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tv1,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvRepairAddress,
      @NonNull TextView tvRepairName, @NonNull TextView tvRepairPhone,
      @NonNull TextView tvRepairSubmit, @NonNull TextView tvRepairTip,
      @NonNull TextView tvReportCount, @NonNull TextView tvTime, @NonNull ImageView viewFenge) {
    this.rootView = rootView;
    this.clHouseInfo = clHouseInfo;
    this.clSelectTime = clSelectTime;
    this.cv = cv;
    this.etRepairReport = etRepairReport;
    this.ivHouseRightAc = ivHouseRightAc;
    this.ivLocation = ivLocation;
    this.rlHouseInfo = rlHouseInfo;
    this.rvHomeList = rvHomeList;
    this.rvImages = rvImages;
    this.rvRepairItems = rvRepairItems;
    this.tablayout = tablayout;
    this.title = title;
    this.tv1 = tv1;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRepairAddress = tvRepairAddress;
    this.tvRepairName = tvRepairName;
    this.tvRepairPhone = tvRepairPhone;
    this.tvRepairSubmit = tvRepairSubmit;
    this.tvRepairTip = tvRepairTip;
    this.tvReportCount = tvReportCount;
    this.tvTime = tvTime;
    this.viewFenge = viewFenge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the inflated root itself rather than the
    // parent. Attaching is then done by hand below, and when parent is non-null it still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_fault_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    // Labeled block: a failed check breaks out to the throw below. The constructor call at the end
    // is reached only after every check has passed, in order.
    missing: {
      missingId = "clHouseInfo";
      // findViewById searches rootView and its descendants. For example, if no view carries
      // R.id.cl_house_info, missingId is still "clHouseInfo" and bind throws "Missing required
      // view with ID: clHouseInfo". The message uses the field name, not the resource name.
      ConstraintLayout clHouseInfo = rootView.findViewById(R.id.cl_house_info);
      if (clHouseInfo == null) {
        break missing;
      }

      missingId = "clSelectTime";
      ConstraintLayout clSelectTime = rootView.findViewById(R.id.cl_select_time);
      if (clSelectTime == null) {
        break missing;
      }

      missingId = "cv";
      CornerView cv = rootView.findViewById(R.id.cv);
      if (cv == null) {
        break missing;
      }

      missingId = "etRepairReport";
      EditText etRepairReport = rootView.findViewById(R.id.et_repair_report);
      if (etRepairReport == null) {
        break missing;
      }

      missingId = "ivHouseRightAc";
      ImageView ivHouseRightAc = rootView.findViewById(R.id.iv_house_right_ac);
      if (ivHouseRightAc == null) {
        break missing;
      }

      missingId = "ivLocation";
      ImageView ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missing;
      }

      missingId = "rlHouseInfo";
      RelativeLayout rlHouseInfo = rootView.findViewById(R.id.rl_house_info);
      if (rlHouseInfo == null) {
        break missing;
      }

      missingId = "rvHomeList";
      MaxRecyclerView rvHomeList = rootView.findViewById(R.id.rv_home_list);
      if (rvHomeList == null) {
        break missing;
      }

      missingId = "rvImages";
      RecyclerView rvImages = rootView.findViewById(R.id.rv_images);
      if (rvImages == null) {
        break missing;
      }

      missingId = "rvRepairItems";
      RecyclerView rvRepairItems = rootView.findViewById(R.id.rv_repair_items);
      if (rvRepairItems == null) {
        break missing;
      }

      missingId = "tablayout";
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missing;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }
      // The included root is bound immediately by its own bind, which can throw for a view missing
      // inside the title layout before tv1 is even looked up.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missing;
      }

      missingId = "tvCurrentTime";
      TextView tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        break missing;
      }

      missingId = "tvRepairAddress";
      TextView tvRepairAddress = rootView.findViewById(R.id.tv_repair_address);
      if (tvRepairAddress == null) {
        break missing;
      }

      missingId = "tvRepairName";
      TextView tvRepairName = rootView.findViewById(R.id.tv_repair_name);
      if (tvRepairName == null) {
        break missing;
      }

      missingId = "tvRepairPhone";
      TextView tvRepairPhone = rootView.findViewById(R.id.tv_repair_phone);
      if (tvRepairPhone == null) {
        break missing;
      }

      missingId = "tvRepairSubmit";
      TextView tvRepairSubmit = rootView.findViewById(R.id.tv_repair_submit);
      if (tvRepairSubmit == null) {
        break missing;
      }

      missingId = "tvRepairTip";
      TextView tvRepairTip = rootView.findViewById(R.id.tv_repair_tip);
      if (tvRepairTip == null) {
        break missing;
      }

      missingId = "tvReportCount";
      TextView tvReportCount = rootView.findViewById(R.id.tv_report_count);
      if (tvReportCount == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      missingId = "viewFenge";
      ImageView viewFenge = rootView.findViewById(R.id.view_fenge);
      if (viewFenge == null) {
        break missing;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the NullPointerException below.
      return new ActivityFaultReportBinding((LinearLayout) rootView, clHouseInfo, clSelectTime, cv,
          etRepairReport, ivHouseRightAc, ivLocation, rlHouseInfo, rvHomeList, rvImages,
          rvRepairItems, tablayout, binding_title, tv1, tvCurrentTime, tvRepairAddress,
          tvRepairName, tvRepairPhone, tvRepairSubmit, tvRepairTip, tvReportCount, tvTime,
          viewFenge);
    }
    // Reached only by a break, with missingId naming the field whose lookup returned null. Because
    // checking stops at the first failure, the lookup order decides which name is reported when
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
