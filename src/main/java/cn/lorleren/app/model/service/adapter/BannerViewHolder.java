/*
 * Gives the banner one ImageView page per ad: createView builds and keeps the view, and onBind
 * later loads the ad's picture into that same view.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Banner page of the service tab: the shop ad's picture.
 */
public class BannerViewHolder implements MZViewHolder<ResAdsConfig.AdsEntity> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        // Centre crop fills the whole page whatever the picture's shape.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, ResAdsConfig.AdsEntity data) {
        // This relies on createView having set mImageView first; Glide loads the picture
        // asynchronously.
        Glide.with(context).load(data.img).into(mImageView);
    }
}
