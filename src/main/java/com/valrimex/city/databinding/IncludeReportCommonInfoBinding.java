/*
 * Binds the include_report_common_info layout: inflate creates the tree and always delegates to
 * bind, which looks up seven child views by ID in field order. bind either returns a binding
 * holding all of them with the LinearLayout root or throws, naming the first one that is absent.
 * Callers then use the public final fields instead of repeating findViewById, and getRoot supplies
 * the view to add to a hierarchy.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeReportCommonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCommonInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvRepairAddress;

  @NonNull
  public final TextView tvRepairPhone;

  @NonNull
  public final TextView tvRepaireName;

  private IncludeReportCommonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llCommonInfo, @NonNull LinearLayout llName,
      @NonNull TextView tvRepairAddress, @NonNull TextView tvRepairPhone,
      @NonNull TextView tvRepaireName) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCommonInfo = llCommonInfo;
    this.llName = llName;
    this.tvRepairAddress = tvRepairAddress;
    this.tvRepairPhone = tvRepairPhone;
    this.tvRepaireName = tvRepaireName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout params, then
   * adds the root itself when asked. If attachToParent is true, the parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static IncludeReportCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_report_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportCommonInfoBinding bind(@NonNull View rootView) {
    // Each check records the field name of the view it looks up, so the exception names the first missing one.
    String missingId;
    // Lookups run in field order, so if both ivLeft and tvRepairPhone are missing the message
    // reads 'Missing required view with ID: ivLeft'.
    missingId: {
      missingId = "ivLeft";
      // findViewById is generic, so the result is cast to the declared type at this assignment. A
      // view with this ID but a different class throws ClassCastException rather than taking the
      // missing-view path.
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "llCommonInfo";
      // findViewById also checks rootView itself, so if the root carries ll_common_info, this
      // field refers to the same object as rootView.
      LinearLayout llCommonInfo = rootView.findViewById(R.id.ll_common_info);
      if (llCommonInfo == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "tvRepairAddress";
      TextView tvRepairAddress = rootView.findViewById(R.id.tv_repair_address);
      if (tvRepairAddress == null) {
        break missingId;
      }

      missingId = "tvRepairPhone";
      TextView tvRepairPhone = rootView.findViewById(R.id.tv_repair_phone);
      if (tvRepairPhone == null) {
        break missingId;
      }

      missingId = "tvRepaireName";
      TextView tvRepaireName = rootView.findViewById(R.id.tv_repaire_name);
      if (tvRepaireName == null) {
        break missingId;
      }

      return new IncludeReportCommonInfoBinding((LinearLayout) rootView, ivLeft, ivRight,
          llCommonInfo, llName, tvRepairAddress, tvRepairPhone, tvRepaireName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
