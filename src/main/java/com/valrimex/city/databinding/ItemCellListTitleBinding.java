/*
 * Wraps an inflated item_cell_list_title tree, a LinearLayout root, and resolves four child views,
 * one of them an XCRoundRectImageView. inflate builds the tree and hands it to bind. bind looks up
 * each view in order and either returns a binding with final references to all of them or throws
 * NullPointerException naming the first missing field.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.model.mine.view.XCRoundRectImageView;

import com.valrimex.city.R;

/**
 * A view binding class for the layout file `item_cell_list_title.xml`.
 */
public final class ItemCellListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthorizationSuccessful;

  /**
   * Typed as XCRoundRectImageView, so the layout must declare that class at iv_header; a plain
   * ImageView there throws ClassCastException in bind.
   */
  @NonNull
  public final XCRoundRectImageView ivHeader;

  @NonNull
  public final RelativeLayout rlPaymentRecord;

  @NonNull
  public final TextView tvHeader;

  private ItemCellListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthorizationSuccessful, @NonNull XCRoundRectImageView ivHeader,
      @NonNull RelativeLayout rlPaymentRecord, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivAuthorizationSuccessful = ivAuthorizationSuccessful;
    this.ivHeader = ivHeader;
    this.rlPaymentRecord = rlPaymentRecord;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching is the addView below, so a true attachToParent
   * with a null parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static ItemCellListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cell_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellListTitleBinding bind(@NonNull View rootView) {
    // Each check records the field name of the view it looks up, so the exception names the first missing one.
    String missingId;
    missingId: {
      missingId = "ivAuthorizationSuccessful";
      // The typed assignment casts the generic findViewById result, so a class mismatch surfaces
      // here, separately from the null check that handles a missing ID.
      ImageView ivAuthorizationSuccessful = rootView.findViewById(R.id.iv_authorization_successful);
      if (ivAuthorizationSuccessful == null) {
        break missingId;
      }

      missingId = "ivHeader";
      XCRoundRectImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "rlPaymentRecord";
      RelativeLayout rlPaymentRecord = rootView.findViewById(R.id.rl_payment_record);
      if (rlPaymentRecord == null) {
        break missingId;
      }

      missingId = "tvHeader";
      TextView tvHeader = rootView.findViewById(R.id.tv_header);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemCellListTitleBinding((LinearLayout) rootView, ivAuthorizationSuccessful,
          ivHeader, rlPaymentRecord, tvHeader);
    }
    // Example: a layout lacking rl_payment_record yields 'Missing required view with ID:
    // rlPaymentRecord', because the two earlier lookups succeeded and tv_header is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
