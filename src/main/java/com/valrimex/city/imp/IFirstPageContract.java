/*
 * Groups the contracts for a first-page screen. A presenter supplies banner ad entries. A banner
 * model fetches banner data asynchronously through a ValueCallBack. A view is driven to redraw its
 * banner, weather, notices and announcement ad, to show loading and door-opening feedback, and to
 * expose its context, handler and two door buttons.
 */
package com.valrimex.city.imp;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.valrimex.city.bean.BannerInfo;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.bean.WeatherInfo;
import com.valrimex.city.entity.response.ResAdsConfig;

import java.util.List;

public interface IFirstPageContract {


    interface IFirstPagePresenter {

        List<ResAdsConfig.AdsEntity> getBannerImgList();
    }


    interface IFirstPageBannerModel {

        /**
         * Returns immediately; the result arrives later through the callback's success or failure
         * method.
         */
        void requestBannerInfo(ValueCallBack<List<BannerInfo>> callBack);

    }


    interface IFirstPageView {

        void refreshBanner( );
        void refreshWeather(WeatherInfo weatherInfo);
        void refreshWuyeGonggao(List<MessageInfo> messageInfoList);
        void refreshAnnounceAd(ResAdsConfig.AdsEntity adsEntity);
        void stopRefreshView();

        void showToast(String tip);
        void openDoorSuccess(boolean type);
        void openDoorFail(boolean type);
        Context getmContext();
        void cancelLoading();
        void showLoading(String lodingType);
        Handler getHandler();

        ImageView getUnitBtn();
        ImageView getGateBtn();

    }


}
