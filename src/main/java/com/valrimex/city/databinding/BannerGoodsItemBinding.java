/*
 * Wraps the banner_goods_item layout so callers reach its ImageView and its StandardGSYVideoPlayer
 * through typed fields. Both inflate overloads end in bind. The constructor is private, so bind is
 * the only way to create an instance, and bind fills every field.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valrimex.city.R;

public final class BannerGoodsItemBinding implements ViewBinding {
  /**
   * Holds the view that bind received. bind casts it to RelativeLayout without a check, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final StandardGSYVideoPlayer goodsVideoView;

  private BannerGoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goodsImg,
      @NonNull StandardGSYVideoPlayer goodsVideoView) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsVideoView = goodsVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout params here, and the view is added on the next step.
    View root = inflater.inflate(R.layout.banner_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerGoodsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "goodsImg";
      ImageView goodsImg = rootView.findViewById(R.id.goods_img);
      if (goodsImg == null) {
        break missingId;
      }

      missingId = "goodsVideoView";
      StandardGSYVideoPlayer goodsVideoView = rootView.findViewById(R.id.goods_VideoView);
      if (goodsVideoView == null) {
        break missingId;
      }

      return new BannerGoodsItemBinding((RelativeLayout) rootView, goodsImg, goodsVideoView);
    }
    // Reached only through a break. For example, if goods_img is found but goods_VideoView is not,
    // the message ends in goodsVideoView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
