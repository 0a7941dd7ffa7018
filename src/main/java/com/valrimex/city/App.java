package com.valrimex.city;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.method.EventMethod;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.manager.MyActivityManager;

import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The application: holds itself for code without a Context at hand, the stack of open screens, and
 * whether this start is the first one of a newer version (set by the welcome screen).
 */
public class App extends Application {

    public static App mInst;

    /**
     * True while the guide of a newly installed or updated version is shown.
     */
    public static boolean isisFirstOpenApp;

    public static App getInst() {
        return mInst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInst = this;
        fetchAds();
    }

    public MyActivityManager getmActivityManager() {
        return MyActivityManager.getInstance();
    }

    private int aliasSequence;

    /**
     * Tells the push service who is logged in on this device: the user id as alias, or no alias
     * once logged out.
     */
    public void setJpushAliasAndTags() {
        if (UserUtils.isLogin()) {
            JPushInterface.setAlias(this, ++aliasSequence, UserUtils.getUserInfo().getUser_id());
        } else {
            JPushInterface.deleteAlias(this, ++aliasSequence);
        }
    }

    /**
     * Fetches the ads; they arrive on "event_ads_feched".
     */
    public void fetchAds() {
        new EventMethod().fetchAds();
    }

    /**
     * Fetches the user's switches; they arrive on "event_app_switch_fetched".
     */
    public void fetchAppSwitch() {
        new EventMethod().fetchAppSwitch();
    }

    /**
     * The user's houses in the current community (an empty list when there are none); a failed
     * request ends in onError with the server's message.
     */
    public Observable<List<ResponseHouseList.ItemsBean>> getHoustList() {
        return Observable.create(emitter -> {
            Map<String, Object> param = new HashMap<>();
            param.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
            param.put("biz", "account_1st_house_app");
            param.put("cid", PreferenceUtil.getObject(this, "user_cmid", "").toString());
            param.put("account_id", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(param);
            new HttpUtil("https://api.example").getObjectBean(param, ResponseHouseList.class,
                    new HttpUtilInterface<ResponseHouseList>() {
                        @Override
                        public void backSuccess(ResponseHouseList obj) {
                            emitter.onNext(obj == null || obj.getItems() == null
                                    ? new ArrayList<>() : obj.getItems());
                            emitter.onComplete();
                        }

                        @Override
                        public void backFail(int code, String msg) {
                            emitter.onError(new Exception(msg));
                        }

                        @Override
                        public void backAbnormal(int code) {
                            emitter.onError(new Exception(getString(R.string.net_error)));
                        }
                    });
        });
    }
}
