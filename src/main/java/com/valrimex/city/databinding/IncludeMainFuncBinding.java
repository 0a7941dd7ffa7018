/*
 * Binds the include_main_func layout: a LinearLayout root and eight TextViews, each found by its
 * own ID. inflate builds the view tree from the layout. bind then looks up the eight TextViews in
 * a fixed order and throws a NullPointerException naming the first one absent. Otherwise it wraps
 * the root and all eight in one object whose fields never change.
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

public final class IncludeMainFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field mirrors its ID with the underscores removed: tv_home_clean_hourse maps to
   * tvHomeCleanHourse, with the spelling kept as in the ID.
   */
  @NonNull
  public final TextView tvHomeCivilianPhone;

  @NonNull
  public final TextView tvHomeCleanHourse;

  @NonNull
  public final TextView tvHomeDistricReport;

  @NonNull
  public final TextView tvHomeFaceVerify;

  @NonNull
  public final TextView tvHomeMore;

  @NonNull
  public final TextView tvHomeRepair;

  @NonNull
  public final TextView tvHomeTempPwd;

  @NonNull
  public final TextView tvHomeVisitorPhoto;

  /**
   * Private; bind is the only caller, and it runs only after all eight TextViews are known to be
   * non-null.
   */
  private IncludeMainFuncBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeCivilianPhone, @NonNull TextView tvHomeCleanHourse,
      @NonNull TextView tvHomeDistricReport, @NonNull TextView tvHomeFaceVerify,
      @NonNull TextView tvHomeMore, @NonNull TextView tvHomeRepair,
      @NonNull TextView tvHomeTempPwd, @NonNull TextView tvHomeVisitorPhoto) {
    this.rootView = rootView;
    this.tvHomeCivilianPhone = tvHomeCivilianPhone;
    this.tvHomeCleanHourse = tvHomeCleanHourse;
    this.tvHomeDistricReport = tvHomeDistricReport;
    this.tvHomeFaceVerify = tvHomeFaceVerify;
    this.tvHomeMore = tvHomeMore;
    this.tvHomeRepair = tvHomeRepair;
    this.tvHomeTempPwd = tvHomeTempPwd;
    this.tvHomeVisitorPhoto = tvHomeVisitorPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast; it is the same object on every call.
    return rootView;
  }

  @NonNull
  public static IncludeMainFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with attachToParent true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.include_main_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a view that is already part of a larger tree, as long as that view is a
   * LinearLayout and all eight IDs appear at or beneath it.
   */
  @NonNull
  public static IncludeMainFuncBinding bind(@NonNull View rootView) {
    String missingId;
    // Same labeled-block pattern: a null lookup records the field name and breaks straight to the
    // throw, skipping the constructor.
    missingId: {
      TextView tvHomeCivilianPhone = (TextView) rootView.findViewById(R.id.tv_home_civilian_phone);
      if (tvHomeCivilianPhone == null) {
        missingId = "tvHomeCivilianPhone";
        break missingId;
      }

      TextView tvHomeCleanHourse = (TextView) rootView.findViewById(R.id.tv_home_clean_hourse);
      if (tvHomeCleanHourse == null) {
        missingId = "tvHomeCleanHourse";
        break missingId;
      }

      TextView tvHomeDistricReport = (TextView) rootView.findViewById(R.id.tv_home_distric_report);
      if (tvHomeDistricReport == null) {
        missingId = "tvHomeDistricReport";
        break missingId;
      }

      TextView tvHomeFaceVerify = (TextView) rootView.findViewById(R.id.tv_home_face_verify);
      if (tvHomeFaceVerify == null) {
        missingId = "tvHomeFaceVerify";
        break missingId;
      }

      // tvHomeMore is fifth in the lookup order, so a layout lacking both it and tv_home_repair
      // reports only "tvHomeMore".
      TextView tvHomeMore = (TextView) rootView.findViewById(R.id.tv_home_more);
      if (tvHomeMore == null) {
        missingId = "tvHomeMore";
        break missingId;
      }

      TextView tvHomeRepair = (TextView) rootView.findViewById(R.id.tv_home_repair);
      if (tvHomeRepair == null) {
        missingId = "tvHomeRepair";
        break missingId;
      }

      TextView tvHomeTempPwd = (TextView) rootView.findViewById(R.id.tv_home_temp_pwd);
      if (tvHomeTempPwd == null) {
        missingId = "tvHomeTempPwd";
        break missingId;
      }

      TextView tvHomeVisitorPhoto = (TextView) rootView.findViewById(R.id.tv_home_visitor_photo);
      if (tvHomeVisitorPhoto == null) {
        missingId = "tvHomeVisitorPhoto";
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // eight TextViews were found.
      return new IncludeMainFuncBinding((LinearLayout) rootView, tvHomeCivilianPhone,
          tvHomeCleanHourse, tvHomeDistricReport, tvHomeFaceVerify, tvHomeMore, tvHomeRepair,
          tvHomeTempPwd, tvHomeVisitorPhoto);
    }
    // Reached only through a break, and missingId is assigned before each break, so the message
    // always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
