/*
 * Drives the image carousel on either the first page or the service page, plus the first page's
 * announcement image, from an ads config delivered on the sticky "event_ads_feched" bus channel.
 * Construction subscribes to that channel and sets up the banner. Each delivered config is
 * filtered by page into adsEntityList, which both refreshBanner and the banner click handler read.
 * Each delivery also ends the page's pull-to-refresh. The context must be an AppCompatActivity,
 * because it is cast to one to act as the observer's lifecycle owner.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.SimpleBaseModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.databinding.FragmentFirstPageBinding;
import com.valrimex.city.databinding.FragmentServicePageBinding;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResAdsConfig.AdsEntity;
import com.valrimex.city.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页公告 Model
 * 轮播图 Model
 */
public class BannerModel extends SimpleBaseModel implements Observer<ResAdsConfig> {
    private AdsEntity mHomeAnnouncementEntity;
    /**
     * Ads filtered for the current page, in map iteration order. Banner click positions index into
     * it, and it stays null until a config with a non-null list arrives.
     */
    List<AdsEntity> adsEntityList;


    public BannerModel(ViewBinding binding, Activity context) {
        super(binding, context);
        init();
    }

    @Override
    public void onResume() {}

    private void init() {
        // Sticky observation hands over the most recently posted config at once, so a config
        // fetched before this model existed still fills the banner.
        LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class)
                    .observeSticky((AppCompatActivity) context, this);
        if (binding instanceof FragmentFirstPageBinding) {
            initBanner(((FragmentFirstPageBinding) binding).banner);
            //如果是首页，绑定首页公告监听
            bindListener(((FragmentFirstPageBinding) binding).ivHomeAnnouncement);
        } else if (binding instanceof FragmentServicePageBinding) {
            initBanner(((FragmentServicePageBinding) binding).banner);
        }
    }

    private void initBanner(final Banner banner) {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        // Keeps a 750:340 aspect ratio with integer math; a 1080 px wide screen gives 1080 * 340 /
        // 750 = 489 px high.
        layoutParams.height = layoutParams.width * 340 / 750;
        banner.setLayoutParams(layoutParams);

        //圆点指示器
        banner.setBannerStyle(1);

        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Banner items are the AdsEntity objects themselves, so only those are loaded. The
                // image URL comes from img, and both corner arguments use the same 8 dp
                // conversion.
                if (path instanceof AdsEntity) {
                    Glide.with(context)
                         .load(((AdsEntity) path).img)
                         .apply(RequestOptions.bitmapTransform(
                                 new RoundedCornersTransformation(
                                         ScreenUtils.dip2px(context, 8),
                                         ScreenUtils.dip2px(context, 8)
                                 )
                         )).into(imageView);
                }
            }
        });

        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards get() against a position past the end of the current list and against a
                // missing context.
                if (adsEntityList != null && adsEntityList.size() > position && context != null) {
                    WebViewActivity.openAdsWeb(context, adsEntityList.get(position));
                }
            }
        });
    }

    /**
     * banner
     */
    public List<AdsEntity> getBannerImgList(Map<String, AdsEntity> maplist) {
        // Keeps non-null entries whose key contains ResAdsConfig.HOME on the first page, or
        // ResAdsConfig.SERVICE on the service page. It uses substring matching, so several keys
        // can feed one carousel. Any other binding yields an empty list, and maplist must not be
        // null.
        List<AdsEntity> images = new ArrayList<>();
        if (binding instanceof FragmentFirstPageBinding) {
            for (Map.Entry<String, AdsEntity> entry : maplist.entrySet()) {
                if (entry.getKey().contains(ResAdsConfig.HOME)) {
                    if (entry.getValue() != null) {
                        images.add(entry.getValue());
                    }
                }
            }
        } else if (binding instanceof FragmentServicePageBinding) {
            for (Map.Entry<String, AdsEntity> entry : maplist.entrySet()) {
                if (entry.getKey().contains(ResAdsConfig.SERVICE)) {
                    if (entry.getValue() != null) {
                        images.add(entry.getValue());
                    }
                }
            }
        }
        return images;
    }

    /**
     * 首页公告点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_home_announcement) {
            clickBanner();
        }
    }

    private void clickBanner() {
        if (mHomeAnnouncementEntity != null) {
            WebViewActivity.openAdsWeb(context, mHomeAnnouncementEntity);
        }
    }

    @Override
    public void onChanged(ResAdsConfig resAdsConfig) {
        // A config without a list keeps the previous adsEntityList, so a bad delivery does not
        // clear the banner.
        if (resAdsConfig != null && resAdsConfig.list != null) {
            adsEntityList = getBannerImgList(resAdsConfig.list);
        }
        if (binding instanceof FragmentFirstPageBinding) {
            //刷新公告
            if (resAdsConfig != null && resAdsConfig.list != null) {
                refreshAnnounceAd(
                        resAdsConfig.list.get(ResAdsConfig.HOME_ANNOUNCEMENT),
                        ((FragmentFirstPageBinding) binding)
                );
            }
            //如果不成功，给个提示
            if (resAdsConfig == null || !resAdsConfig.isSuccess()) {
                // Shows the server message, or 加载失败 when there is no config or the message is
                // empty.
                ToastUtil.showToast(context, resAdsConfig == null ||
                        TextUtils.isEmpty(resAdsConfig.message) ? "加载失败"
                        : resAdsConfig.message);
            }
            ((FragmentFirstPageBinding) binding).refreshLayout.finishRefresh();
            // finishRefresh above runs whether or not the load succeeded, so the pull indicator
            // stops either way. The banner is then restarted with whatever adsEntityList now
            // holds.
            refreshBanner(((FragmentFirstPageBinding) binding).banner);
        } else if (binding instanceof FragmentServicePageBinding) {
            ((FragmentServicePageBinding) binding).refreshLayout.finishRefresh();
            refreshBanner(((FragmentServicePageBinding) binding).banner);
        }

    }

    /**
     * 刷新首页公告
     */
    private void refreshAnnounceAd(AdsEntity adsEntity,
                                   FragmentFirstPageBinding firstBinding) {
        firstBinding.ivHomeAnnouncement.setVisibility(View.GONE);
    }

    /**
     * 刷新轮播图
     *
     */
    private void refreshBanner(Banner mBanner) {
        // A null or empty list leaves the banner showing its previous images; otherwise start()
        // renders the new ones.
        if (adsEntityList != null && adsEntityList.size() > 0) {
            mBanner.setImages(adsEntityList).start();
        }
    }
}
