/*
 * Provides the views of the item_face_manager_payment_record layout: a LinearLayout root, an inner
 * LinearLayout and eight TextViews. Either inflate overload creates the tree and passes it to
 * bind, which checks the nine children one after another and stops at the first absent one. Only a
 * fully populated layout yields an instance, so every public field is non-null for callers that
 * fill in the row's text.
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

public final class ItemFaceManagerPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCellContent;

  @NonNull
  public final TextView tvApplicableUnit;

  @NonNull
  public final TextView tvCellName;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvState;

  private ItemFaceManagerPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCellContent, @NonNull TextView tvApplicableUnit,
      @NonNull TextView tvCellName, @NonNull TextView tvEffectiveTime,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPostage, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llCellContent = llCellContent;
    this.tvApplicableUnit = tvApplicableUnit;
    this.tvCellName = tvCellName;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvOrderNum = tvOrderNum;
    this.tvPayment = tvPayment;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPostage = tvPostage;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceManagerPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceManagerPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets the root's layout attributes be resolved against it even when
    // the caller does not attach. Attachment follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_face_manager_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceManagerPaymentRecordBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // The labeled block turns each null lookup into a single exit: break lands after the block, at
    // the throw, with missingId naming the failed field.
    missingId: {
      missingId = "llCellContent";
      LinearLayout llCellContent = rootView.findViewById(R.id.ll_cell_content);
      if (llCellContent == null) {
        break missingId;
      }

      // Lookups run in this fixed order. With tv_applicable_unit absent, the exception message
      // ends in "tvApplicableUnit" and the seven views after it are never searched.
      missingId = "tvApplicableUnit";
      TextView tvApplicableUnit = rootView.findViewById(R.id.tv_applicable_unit);
      if (tvApplicableUnit == null) {
        break missingId;
      }

      missingId = "tvCellName";
      TextView tvCellName = rootView.findViewById(R.id.tv_cell_name);
      if (tvCellName == null) {
        break missingId;
      }

      missingId = "tvEffectiveTime";
      TextView tvEffectiveTime = rootView.findViewById(R.id.tv_effective_time);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      missingId = "tvOrderNum";
      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      missingId = "tvPayment";
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        break missingId;
      }

      missingId = "tvPaymentTime";
      TextView tvPaymentTime = rootView.findViewById(R.id.tv_payment_time);
      if (tvPaymentTime == null) {
        break missingId;
      }

      missingId = "tvPostage";
      TextView tvPostage = rootView.findViewById(R.id.tv_postage);
      if (tvPostage == null) {
        break missingId;
      }

      // This is the last check. Once tvState is found, control falls through to the return and
      // never reaches the throw.
      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a view of another type throws
      // ClassCastException here.
      return new ItemFaceManagerPaymentRecordBinding((LinearLayout) rootView, llCellContent,
          tvApplicableUnit, tvCellName, tvEffectiveTime, tvOrderNum, tvPayment, tvPaymentTime,
          tvPostage, tvState);
    }
    // Reached only through a break, so missingId is the name assigned just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
