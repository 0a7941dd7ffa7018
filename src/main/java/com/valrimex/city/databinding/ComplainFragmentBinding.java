/*
 * Gives typed access to the ten views of the complain_fragment layout. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind, which looks up
 * each required ID in a fixed order before calling the private constructor. A returned instance
 * therefore holds a non-null reference for every field and never a partial set. The first ID that
 * cannot be found ends the lookups with a NullPointerException naming that field.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ComplainFragmentBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ETAddress;

  @NonNull
  public final EditText ETName;

  @NonNull
  public final EditText ETPhone;

  @NonNull
  public final EditText comlainRepairEt1;

  @NonNull
  public final TextView currentTimeShow;

  @NonNull
  public final GridView gw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout selectTime;

  @NonNull
  public final ImageView serviceTimeArrow;

  @NonNull
  public final TextView tvHistoryRecord;

  private ComplainFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText ETAddress,
      @NonNull EditText ETName, @NonNull EditText ETPhone, @NonNull EditText comlainRepairEt1,
      @NonNull TextView currentTimeShow, @NonNull GridView gw, @NonNull ImageView ivBack,
      @NonNull RelativeLayout selectTime, @NonNull ImageView serviceTimeArrow,
      @NonNull TextView tvHistoryRecord) {
    this.rootView = rootView;
    this.ETAddress = ETAddress;
    this.ETName = ETName;
    this.ETPhone = ETPhone;
    this.comlainRepairEt1 = comlainRepairEt1;
    this.currentTimeShow = currentTimeShow;
    this.gw = gw;
    this.ivBack = ivBack;
    this.selectTime = selectTime;
    this.serviceTimeArrow = serviceTimeArrow;
    this.tvHistoryRecord = tvHistoryRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false; the parent is passed only so the root gets layout parameters of
    // the parent's type, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.complain_fragment, parent, false);
    // With attachToParent true a null parent makes addView throw; the root is added before bind
    // runs, so a missing ID still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the field whose view was absent.
    String missingId;
    missingId: {
      missingId = "ETAddress";
      EditText ETAddress = rootView.findViewById(R.id.ET_address);
      if (ETAddress == null) {
        break missingId;
      }

      // Example: with ET_address present and ET_name absent, missingId is "ETName" at the next
      // break and the error ends in ETName, the field name rather than the resource name.
      missingId = "ETName";
      EditText ETName = rootView.findViewById(R.id.ET_name);
      if (ETName == null) {
        break missingId;
      }

      missingId = "ETPhone";
      EditText ETPhone = rootView.findViewById(R.id.ET_phone);
      if (ETPhone == null) {
        break missingId;
      }

      missingId = "comlainRepairEt1";
      EditText comlainRepairEt1 = rootView.findViewById(R.id.comlain_repair_et_1);
      if (comlainRepairEt1 == null) {
        break missingId;
      }

      missingId = "currentTimeShow";
      TextView currentTimeShow = rootView.findViewById(R.id.currentTimeShow);
      if (currentTimeShow == null) {
        break missingId;
      }

      missingId = "gw";
      GridView gw = rootView.findViewById(R.id.gw);
      if (gw == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "selectTime";
      RelativeLayout selectTime = rootView.findViewById(R.id.selectTime);
      if (selectTime == null) {
        break missingId;
      }

      missingId = "serviceTimeArrow";
      ImageView serviceTimeArrow = rootView.findViewById(R.id.service_time_arrow);
      if (serviceTimeArrow == null) {
        break missingId;
      }

      missingId = "tvHistoryRecord";
      TextView tvHistoryRecord = rootView.findViewById(R.id.tv_history_record);
      if (tvHistoryRecord == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ComplainFragmentBinding((LinearLayout) rootView, ETAddress, ETName, ETPhone,
          comlainRepairEt1, currentTimeShow, gw, ivBack, selectTime, serviceTimeArrow,
          tvHistoryRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
