/*
 * Holds WeChat's reply to exchanging an authorization code for access_token and openid; when
 * errcode is set the exchange failed and errmsg says why.
 */
package com.valrimex.city.entity.response;

/**
 * 微信授权换取access_token的结果
 */
public class ResWXLogin {
    private String access_token;
    private String openid;
    private String errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
