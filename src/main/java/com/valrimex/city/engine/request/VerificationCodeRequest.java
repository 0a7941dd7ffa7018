/*
 * Sends a verification code request for a phone number and passes the outcome to a caller's
 * callback. getVerificationCode builds a parameter map and lets HttpParams.addGeneralParam work on
 * it. It then sends the map through HttpUtil. Each of the three HttpUtil outcomes maps to one
 * OnRequestCallback method.
 */
package com.valrimex.city.engine.request;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码请求
 */
public class VerificationCodeRequest {

    private VerificationCodeRequest() {

    }

    /**
     * Builds a new object on every call, so no instance is shared between callers.
     */
    public static VerificationCodeRequest getInstance() {
        return new VerificationCodeRequest();
    }

    /**
     * The callback is called in every branch without a null check, so it must not be null.
     */
    public void getVerificationCode(String phoneNum, int codeType, OnRequestCallback mOnRequestCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneNum);
        params.put("type", codeType);
        params.put("biz", "send_sms_captcha_app");
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil("https://api.sample-city.example");
        httpUtil.getObjectBean(params, new HttpUtilInterface<String>() {
            @Override
            public void backSuccess(String object) {
                mOnRequestCallback.success(object);
            }

            @Override
            public void backFail(int code, String message) {
                mOnRequestCallback.fail(code, message);
            }

            @Override
            public void backAbnormal(int code) {
                // The abnormal code is dropped here, because error() takes no arguments.
                mOnRequestCallback.error();

            }
        });

    }

    public interface OnRequestCallback {
        void success(Object object);

        void fail(int code, String message);

        void error();
    }
}
