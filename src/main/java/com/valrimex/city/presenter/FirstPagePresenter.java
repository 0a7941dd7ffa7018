/*
 * Drives the home screen. initData starts an ad fetch through App and a community lookup through
 * ShopManager. The ad result arrives in onChanged, since this presenter observes ResAdsConfig, and
 * onChanged stores the ad map that getBannerImgList reads. getNotice registers the notice listener
 * on mMessageListRequest and requests the list; updateGongGao repeats that request with the same
 * arguments and relies on the listener getNotice set. openDoor posts a door-open request and
 * reports the outcome to the view, and the two setters save the last building key and gate device
 * id in preferences.
 */
package com.valrimex.city.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.engine.request.MessageListRequest;
import com.valrimex.city.engine.request.WeatherInfoRequest;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.imp.IFirstPageContract;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstPagePresenter implements IFirstPageContract.IFirstPagePresenter, Observer<ResAdsConfig> {

    private IFirstPageContract.IFirstPageView firstPageView;
    private final WeatherInfoRequest weatherInfoRequest;
    private final MessageListRequest mMessageListRequest;
    /**
     * Ad entries keyed by slot name; null until the first onChanged, and set back to null when a
     * response has no list, in which case getBannerImgList returns an empty list.
     */
    private java.util.Map<String, ResAdsConfig.AdsEntity> mAdsListEntity;

    public FirstPagePresenter(IFirstPageContract.IFirstPageView iFirstPageView) {
        firstPageView = iFirstPageView;

        weatherInfoRequest = new WeatherInfoRequest();
        mMessageListRequest = new MessageListRequest();
    }

    public void initData() {
        App.getInst().fetchAds();

        ShopManager.getInstance().getAccountCommunity();
    }

    public void getNotice() {
        mMessageListRequest.setOnMessageCallbackListener(new MessageListRequest.OnMessageCallbackListener() {
            @Override
            public void onSuccessList(List<MessageInfo> messageInfo) {
                firstPageView.refreshWuyeGonggao(messageInfo);
            }

            @Override
            public void onFail(int code, String message) {
                firstPageView.refreshWuyeGonggao(null);
            }

            @Override
            public void onNetError(int code, String message) {

            }
        });
        mMessageListRequest.getMessageList("1", "1", 1);
    }

    public void updateGongGao() {
        //更新公告数据
        mMessageListRequest.getMessageList("1", "1", 1);
    }

    public void setCurUnitKeyInfo(KeyInfo keyinfo) {
        PreferenceUtil.putObject(firstPageView.getmContext(), "xfc_last_building_key", keyinfo);
    }

    public void setCurGateKey(String device_id) {
        PreferenceUtil.putObject(firstPageView.getmContext(), "xfc_last_gata_key", device_id);
    }

    @Override
    public List<ResAdsConfig.AdsEntity> getBannerImgList() {
        // Collects the five banner slots in fixed order, home_banner1 through home_banner5, and
        // skips any slot that is missing or whose valid() is false. For example, if only slots 2
        // and 4 are valid the result is [banner2, banner4].
        List<ResAdsConfig.AdsEntity> imgList = new ArrayList<>();

        if (mAdsListEntity != null) {
            if (mAdsListEntity.get("home_banner1") != null
                    && mAdsListEntity.get("home_banner1").valid()) {
                imgList.add(mAdsListEntity.get("home_banner1"));
            }

            if (mAdsListEntity.get("home_banner2") != null
                    && mAdsListEntity.get("home_banner2").valid()) {
                imgList.add(mAdsListEntity.get("home_banner2"));
            }
            if (mAdsListEntity.get("home_banner3") != null
                    && mAdsListEntity.get("home_banner3").valid()) {
                imgList.add(mAdsListEntity.get("home_banner3"));
            }
            if (mAdsListEntity.get("home_banner4") != null
                    && mAdsListEntity.get("home_banner4").valid()) {
                imgList.add(mAdsListEntity.get("home_banner4"));
            }
            if (mAdsListEntity.get("home_banner5") != null
                    && mAdsListEntity.get("home_banner5").valid()) {
                imgList.add(mAdsListEntity.get("home_banner5"));
            }
        }
        return imgList;
    }

    public void openDoor(final boolean isGateDoor, final String doorId) {
        Map<String, String> map = new HashMap<>();
        // The request carries the account id from the stored user info, a fixed biz name and the
        // door id.
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "account_1st_open_the_door_app");
        map.put("did", doorId);
        // The loading dialog opens before the request, and each of the three callbacks cancels it,
        // so every outcome closes it.
        firstPageView.showLoading("正在开门...");

        HttpUtils.getInstance().postRequestInfoNew("https://api.doorapp.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object data) {
                firstPageView.cancelLoading();
                firstPageView.showToast("门开啦！");
                // isGateDoor is passed back unchanged on success and on both failure paths.
                firstPageView.openDoorSuccess(isGateDoor);
            }

            @Override
            public void onHttpRequestFail(int errcode, String errmsg) {
                firstPageView.cancelLoading();
                firstPageView.showToast("开门失败，请稍后重试！");
                firstPageView.openDoorFail(isGateDoor);
            }

            @Override
            public void onNetworkError() {
                firstPageView.cancelLoading();
                firstPageView.showToast(firstPageView.getmContext().getString(R.string.net_error));
                firstPageView.openDoorFail(isGateDoor);
            }
        });
    }

    @Override
    public void onChanged(ResAdsConfig responseBody) {
        // Cleared first so that a response without a list leaves no banners from an earlier load.
        mAdsListEntity = null;

        if (responseBody != null && responseBody.list != null) {
            //加载成功之后更新公告数据
            firstPageView.refreshAnnounceAd(responseBody.list.get(ResAdsConfig.HOME_ANNOUNCEMENT));//首页公告栏广告数据
            mAdsListEntity = responseBody.list;
        } else {
            firstPageView.refreshAnnounceAd(null);
        }

        // This check does not depend on the list check above, so an unsuccessful response that
        // still carries a list both updates the ads and shows a toast. The toast uses the server
        // message, or a generic load-failed text when the response is null or its message is
        // empty.
        if (responseBody == null || !responseBody.isSuccess()) {
            firstPageView.showToast((responseBody == null || TextUtils.isEmpty(responseBody.message)) ? "加载失败" : responseBody.message);
        }
        // The refresh view stops and the banner redraws on every call, whether the load succeeded
        // or not, after mAdsListEntity has been set.
        firstPageView.stopRefreshView();

        firstPageView.refreshBanner();
    }
}
