/*
 * Binds the item_dialog_clean_house layout, whose LinearLayout root holds six TextViews, so a
 * caller can reach each of them without further lookups. inflate produces the root and defers to
 * bind. bind checks the six ids in a fixed order, throws at the first one absent, and only then
 * calls the private constructor. Since all views are stored as final references, the holder stays
 * tied to the one root it was built from.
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

public final class ItemDialogCleanHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCleanAdd;

  @NonNull
  public final TextView tvCleanCount;

  @NonNull
  public final TextView tvCleanDel;

  @NonNull
  public final TextView tvCleanName;

  @NonNull
  public final TextView tvCleanSplus;

  @NonNull
  public final TextView tvCleanTypeCost;

  /**
   * Every parameter but the root is a TextView, so only position ties each argument to its field.
   * Keep this order in step with the call in bind.
   */
  private ItemDialogCleanHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCleanAdd, @NonNull TextView tvCleanCount, @NonNull TextView tvCleanDel,
      @NonNull TextView tvCleanName, @NonNull TextView tvCleanSplus,
      @NonNull TextView tvCleanTypeCost) {
    this.rootView = rootView;
    this.tvCleanAdd = tvCleanAdd;
    this.tvCleanCount = tvCleanCount;
    this.tvCleanDel = tvCleanDel;
    this.tvCleanName = tvCleanName;
    this.tvCleanSplus = tvCleanSplus;
    this.tvCleanTypeCost = tvCleanTypeCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCleanHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCleanHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attachToRoot false yields layout params from parent
    // without adding the view. The addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_clean_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCleanHouseBinding bind(@NonNull View rootView) {
    // Look up each required view in turn and stop at the first one that is missing.
    String missingId;
    // Each label is assigned before its lookup, so after a break missingId names exactly the
    // failed view. For example, if tv_clean_del is missing, the message ends with tvCleanDel, and
    // the later three ids are never looked up.
    missingId: {
      missingId = "tvCleanAdd";
      TextView tvCleanAdd = (TextView) rootView.findViewById(R.id.tv_clean_add);
      if (tvCleanAdd == null) {
        break missingId;
      }

      missingId = "tvCleanCount";
      TextView tvCleanCount = (TextView) rootView.findViewById(R.id.tv_clean_count);
      if (tvCleanCount == null) {
        break missingId;
      }

      missingId = "tvCleanDel";
      TextView tvCleanDel = (TextView) rootView.findViewById(R.id.tv_clean_del);
      if (tvCleanDel == null) {
        break missingId;
      }

      missingId = "tvCleanName";
      TextView tvCleanName = (TextView) rootView.findViewById(R.id.tv_clean_name);
      if (tvCleanName == null) {
        break missingId;
      }

      missingId = "tvCleanSplus";
      TextView tvCleanSplus = (TextView) rootView.findViewById(R.id.tv_clean_splus);
      if (tvCleanSplus == null) {
        break missingId;
      }

      missingId = "tvCleanTypeCost";
      TextView tvCleanTypeCost = (TextView) rootView.findViewById(R.id.tv_clean_type_cost);
      if (tvCleanTypeCost == null) {
        break missingId;
      }

      return new ItemDialogCleanHouseBinding((LinearLayout) rootView, tvCleanAdd, tvCleanCount,
          tvCleanDel, tvCleanName, tvCleanSplus, tvCleanTypeCost);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
