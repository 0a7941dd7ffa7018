/*
 * Binds the item_fault_roport_record layout to nine child views: three ImageViews and six
 * TextViews. Its root is a ConstraintLayout rather than a LinearLayout. inflate produces the tree
 * and bind resolves each child by id in field order, throwing on the first absent one. getRoot
 * returns ConstraintLayout, so callers that need the root get that type without a cast.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemFaultRoportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivPhoneNum;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvType;

  private ItemFaultRoportRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivIcon, @NonNull TextView ivPhoneNum, @NonNull ImageView line,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeText, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.ivPhoneNum = ivPhoneNum;
    this.line = line;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultRoportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultRoportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_fault_roport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultRoportRecordBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // Every null lookup breaks here to the throw after the block, bypassing the constructor, with
    // missingId set to the field just checked.
    missingId: {
      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivPhoneNum";
      // The view with id iv_phone_num is fetched as a TextView, not an ImageView. The layout must
      // hold a TextView there or the cast inside findViewById throws.
      TextView ivPhoneNum = rootView.findViewById(R.id.iv_phone_num);
      if (ivPhoneNum == null) {
        break missingId;
      }

      missingId = "line";
      // The view with id line is likewise required to be an ImageView.
      ImageView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTimeText";
      TextView tvTimeText = rootView.findViewById(R.id.tv_time_text);
      if (tvTimeText == null) {
        break missingId;
      }

      // If only tv_type is missing, all eight earlier lookups succeed and the message ends with
      // "tvType".
      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout, so binding a root view of any other type throws
      // ClassCastException.
      return new ItemFaultRoportRecordBinding((ConstraintLayout) rootView, iv, ivIcon, ivPhoneNum,
          line, tvLocation, tvName, tvTime, tvTimeText, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
