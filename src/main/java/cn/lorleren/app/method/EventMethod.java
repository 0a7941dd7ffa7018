/*
 * Sends background requests for ad settings, app switches, the user's house list and a cloud
 * logout. Results are published on named LiveEventBus channels instead of being returned. Each
 * method builds a map with a biz operation name, adds the shared parameters, and sends it through
 * HttpUtil; subscribers on the matching channel receive the posted object. Ad and switch failures
 * become an empty response of the same type carrying a code and message. The house list posts a
 * raw message string or error code instead.
 */
package cn.lorleren.app.method;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResAppSwitch;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class EventMethod {


    public void fetchAds() {
        Map<String, Object> params = new HashMap<>();

        // The community id falls back to "0" when none is stored.
        params.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "0").toString());
        params.put("biz", "ad_new_push_equipment_app");
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(params, ResAdsConfig.class, new HttpUtilInterface<ResAdsConfig>() {
            @Override
            public void backSuccess(ResAdsConfig obj) {
                LiveEventBus.get().with("event_ads_feched").post(obj);
            }

            @Override
            public void backFail(int code, String msg) {
                // The failure is wrapped in a fresh response, so this channel always carries a
                // ResAdsConfig.
                ResAdsConfig resAdsConfig = new ResAdsConfig();
                resAdsConfig.code = code;
                resAdsConfig.message = msg;
                LiveEventBus.get().with("event_ads_feched").post(resAdsConfig);
            }

            @Override
            public void backAbnormal(int code) {
                ResAdsConfig resAdsConfig = new ResAdsConfig();
                // Network errors post code -1 and a fixed message rather than the passed code.
                resAdsConfig.code = -1;
                resAdsConfig.message = "网络连接失败";
                LiveEventBus.get().with("event_ads_feched").post(resAdsConfig);
            }
        });
    }

    public void fetchAppSwitch() {
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "get_app_switch_app");
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(param, ResAppSwitch.class, new HttpUtilInterface<ResAppSwitch>() {
            @Override
            public void backSuccess(ResAppSwitch obj) {
                LiveEventBus.get().with("event_app_switch_fetched").post(obj);
            }

            @Override
            public void backFail(int code, String msg) {
                ResAppSwitch response = new ResAppSwitch();
                response.code = code;
                response.message = msg;
                LiveEventBus.get().with("event_app_switch_fetched").post(response);
            }

            @Override
            public void backAbnormal(int code) {
                // A network error is posted like a server failure, with code -1 and a null
                // message.
                backFail(-1, null);
            }
        });

    }


    public void getHoustList() {
        String aid = PreferenceUtil.getObject(App.mInst, "aid", "").toString();
        String cmId = (String) PreferenceUtil.getObject(App.mInst, "user_cmid", "");
        // Skips the request only when the stored lookup yields null.
        if (cmId == null) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("aid", aid);
        param.put("biz", "account_1st_house_app");
        param.put("cid", cmId);
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        HttpUtil util = new HttpUtil("https://api.example");
        util.getObjectBean(param, ResponseHouseList.class, new HttpUtilInterface<ResponseHouseList>() {
            @Override
            public void backSuccess(ResponseHouseList obj) {
                LiveEventBus.get().with("event_get_houseList").post(obj);
            }

            @Override
            public void backFail(int code, String msg) {
                // Subscribers must check the posted type on this channel: a ResponseHouseList on
                // success, a String message on failure, and an Integer code on a network error.
                LiveEventBus.get().with("event_get_houseList").post(msg);
            }

            @Override
            public void backAbnormal(int code) {
                LiveEventBus.get().with("event_get_houseList").post(code);
            }
        });
    }

    /**
     * 注销云端
     */
    public void logoutClound() {
        String token = PreferenceUtil.getObject(App.mInst, "token", "").toString();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", PreferenceUtil.getObject(App.mInst, "aid", ""));
        // Both aid and account_id are filled from the stored "aid" value.
        map.put("account_id", PreferenceUtil.getObject(App.mInst, "aid", ""));
        map.put("biz", "account_1st_logout_app");
        map.put("token", token);
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        // The result is ignored in every case, so nothing is posted or shown.
        httpUtil.getObjectBean(map, new HttpUtilInterface() {

            @Override
            public void backSuccess(Object obj) {
            }

            @Override
            public void backFail(int code, String msg) {
            }

            @Override
            public void backAbnormal(int code) {
            }
        });
    }

}
