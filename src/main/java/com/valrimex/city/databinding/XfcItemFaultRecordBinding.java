/*
 * Binds the xfc_item_fault_record layout, a ConstraintLayout root with one image and three text
 * views. inflate creates the tree and passes it to bind. bind finds the four children by id and
 * throws, naming the first one that is absent. On success the binding keeps them in final fields.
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

public final class XfcItemFaultRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private XfcItemFaultRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XfcItemFaultRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XfcItemFaultRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent type,
    // while addView below attaches it only when asked; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xfc_item_fault_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XfcItemFaultRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each null lookup records its field name and breaks out of this block to the throw; without a
    // break, the return inside the block is reached. The lookup order is ivPic, tvDescription,
    // tvTime, tvTypeName, so only the earliest missing view is named.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        missingId = "tvDescription";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        missingId = "tvTypeName";
        break missingId;
      }

      return new XfcItemFaultRecordBinding((ConstraintLayout) rootView, ivPic, tvDescription,
          tvTime, tvTypeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
