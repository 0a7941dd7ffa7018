/*
 * Binds the repair_info_dialog layout, a ConstraintLayout root with three image views, a
 * RecyclerView and nine text views. Both inflate overloads inflate the layout detached and pass
 * its root to bind. bind looks up all thirteen children by id in the order the fields are declared
 * and returns a binding only when every lookup succeeds. At the first null it throws, naming that
 * field, and the lookups after it are skipped.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class RepairInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line3;

  /**
   * bind only finds this view and sets no adapter on it, so filling the list is up to the caller.
   */
  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRepairTitle;

  @NonNull
  public final TextView tvTelText;

  @NonNull
  public final TextView tvWishTime;

  @NonNull
  public final TextView tvWishTimeText;

  /**
   * Private and takes the root plus thirteen children, all already checked for null by bind, the
   * only caller.
   */
  private RepairInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
      @NonNull ImageView line1, @NonNull ImageView line3, @NonNull RecyclerView rvPics,
      @NonNull TextView tvDetail, @NonNull TextView tvDetailText, @NonNull TextView tvName,
      @NonNull TextView tvNameText, @NonNull TextView tvPhone, @NonNull TextView tvRepairTitle,
      @NonNull TextView tvTelText, @NonNull TextView tvWishTime,
      @NonNull TextView tvWishTimeText) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.line1 = line1;
    this.line3 = line3;
    this.rvPics = rvPics;
    this.tvDetail = tvDetail;
    this.tvDetailText = tvDetailText;
    this.tvName = tvName;
    this.tvNameText = tvNameText;
    this.tvPhone = tvPhone;
    this.tvRepairTitle = tvRepairTitle;
    this.tvTelText = tvTelText;
    this.tvWishTime = tvWishTime;
    this.tvWishTimeText = tvWishTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, which matters if the view is
    // later placed in a container that relies on them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the ConstraintLayout root, and a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.repair_info_dialog, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairInfoDialogBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "iv2";
      // Lookups follow field order, from iv_2 through tv_wish_time_text, and stop at the first
      // null.
      ImageView iv2 = rootView.findViewById(R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "line1";
      ImageView line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line3";
      ImageView line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "rvPics";
      // Typed as RecyclerView, so an id assigned to another view type would not produce a binding.
      RecyclerView rvPics = rootView.findViewById(R.id.rv_pics);
      if (rvPics == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvDetailText";
      TextView tvDetailText = rootView.findViewById(R.id.tv_detail_text);
      if (tvDetailText == null) {
        break missingId;
      }

      missingId = "tvName";
      // tv_name is checked before tv_phone, so a layout missing both reports only tvName.
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNameText";
      TextView tvNameText = rootView.findViewById(R.id.tv_name_text);
      if (tvNameText == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvRepairTitle";
      TextView tvRepairTitle = rootView.findViewById(R.id.tv_repair_title);
      if (tvRepairTitle == null) {
        break missingId;
      }

      missingId = "tvTelText";
      TextView tvTelText = rootView.findViewById(R.id.tv_tel_text);
      if (tvTelText == null) {
        break missingId;
      }

      missingId = "tvWishTime";
      TextView tvWishTime = rootView.findViewById(R.id.tv_wish_time);
      if (tvWishTime == null) {
        break missingId;
      }

      missingId = "tvWishTimeText";
      TextView tvWishTimeText = rootView.findViewById(R.id.tv_wish_time_text);
      if (tvWishTimeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new RepairInfoDialogBinding((ConstraintLayout) rootView, iv2, line1, line3, rvPics,
          tvDetail, tvDetailText, tvName, tvNameText, tvPhone, tvRepairTitle, tvTelText,
          tvWishTime, tvWishTimeText);
    }
    // For example, if tv_wish_time_text is absent, the first twelve lookups succeed and the
    // message ends with tvWishTimeText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
