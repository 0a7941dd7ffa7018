/*
 * Binds the activity_fault_record_details layout, whose root is a ConstraintLayout, to typed
 * fields: an image list, an included title bar and seven text views. The inflate methods create
 * the tree and pass its root to bind, which looks up the views in field order, wraps the title
 * include in its own binding, and returns an instance only when all nine are present; the first
 * absent one is reported by field name.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * 故障详情
 *
 */
public final class ActivityFaultRecordDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this view as a ConstraintLayout, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvFaultContent;

  @NonNull
  public final TextView tvFaultTime;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvFaultWishTime;

  private ActivityFaultRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull LayoutTitleNormalBinding title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvFaultContent,
      @NonNull TextView tvFaultTime, @NonNull TextView tvFaultType,
      @NonNull TextView tvFaultWishTime) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFaultContent = tvFaultContent;
    this.tvFaultTime = tvFaultTime;
    this.tvFaultType = tvFaultType;
    this.tvFaultWishTime = tvFaultWishTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root; parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_fault_record_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultRecordDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "rvImages";
      RecyclerView rvImages = rootView.findViewById(R.id.rv_images);
      if (rvImages == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before the text views are checked, so a later missing view
      // discards it along with the exception.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "tv1";
      // Field names and resource IDs differ in form: tv1 is found by tv_1, and an absent tv_1 is
      // reported as tv1.
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tvFaultContent";
      TextView tvFaultContent = rootView.findViewById(R.id.tv_fault_content);
      if (tvFaultContent == null) {
        break missingId;
      }

      missingId = "tvFaultTime";
      TextView tvFaultTime = rootView.findViewById(R.id.tv_fault_time);
      if (tvFaultTime == null) {
        break missingId;
      }

      missingId = "tvFaultType";
      TextView tvFaultType = rootView.findViewById(R.id.tv_fault_type);
      if (tvFaultType == null) {
        break missingId;
      }

      missingId = "tvFaultWishTime";
      TextView tvFaultWishTime = rootView.findViewById(R.id.tv_fault_wish_time);
      if (tvFaultWishTime == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new ActivityFaultRecordDetailsBinding((ConstraintLayout) rootView, rvImages,
          binding_title, tv1, tv2, tv3, tvFaultContent, tvFaultTime, tvFaultType, tvFaultWishTime);
    }
    // Only reached through a break, since the block otherwise returns; with tv_fault_time absent
    // the message ends in tvFaultTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
