/*
 * Holds the WeChat user profile reply: unionid, nickname and head image URL on success, or errcode
 * and errmsg when the request failed; every field is read-only here.
 */
package com.valrimex.city.entity.response;

/**
 * 微信用户信息
 */
public class ResWXUserInfo {
    private String unionid;
    private String nickname;
    private String headimgurl;
    private String errcode;
    private String errmsg;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
