/*
 * Binds the include_health_main_top layout, the largest view set here: a LinearLayout root, an
 * ArcDragMenu, an ImageView and thirteen TextViews. The inflate overloads produce a view tree and
 * pass it to bind. bind is the only place the private constructor is called, so holders can rely
 * on all fifteen child fields being non-null. A layout that drops or renames any of these ids
 * makes bind throw instead of returning.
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
import com.valrimex.city.views.arcview.ArcDragMenu;

public final class IncludeHealthMainTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns whatever view has id arcdragmenu. That view must be an ArcDragMenu or a subclass,
   * or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final ArcDragMenu arcdragmenu;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodSugar;

  @NonNull
  public final TextView tvBodyTempreture;

  @NonNull
  public final TextView tvBoneMass;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvHealthRsult2;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvRslt;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvTestReport;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field order, and bind passes the views in exactly that order. Adding a
   * view therefore means changing the fields, this signature and the call in bind together.
   */
  private IncludeHealthMainTopBinding(@NonNull LinearLayout rootView,
      @NonNull ArcDragMenu arcdragmenu, @NonNull ImageView ivFlag,
      @NonNull TextView tvBloodOxygen, @NonNull TextView tvBloodPressure,
      @NonNull TextView tvBloodSugar, @NonNull TextView tvBodyTempreture,
      @NonNull TextView tvBoneMass, @NonNull TextView tvComprehensive,
      @NonNull TextView tvHealthRsult2, @NonNull TextView tvHeartRate, @NonNull TextView tvRslt,
      @NonNull TextView tvSleep, @NonNull TextView tvSport, @NonNull TextView tvTestReport,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.arcdragmenu = arcdragmenu;
    this.ivFlag = ivFlag;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodSugar = tvBloodSugar;
    this.tvBodyTempreture = tvBodyTempreture;
    this.tvBoneMass = tvBoneMass;
    this.tvComprehensive = tvComprehensive;
    this.tvHealthRsult2 = tvHealthRsult2;
    this.tvHeartRate = tvHeartRate;
    this.tvRslt = tvRslt;
    this.tvSleep = tvSleep;
    this.tvSport = tvSport;
    this.tvTestReport = tvTestReport;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent. It is added
    // by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_health_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthMainTopBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each lookup and read only after a break, so at the throw it
    // always holds the field name of the view that was not found.
    String missingId;
    missingId: {
      // The fifteen lookups run top to bottom and stop at the first absent id. For example, if
      // tv_sleep and tv_time are both missing, only "tvSleep" appears in the message and tv_time
      // is never searched.
      missingId = "arcdragmenu";
      ArcDragMenu arcdragmenu = rootView.findViewById(R.id.arcdragmenu);
      if (arcdragmenu == null) {
        break missingId;
      }

      missingId = "ivFlag";
      ImageView ivFlag = rootView.findViewById(R.id.iv_flag);
      if (ivFlag == null) {
        break missingId;
      }

      missingId = "tvBloodOxygen";
      TextView tvBloodOxygen = rootView.findViewById(R.id.tv_blood_oxygen);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      missingId = "tvBloodPressure";
      TextView tvBloodPressure = rootView.findViewById(R.id.tv_blood_pressure);
      if (tvBloodPressure == null) {
        break missingId;
      }

      missingId = "tvBloodSugar";
      TextView tvBloodSugar = rootView.findViewById(R.id.tv_blood_sugar);
      if (tvBloodSugar == null) {
        break missingId;
      }

      missingId = "tvBodyTempreture";
      TextView tvBodyTempreture = rootView.findViewById(R.id.tv_body_tempreture);
      if (tvBodyTempreture == null) {
        break missingId;
      }

      missingId = "tvBoneMass";
      TextView tvBoneMass = rootView.findViewById(R.id.tv_bone_mass);
      if (tvBoneMass == null) {
        break missingId;
      }

      missingId = "tvComprehensive";
      TextView tvComprehensive = rootView.findViewById(R.id.tv_comprehensive);
      if (tvComprehensive == null) {
        break missingId;
      }

      missingId = "tvHealthRsult2";
      // The id tv_health_rsult2 and the field tvHealthRsult2 keep the layout's spelling. The error
      // message uses the field name, not the resource id.
      TextView tvHealthRsult2 = rootView.findViewById(R.id.tv_health_rsult2);
      if (tvHealthRsult2 == null) {
        break missingId;
      }

      missingId = "tvHeartRate";
      TextView tvHeartRate = rootView.findViewById(R.id.tv_heart_rate);
      if (tvHeartRate == null) {
        break missingId;
      }

      missingId = "tvRslt";
      TextView tvRslt = rootView.findViewById(R.id.tv_rslt);
      if (tvRslt == null) {
        break missingId;
      }

      missingId = "tvSleep";
      TextView tvSleep = rootView.findViewById(R.id.tv_sleep);
      if (tvSleep == null) {
        break missingId;
      }

      missingId = "tvSport";
      TextView tvSport = rootView.findViewById(R.id.tv_sport);
      if (tvSport == null) {
        break missingId;
      }

      missingId = "tvTestReport";
      TextView tvTestReport = rootView.findViewById(R.id.tv_test_report);
      if (tvTestReport == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new IncludeHealthMainTopBinding((LinearLayout) rootView, arcdragmenu, ivFlag,
          tvBloodOxygen, tvBloodPressure, tvBloodSugar, tvBodyTempreture, tvBoneMass,
          tvComprehensive, tvHealthRsult2, tvHeartRate, tvRslt, tvSleep, tvSport, tvTestReport,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
