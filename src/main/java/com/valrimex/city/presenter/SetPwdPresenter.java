/*
 * Sends one request with the stored account id and the MD5 of the new password, and reports only
 * whether it worked: the reply body is not read, and an HTTP failure and a network error both give
 * onSetpwdFailure.
 */
package com.valrimex.city.presenter;

import com.valrimex.city.App;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.imp.ISetpwdcallback;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置密码: sets the first password of the logged-in account (set_account_1st_password_app).
 */
public class SetPwdPresenter {

    private ISetpwdcallback callback;

    public SetPwdPresenter(ISetpwdcallback callback) {
        this.callback = callback;
    }

    public void sendSetpwd(String pwd) {
        Map<String, String> param = new HashMap<>();
        param.put("aid", PreferenceUtil.getObject(App.mInst, "aid", "").toString());
        param.put("biz", "set_account_1st_password_app");
        // Hashed with the same Md5Utils call as password login, so a later login sends the same
        // value as the one set here.
        param.put("password", Md5Utils.getMd5Value(pwd));
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                callback.onSetpwdSuccess();
            }

            @Override
            public void onHttpRequestFail(int code, String msg) {
                callback.onSetpwdFailure();
            }

            @Override
            public void onNetworkError() {
                callback.onSetpwdFailure();
            }
        });
    }
}
