/*
 * Exposes the item_far_infrared layout's LinearLayout root, a RoundImageView and one TextView.
 * inflate creates the tree and bind fetches both children by id, returning a binding only when
 * each is present.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;

public final class ItemFarInfraredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvFarInfraredYanshi;

  private ItemFarInfraredBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivImg,
      @NonNull TextView tvFarInfraredYanshi) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvFarInfraredYanshi = tvFarInfraredYanshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarInfraredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarInfraredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only informs the layout params, and
    // the addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_far_infrared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarInfraredBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "ivImg";
      // findViewById casts to the declared type, so the view with id iv_img must be a
      // RoundImageView or this assignment throws ClassCastException.
      RoundImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvFarInfraredYanshi";
      TextView tvFarInfraredYanshi = rootView.findViewById(R.id.tv_far_infrared_yanshi);
      // A missing tv_far_infrared_yanshi leaves missingId as "tvFarInfraredYanshi" for the message
      // thrown after the block.
      if (tvFarInfraredYanshi == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to pass.
      return new ItemFarInfraredBinding((LinearLayout) rootView, ivImg, tvFarInfraredYanshi);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
