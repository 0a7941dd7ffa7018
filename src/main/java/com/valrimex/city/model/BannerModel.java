/*
 * Fetches banner entries for the current user and community, and caches them so their image URLs
 * can be pulled out later. requestBannerInfo posts aid, biz and community_id. On success it
 * replaces the cache with the response items and hands that same list to the callback. Failures
 * and network errors reach the callback as -10086 with a localized message. getBannerImgList then
 * parses each cached entry's data string as JSON and flattens its comma-separated img values into
 * one reused list.
 */
package com.valrimex.city.model;

import android.util.Log;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.BannerInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.imp.IFirstPageContract;
import com.valrimex.city.imp.ValueCallBack;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerModel implements IFirstPageContract.IFirstPageBannerModel {

    List<BannerInfo> bannerInfos = new ArrayList<>();

    List<String> bannerImgList = new ArrayList<>();


    @Override
    public void requestBannerInfo(final ValueCallBack<List<BannerInfo>> callBack) {

        Map<String, String> map = new HashMap<>();
        Log.e("aidbaner", UserUtils.getUserInfo().getUser_id());
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "ad_app");
        // The community id comes from the "user_cmid" preference and falls back to "1" when unset.
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        HttpUtils.getInstance().postRequestInfoNew("https://api.community.example", map,
                BannerInfo.class, new HttpUtils.OnHttpRequestCallBack() {

                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        Log.e("yufsbanner", "result》》》》》requestBannerInfo》》1》》》》》" + result);
                        BannerInfo info = (BannerInfo) result;
                        // Clearing first makes each successful response replace the cache rather
                        // than append to it. The callback receives the cache list itself, so a
                        // later request changes what the caller holds.
                        bannerInfos.clear();
                        bannerInfos.addAll(info.items);
                        callBack.onSuccess(bannerInfos);

                    }

                    @Override
                    public void onHttpRequestFail(int errorNo, String errMsg) {
                        Log.e("bnner.err", errMsg);
                        // The server's error number and message are not passed on; the caller
                        // always sees -10086 with a generic retry message.
                        callBack.onFail(-10086, App.getInst().getString(R.string.load_fail_try_again));
                    }

                    @Override
                    public void onNetworkError() {
                        callBack.onFail(-10086, App.getInst().getString(R.string.net_error));
                    }
                });


    }

    /**
     * Returns the live cache, which stays empty until the first successful response.
     */
    public List<BannerInfo> getBannerInfo() {
        return bannerInfos;
    }

    public List<String> getBannerImgList() {
        // The same list object is cleared and refilled on every call, so any reference returned
        // earlier changes too.
        bannerImgList.clear();
        for (BannerInfo info : bannerInfos) {
            Log.e("yufs", "info.data:>>>>>>11>>>>>>> " + info.data);
            try {
                JSONObject jsonObject = new JSONObject(info.data);
                // "img" holds comma-separated image URLs
                String[]  array=jsonObject.optString("img").split(",");
                System.out.println(array.length);
                for (int i=0;i<array.length;i++) {
                    String image_url  = array[i];
                    System.out.println(array[i]);
                    bannerImgList.add(image_url);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bannerImgList;
    }
}
