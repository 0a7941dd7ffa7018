package com.valrimex.city.presenter;

import com.valrimex.city.App;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 可视对讲: sends the photo taken of the visitor during a door call to the backend as a resource
 * of the door (resource_upload_app). The result is not shown.
 */
public class VideoChatPresenter {

    public void uploadVisitorTakephoto(String imgStr, String did) {
        Map<String, String> param = new HashMap<>();
        param.put("aid", PreferenceUtil.getObject(App.mInst, "aid", "").toString());
        param.put("community_id", PreferenceUtil.getObject(App.mInst, "user_cmid", "").toString());
        param.put("biz", "resource_upload_app");
        param.put("type", "1");
        param.put("did", did);
        param.put("data", imgStr);
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
            }

            @Override
            public void onHttpRequestFail(int code, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }
}
