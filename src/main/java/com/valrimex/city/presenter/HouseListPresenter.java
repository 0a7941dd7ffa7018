/*
 * Builds one request from the stored account id ("aid"), the stored community id ("user_cmid") and
 * the logged-in user's id, and turns the reply into a single callback call: the parsed item list
 * on success, and a bare onFailure for both an HTTP failure and a network error, so the caller
 * cannot tell those two apart.
 */
package com.valrimex.city.presenter;

import com.valrimex.city.App;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.imp.IHouseList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 房产列表: the houses of the user in the current community (account_1st_house_app).
 */
public class HouseListPresenter implements IHouseList {

    /**
     * Set once by the constructor; every request made by this presenter reports to it.
     */
    private IHouseList.IHouseListCallback callback;

    public HouseListPresenter(IHouseList.IHouseListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void getHoustList() {
        Map<String, String> param = new HashMap<>();
        param.put("aid", PreferenceUtil.getObject(App.mInst, "aid", "").toString());
        param.put("biz", "account_1st_house_app");
        param.put("cid", PreferenceUtil.getObject(App.mInst, "user_cmid", "").toString());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, ResponseHouseList.class,
                new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object bean) {
                        // The bean is the ResponseHouseList parsed from the reply, as asked for by
                        // the class handed to postRequestInfoNew; only its items reach the
                        // callback.
                        callback.onSuccess(((ResponseHouseList) bean).getItems());
                    }

                    @Override
                    public void onHttpRequestFail(int code, String msg) {
                        callback.onFailure();
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure();
                    }
                });
    }
}
