/*
 * Binds the adapter_popup_list_view layout, a LinearLayout root with an ImageView and a TextView,
 * to typed fields. Inflation always goes through bind, which checks both ids in order and throws
 * naming the first one that is absent.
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

public final class AdapterPopupListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ListBtn;

  @NonNull
  public final TextView tvItem;

  private AdapterPopupListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ListBtn,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ListBtn = ListBtn;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopupListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopupListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as this layout's root; the optional
    // attach is the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_popup_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopupListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "ListBtn";
      // The field name ListBtn and the resource id List_btn differ in case and underscore; the
      // error message uses the field name, not the id.
      ImageView ListBtn = rootView.findViewById(R.id.List_btn);
      if (ListBtn == null) {
        break missingId;
      }

      missingId = "tvItem";
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is ever null.
      return new AdapterPopupListViewBinding((LinearLayout) rootView, ListBtn, tvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
