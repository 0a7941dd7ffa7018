/*
 * Shows the service page: a banner of up to three adverts and a grid of service shortcuts.
 * onCreateView sizes and sets up the banner, then observes two sticky bus events. The ads event
 * feeds the banner through onChanged, refreshBanner and getBannerImgList. The community event sets
 * mCommunityList. Every shortcut is refused with a toast until a non-empty community list has
 * arrived, and two shortcuts also wait for the house list before opening a screen. A banner click
 * rebuilds the same filtered list, so the tapped index maps to the entity that was shown.
 */
package com.valrimex.city.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import cn.lorleren.app.model.home.activity.FaultReportActivity;
import com.valrimex.city.activity.CleanHouseActivity;
import com.valrimex.city.activity.CommunityAct;
import cn.lorleren.app.model.home.activity.RandomCipherActivity;
import com.valrimex.city.activity.Record.PhoneListActivity;
import com.valrimex.city.activity.VedioChat.VideoChatActivity;
import com.valrimex.city.activity.VisitorPhotoActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import com.valrimex.city.activity.face.FaceRegisterActivity;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.manager.GlideImageLoader;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import cn.lorleren.app.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own Observer of the ads event, so onChanged runs on the main thread while
 * the fragment's lifecycle is active.
 */
public class ServiceFragment extends BaseFragment implements Observer<ResAdsConfig>{

    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Ads keyed by slot name. It is null until an ads event arrives, and also when the event has
     * no list; only the three keys read in getBannerImgList are used.
     */
    private java.util.Map<String, ResAdsConfig.AdsEntity> mAdsListEntity;
    /**
     * Non-null only when the latest community event succeeded with at least one item.
     * onViewClicked treats null as not certified and blocks every shortcut.
     */
    private List<ResponseCommunityList.ItemsBean> mCommunityList;
    @Override
    public void onCreateView() {
        initBanner();

        // A sticky observation delivers the last posted value as soon as it registers, so ads
        // fetched before this fragment existed still fill the banner. Passing this as owner ties
        // removal of the observer to the fragment's lifecycle.
        LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class)
                .observeSticky(this, this);

        LiveEventBus.get().with("event_community_fetched", ResponseCommunityList.class)
                .observeSticky(this, responseCommunityList -> {
                    // Reset first, so a later failed or empty event clears an earlier valid list
                    // instead of leaving it in place.
                    mCommunityList = null;
                    if (responseCommunityList != null && responseCommunityList.isSuccess() && responseCommunityList.items != null && responseCommunityList.items.size() > 0) {
                        mCommunityList = responseCommunityList.items;
                    }
                });
    }

    /**
     * Sets size, style, loader, autoplay and click handling once. The images come later from
     * refreshBanner, which calls start only after setImages.
     */
    private void initBanner() {
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(getContext());
        // Keeps a 750:340 ratio using integer division; for example, a screen 1080 pixels wide
        // gives 1080 * 340 / 750 = 489 pixels.
        params.height = params.width * 340 / 750;
        mBanner.setLayoutParams(params);
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(new ImageLoader() {
            // One Glide-backed loader is reused for every slide of this banner.
            GlideImageLoader glideImageLoader = new GlideImageLoader();
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Slides are AdsEntity objects rather than URLs, so the loader reads img from
                // them; any other path type is ignored and the ImageView is left as it was.
                if (path instanceof ResAdsConfig.AdsEntity) {
                    glideImageLoader.displayImage(context, ((ResAdsConfig.AdsEntity) path).img, imageView);
                }
            }
        });
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Rebuilt from the current map in the same slot order refreshBanner used, so
                // position points at the displayed entity as long as the map has not changed
                // since.
                List<ResAdsConfig.AdsEntity> adsEntityList = getBannerImgList();
                // Guards against a position past the end of the list; a later ads event can shrink
                // the list while refreshBanner leaves the old slides visible.
                if (adsEntityList != null && adsEntityList.size() > position) {
                    if (getActivity() != null) {
                        WebViewActivity.openAdsWeb(getActivity(), adsEntityList.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_page;
    }

    @OnClick({2131296796, 2131296829, 2131296844, 2131296817, 2131296799, 2131296832, 2131296851, 2131296830,
             2131296850, 2131296862, 2131296831, 2131296858})
    public void onViewClicked(View view) {
        //默认判断是否有认证信息
        if (mCommunityList == null || mCommunityList.size() <= 0) {
            ToastUtil.showToast(getContext(), "请先进行物业认证");
            return;
        }
        // Stays null for the two asynchronous cases, so the final start skips them; those cases
        // open their screen from the subscription instead.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_baoxiu_his:    //报修
                // The screen opens later, once the house list arrives, and only if it has at least
                // one entry. An error opens nothing and shows a tip.
                App.getInst().getHoustList().subscribe(itemsBeans -> {
                    // The house list may arrive after the fragment has detached, and without an
                    // activity no Intent can be built or started.
                    if (getActivity() == null) {
                        return;
                    }
                    if (itemsBeans != null && itemsBeans.size() > 0) {
                        Intent _intent = new Intent(getActivity(), FaultReportActivity.class);
                        startActivity(_intent);
                    }else {
                        noHouseTip();
                    }
                }, throwable -> {
                    if (getActivity() != null) {
                        ToastUtil.showToastTxt(getActivity(), "获取房屋信息失败");
                    }
                });
                break;

            case R.id.ll_jiadian:     //家电清洗
                // Works like the repair case: it opens only with at least one house, shows the tip
                // otherwise, and shows an error toast on failure.
                App.getInst().getHoustList().subscribe(itemsBeans -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (itemsBeans != null && itemsBeans.size() > 0) {
                        Intent _intent = new Intent(getActivity(), CleanHouseActivity.class);
                        startActivity(_intent);
                    }else {
                        noHouseTip();
                    }
                }, throwable -> {
                    if (getActivity() != null) {
                        ToastUtil.showToastTxt(getActivity(), "获取房屋信息失败");
                    }
                });
                break;

            case R.id.ll_linshi:       //临时密码
                intent = new Intent(getActivity(), RandomCipherActivity.class);
                break;

            case R.id.ll_bianmindianhua:        //便民电话
                intent = new Intent(getContext(), PhoneListActivity.class);
                break;

            case R.id.ll_kaimen:       //开门帮助
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "开门帮助");
                // The help page opens in the shared web screen, with its URL built on NetConfig's
                // base address.
                intent.putExtra("url", NetConfig.WebBaseUrl+"/helpDetail.html?id=7");
                break;
            case R.id.ll_fangke:       //访客拍照
                intent = new Intent(getActivity(), VisitorPhotoActivity.class);
                break;
            case R.id.ll_shequ:       //社区活动
                Intent intent1 = new Intent(getActivity(), CommunityAct.class);
                // The community id comes from preferences with a fallback and is added to the URL
                // through toString, so any stored type works.
                Object cid = PreferenceUtil.getObject(getActivity(),"user_cmid","17");
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "社区活动");
                intent.putExtra("url", NetConfig.WebBaseUrl+"/activityList.html?cid="+cid.toString());
                break;
            case R.id.ll_video:       //视屏通话
                intent = new Intent(getActivity(), VideoChatActivity.class);
                break;
            case R.id.ll_renlian:       //人脸添加
                // Built from the application context, then started like the others through the
                // fragment's startActivity below.
                intent = new Intent(App.getInst(),
                        FaceRegisterActivity.class);
                break;

            default:
                break;
        }

        // Null here means either an asynchronous case or an id with no matching case, which opens
        // nothing.
        if (intent != null) {
            startActivity(intent);
        }

    }

    /**
     * Stores the ads map, or null when the event or its list is missing, then redraws the banner
     * from it.
     */
    @Override
    public void onChanged(ResAdsConfig resAdsConfig) {
        mAdsListEntity = null;
        if (resAdsConfig != null && resAdsConfig.list != null) {
            mAdsListEntity = resAdsConfig.list;
        }
        refreshBanner();
    }

    /**
     * Returns a new list that is never null, holding service_banner1, 2 and 3 in that order, each
     * only when present and valid(). For example, if only slots 1 and 3 are valid, the list has
     * two entries and position 1 means slot 3.
     */
    public List<ResAdsConfig.AdsEntity> getBannerImgList() {
        List<ResAdsConfig.AdsEntity> images = new ArrayList<>();
        if (mAdsListEntity != null) {
            if (mAdsListEntity.get("service_banner1") != null && mAdsListEntity.get("service_banner1").valid()) {
                images.add(mAdsListEntity.get("service_banner1"));
            }

            if (mAdsListEntity.get("service_banner2") != null && mAdsListEntity.get("service_banner2").valid()) {
                images.add(mAdsListEntity.get("service_banner2"));
            }

            if (mAdsListEntity.get("service_banner3") != null && mAdsListEntity.get("service_banner3").valid()) {
                images.add(mAdsListEntity.get("service_banner3"));
            }
        }

        return images;
    }

    /**
     * Shown when the house list comes back null or empty.
     */
    private void noHouseTip(){
        ToastUtil.showToastTxt(getActivity(),"请先办理入住");
    }

    /**
     * An empty list leaves the banner untouched, so slides from an earlier event stay visible;
     * setImages must come before start.
     */
    private void refreshBanner() {
        List<ResAdsConfig.AdsEntity> images = getBannerImgList();
        if (images != null && images.size() > 0) {
            //设置图片集合
            mBanner.setImages(images);
            //banner设置方法全部调用完毕时最后调用
            mBanner.start();
        }
    }
}
