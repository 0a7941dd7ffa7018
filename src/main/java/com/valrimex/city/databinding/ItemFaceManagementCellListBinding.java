/*
 * Binds the item_face_management_cell_list layout: a LinearLayout root holding one inner
 * LinearLayout and five TextViews, exposed as final fields. inflate builds the tree and calls
 * bind, which looks each child up by id in field order. It constructs the binding only when all
 * six exist. The instance holds no other state, so a caller can keep it and set texts on the
 * fields without repeated lookups.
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

public final class ItemFaceManagementCellListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCellContent;

  @NonNull
  public final TextView tvCellName;

  @NonNull
  public final TextView tvEffective;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPostage;

  private ItemFaceManagementCellListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCellContent, @NonNull TextView tvCellName,
      @NonNull TextView tvEffective, @NonNull TextView tvEffectiveTime,
      @NonNull TextView tvPayment, @NonNull TextView tvPostage) {
    this.rootView = rootView;
    this.llCellContent = llCellContent;
    this.tvCellName = tvCellName;
    this.tvEffective = tvEffective;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvPayment = tvPayment;
    this.tvPostage = tvPostage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceManagementCellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceManagementCellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_face_management_cell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceManagementCellListBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // Each failed check breaks out of this labeled block straight to the throw, skipping the
    // constructor. missingId always holds the name of the view being checked at that moment.
    missingId: {
      missingId = "llCellContent";
      LinearLayout llCellContent = rootView.findViewById(R.id.ll_cell_content);
      if (llCellContent == null) {
        break missingId;
      }

      missingId = "tvCellName";
      TextView tvCellName = rootView.findViewById(R.id.tv_cell_name);
      if (tvCellName == null) {
        break missingId;
      }

      // For example, if tv_cell_name is found but tv_effective is not, missingId is "tvEffective"
      // when the break fires and the message ends with that name. The views after it are never
      // looked up.
      missingId = "tvEffective";
      TextView tvEffective = rootView.findViewById(R.id.tv_effective);
      if (tvEffective == null) {
        break missingId;
      }

      missingId = "tvEffectiveTime";
      TextView tvEffectiveTime = rootView.findViewById(R.id.tv_effective_time);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      missingId = "tvPayment";
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        break missingId;
      }

      missingId = "tvPostage";
      TextView tvPostage = rootView.findViewById(R.id.tv_postage);
      if (tvPostage == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a LinearLayout or this cast throws.
      return new ItemFaceManagementCellListBinding((LinearLayout) rootView, llCellContent,
          tvCellName, tvEffective, tvEffectiveTime, tvPayment, tvPostage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
