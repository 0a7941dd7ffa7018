/*
 * Binds the item_community_activity layout, a LinearLayout root holding one ImageView and four
 * TextViews, to final fields. inflate parses the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each view by id in a fixed order and throws on the first
 * absent one; otherwise it builds the holder through the private constructor.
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

public final class ItemCommunityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNeirong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuanjia;

  private ItemCommunityActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvNeirong, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZhuanjia) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNeirong = tvNeirong;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhuanjia = tvZhuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView below when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_community_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityActivityBinding bind(@NonNull View rootView) {
    // Look up each required view in turn and stop at the first one that is missing.
    String missingId;
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvNeirong";
      TextView tvNeirong = (TextView) rootView.findViewById(R.id.tv_neirong);
      if (tvNeirong == null) {
        break missingId;
      }

      missingId = "tvTime";
      // The field tvTime is found under the id tv_time_ with a trailing underscore, so renaming
      // that id in the layout must be matched here.
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time_);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvZhuanjia";
      TextView tvZhuanjia = (TextView) rootView.findViewById(R.id.tv_zhuanjia);
      if (tvZhuanjia == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other type makes bind fail with
      // ClassCastException even when all the child views exist.
      return new ItemCommunityActivityBinding((LinearLayout) rootView, ivImage, tvNeirong, tvTime,
          tvTitle, tvZhuanjia);
    }
    // missingId still holds the label set just before the failed lookup. For example, it is
    // "tvTitle" when tv_title is absent, and tv_zhuanjia is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
