/*
 * Binds the item_confirm_order layout, pairing a TextView and a RecyclerView under a LinearLayout
 * root. inflate hands the root to bind. bind looks up list_null and then list_RecyclerView,
 * throwing with the name of the first one absent; only after both are found does it call the
 * private constructor.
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

import com.valrimex.city.R;

public final class ItemConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listNull;

  @NonNull
  public final RecyclerView listRecyclerView;

  private ItemConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView listNull,
      @NonNull RecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.listNull = listNull;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other inflate calls, parent only shapes layout params here. An attachToParent of
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderBinding bind(@NonNull View rootView) {
    // Look up each required view in turn and stop at the first one that is missing.
    String missingId;
    missingId: {
      missingId = "listNull";
      TextView listNull = (TextView) rootView.findViewById(R.id.list_null);
      if (listNull == null) {
        break missingId;
      }

      missingId = "listRecyclerView";
      // The id keeps mixed case, list_RecyclerView, while the label reported on failure is
      // listRecyclerView.
      RecyclerView listRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_RecyclerView);
      if (listRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind accepts only views whose root is of that type;
      // any other root raises ClassCastException.
      return new ItemConfirmOrderBinding((LinearLayout) rootView, listNull, listRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
