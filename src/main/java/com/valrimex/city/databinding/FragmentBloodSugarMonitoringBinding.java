/*
 * Gives typed access to the views of layout fragment_blood_sugar_monitoring. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves eleven child views by
 * ID in a fixed order and gives them, with the ConstraintLayout root, to the private constructor.
 * The first view not found ends binding with a NullPointerException naming its field. The stored
 * views are four Buttons, an ImageView, a LinearLayout, four TextViews and one untyped View.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class FragmentBloodSugarMonitoringBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it, and returned as that type by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ic_btn fields are plain Buttons, so any Button subclass in the layout passes the cast
   * in bind.
   */
  @NonNull
  public final Button icBtnLb;

  @NonNull
  public final Button icBtnLt;

  @NonNull
  public final Button icBtnRb;

  @NonNull
  public final Button icBtnRt;

  @NonNull
  public final ImageView ivBloothStatus;

  @NonNull
  public final LinearLayout llBottomDesc;

  @NonNull
  public final TextView tvResultUnit;

  @NonNull
  public final TextView tvResultValue;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so any widget placed under view_result_circle binds without a type check.
   * Only its presence is required.
   */
  @NonNull
  public final View viewResultCircle;

  private FragmentBloodSugarMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button icBtnLb, @NonNull Button icBtnLt, @NonNull Button icBtnRb,
      @NonNull Button icBtnRt, @NonNull ImageView ivBloothStatus,
      @NonNull LinearLayout llBottomDesc, @NonNull TextView tvResultUnit,
      @NonNull TextView tvResultValue, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewResultCircle) {
    this.rootView = rootView;
    this.icBtnLb = icBtnLb;
    this.icBtnLt = icBtnLt;
    this.icBtnRb = icBtnRb;
    this.icBtnRt = icBtnRt;
    this.ivBloothStatus = ivBloothStatus;
    this.llBottomDesc = llBottomDesc;
    this.tvResultUnit = tvResultUnit;
    this.tvResultValue = tvResultValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewResultCircle = viewResultCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodSugarMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSugarMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The attach happens only in the addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_blood_sugar_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodSugarMonitoringBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the ID and field name before looking up, so the labeled break leaves
    // missingId correct for the error below. Later views are not looked up after a failure.
    missingId: {
      id = R.id.ic_btn_lb;
      missingId = "icBtnLb";
      Button icBtnLb = rootView.findViewById(id);
      if (icBtnLb == null) {
        break missingId;
      }

      id = R.id.ic_btn_lt;
      missingId = "icBtnLt";
      Button icBtnLt = rootView.findViewById(id);
      if (icBtnLt == null) {
        break missingId;
      }

      id = R.id.ic_btn_rb;
      missingId = "icBtnRb";
      Button icBtnRb = rootView.findViewById(id);
      if (icBtnRb == null) {
        break missingId;
      }

      id = R.id.ic_btn_rt;
      missingId = "icBtnRt";
      Button icBtnRt = rootView.findViewById(id);
      if (icBtnRt == null) {
        break missingId;
      }

      id = R.id.iv_blooth_status;
      missingId = "ivBloothStatus";
      // The assignment casts the found view to ImageView, so another widget type under
      // iv_blooth_status throws ClassCastException here.
      ImageView ivBloothStatus = rootView.findViewById(id);
      if (ivBloothStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom_desc;
      missingId = "llBottomDesc";
      LinearLayout llBottomDesc = rootView.findViewById(id);
      if (llBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_unit;
      missingId = "tvResultUnit";
      TextView tvResultUnit = rootView.findViewById(id);
      if (tvResultUnit == null) {
        break missingId;
      }

      id = R.id.tv_result_value;
      missingId = "tvResultValue";
      TextView tvResultValue = rootView.findViewById(id);
      if (tvResultValue == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_result_circle;
      missingId = "viewResultCircle";
      View viewResultCircle = rootView.findViewById(id);
      if (viewResultCircle == null) {
        break missingId;
      }

      // All eleven lookups succeeded to get here. The cast fails with ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentBloodSugarMonitoringBinding((ConstraintLayout) rootView, icBtnLb, icBtnLt,
          icBtnRb, icBtnRt, ivBloothStatus, llBottomDesc, tvResultUnit, tvResultValue, tvSubTitle,
          tvTitle, viewResultCircle);
    }
    // Example: if the four ic_btn views and iv_blooth_status exist but ll_bottom_desc does not,
    // the message ends in llBottomDesc, and the text views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
