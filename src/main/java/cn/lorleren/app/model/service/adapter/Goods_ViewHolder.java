/*
 * Banner page holder that shows each item either as a video player or as a plain image. createView
 * inflates the page and keeps both views in fields, so it must run before onBind. onBind picks by
 * the item's type: type 0 sets up the player with a thumbnail taken from a frame of the same path,
 * and any other type loads the path into the image. getMyvideo exposes the player, and
 * setVideoOnPause and setVideoOnDestroy let callers pause it or pause and then release it.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.lorleren.app.model.service.entity.Goods_Img_Video;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valrimex.city.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class Goods_ViewHolder implements MZViewHolder<Goods_Img_Video> {
    private ImageView goods_img;
    private StandardGSYVideoPlayer goods_VideoView;
    private Context context;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        this.context = context;
        // Inflating with a null parent means the layout's root layout_* attributes are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_goods_item, null);
        goods_img = view.findViewById(R.id.goods_img);
        goods_VideoView = view.findViewById(R.id.goods_VideoView);
        return view;
    }


    @Override
    public void onBind(Context context, int position, Goods_Img_Video data) {
        // 数据绑定
        if (data.getType() == 0) {
            goods_VideoView.setVisibility(View.VISIBLE);
            goods_img.setVisibility(View.GONE);
            // A fresh ImageView is made on each bind to serve as the player's thumbnail.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(data.getPath())
                    .apply(
                            new RequestOptions()
                                    .frame(400000)
                                    .centerCrop())
                    .into(imageView);
            goods_VideoView.setThumbImageView(imageView);
            goods_VideoView.setUp(data.getPath(),true,"视频封面");
            goods_VideoView.getTitleTextView().setVisibility(View.GONE);
            goods_VideoView.getBackButton().setVisibility(View.GONE);
            goods_VideoView.setReleaseWhenLossAudio(true);
            goods_VideoView.setAutoFullWithSize(false);
            goods_VideoView.getFullscreenButton().setVisibility(View.GONE);
            goods_VideoView.setIsTouchWiget(false);
        } else {
            goods_VideoView.setVisibility(View.GONE);
            goods_img.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(data.getPath())
                    .into(goods_img);
        }
    }

    public StandardGSYVideoPlayer getMyvideo() {
        return goods_VideoView;
    }

    public void setVideoOnPause() {
        // The null check covers calls made before createView has set the field.
        if (goods_VideoView != null)
            goods_VideoView.onVideoPause();
    }

    public void setVideoOnDestroy() {
        // The player is paused before release, so release always runs on a stopped player.
        setVideoOnPause();// 先暂停
        if (goods_VideoView != null) {
            goods_VideoView.release();// 释放资源
        }
    }

}
