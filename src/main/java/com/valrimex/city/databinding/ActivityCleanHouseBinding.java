/*
 * Binds the activity_clean_house layout. inflate builds the tree, and bind finds a grid, an image,
 * a container, two relative-layout rows, two time labels and an included bottom section in field
 * order. It wraps the bottom section in its own IncludeCleanHouseCommitBinding. The first missing
 * view ends bind with a NullPointerException that names it. If all are found, the views are stored
 * with the LinearLayout root in final fields.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityCleanHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvCleanHouse;

  @NonNull
  public final ImageView ivGouwuche;

  /**
   * Included section found at R.id.ll_bottom and held as its own binding, not as a view.
   */
  @NonNull
  public final IncludeCleanHouseCommitBinding llBottom;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Filled from R.id.tv_time_, with a trailing underscore, while tvTime1 is filled from
   * R.id.tv_time. Check bind before relying on the field names to match the ID spellings.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  private ActivityCleanHouseBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvCleanHouse, @NonNull ImageView ivGouwuche,
      @NonNull IncludeCleanHouseCommitBinding llBottom, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout relTime, @NonNull RelativeLayout rlAll, @NonNull TextView tvTime,
      @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.gvCleanHouse = gvCleanHouse;
    this.ivGouwuche = ivGouwuche;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.relTime = relTime;
    this.rlAll = rlAll;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind needs; attaching, if requested, is
    // done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_clean_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanHouseBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up next, for the error message.
    String missingId;
    missingId: {
      missingId = "gvCleanHouse";
      GridView gvCleanHouse = rootView.findViewById(R.id.gv_clean_house);
      if (gvCleanHouse == null) {
        break missingId;
      }

      missingId = "ivGouwuche";
      ImageView ivGouwuche = rootView.findViewById(R.id.iv_gouwuche);
      if (ivGouwuche == null) {
        break missingId;
      }

      missingId = "llBottom";
      // Fetched as a plain View and handed to the nested binding's bind, which decides how its
      // children are read.
      View llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes here, before llContainer and the later views
      // are searched.
      IncludeCleanHouseCommitBinding binding_llBottom = IncludeCleanHouseCommitBinding.bind(llBottom);

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "relTime";
      RelativeLayout relTime = rootView.findViewById(R.id.rel_time);
      if (relTime == null) {
        break missingId;
      }

      missingId = "rlAll";
      RelativeLayout rlAll = rootView.findViewById(R.id.rl_all);
      if (rlAll == null) {
        break missingId;
      }

      missingId = "tvTime";
      // The ID with the trailing underscore feeds tvTime.
      TextView tvTime = rootView.findViewById(R.id.tv_time_);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTime1";
      // The ID without the underscore feeds tvTime1; swapping these two lookups would swap which
      // label each field controls.
      TextView tvTime1 = rootView.findViewById(R.id.tv_time);
      if (tvTime1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though every child view
      // was found.
      return new ActivityCleanHouseBinding((LinearLayout) rootView, gvCleanHouse, ivGouwuche,
          binding_llBottom, llContainer, relTime, rlAll, tvTime, tvTime1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
