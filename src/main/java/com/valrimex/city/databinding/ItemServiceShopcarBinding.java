/*
 * Binds the item_service_shopcar layout: a LinearLayout root with one text view, listNull, and one
 * RecyclerView, listRecyclerView. bind checks both IDs before creating the binding, so both fields
 * are set on any instance it returns.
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

public final class ItemServiceShopcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listNull;

  @NonNull
  public final RecyclerView listRecyclerView;

  private ItemServiceShopcarBinding(@NonNull LinearLayout rootView, @NonNull TextView listNull,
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
  public static ItemServiceShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_shopcar, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceShopcarBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "listNull";
      TextView listNull = rootView.findViewById(R.id.list_null);
      if (listNull == null) {
        break missingId;
      }

      missingId = "listRecyclerView";
      // Reached only if listNull was found, so a layout missing both views reports listNull, since
      // lookups stop at the first miss.
      RecyclerView listRecyclerView = rootView.findViewById(R.id.list_RecyclerView);
      if (listRecyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemServiceShopcarBinding((LinearLayout) rootView, listNull, listRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
