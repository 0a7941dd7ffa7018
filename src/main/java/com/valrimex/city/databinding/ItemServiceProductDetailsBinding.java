/*
 * Binds the item_service_product_details layout, a LinearLayout root with a LabelsView, a
 * RecyclerView and a TextView. inflate builds the tree without attaching it and adds it to the
 * parent only on request. It then passes the layout root to bind, which resolves all three
 * children or throws.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.valrimex.city.R;

public final class ItemServiceProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labels;

  /**
   * The binding only holds the RecyclerView and sets neither a layout manager nor an adapter. The
   * caller must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView labelsRecyclerView;

  @NonNull
  public final TextView titleName;

  private ItemServiceProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labels, @NonNull RecyclerView labelsRecyclerView,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.labels = labels;
    this.labelsRecyclerView = labelsRecyclerView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_product_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers asking for
      // attachment must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // For a tree missing labels_RecyclerView, the first lookup succeeds, the second breaks out and
    // the message names labelsRecyclerView. titleName is then never looked up.
    missingId: {
      missingId = "labels";
      LabelsView labels = rootView.findViewById(R.id.labels);
      if (labels == null) {
        break missingId;
      }

      missingId = "labelsRecyclerView";
      RecyclerView labelsRecyclerView = rootView.findViewById(R.id.labels_RecyclerView);
      if (labelsRecyclerView == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass, so a non-LinearLayout root gives
      // ClassCastException rather than the missing-view message.
      return new ItemServiceProductDetailsBinding((LinearLayout) rootView, labels,
          labelsRecyclerView, titleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
