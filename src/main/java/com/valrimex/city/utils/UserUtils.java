/*
 * Keeps the logged-in user's record in a static field that is loaded lazily from the
 * "userinfo_key" preference, and writes every change back there. isLogin needs a record with a
 * non-empty user id and token, and also checks the record's own login flag. setUserInfo stores a
 * record with the given flag, and clearUserInfo drops it together with several cached location
 * keys.
 */
package com.valrimex.city.utils;

import android.text.TextUtils;

import cn.lorleren.app.model.login.entity.LoginBackEntity;

import com.alibaba.fastjson.JSON;
import com.valrimex.city.App;
import com.valrimex.city.bean.UserInfo;

public class UserUtils {
    /**
     * While null, every getter tries the preference again, so a record saved elsewhere is picked
     * up on the next call.
     */
    private static LoginBackEntity mUserInfo = null;
    public static boolean isLogin(){
        if (mUserInfo==null){
            mUserInfo = PreferenceUtil.getEntityFromJson(App.mInst,"userinfo_key",LoginBackEntity.class);
        }
        // A record missing its user id or token counts as logged out, whatever its flag says.
        if(mUserInfo==null||TextUtils.isEmpty(mUserInfo.getUser_id())||TextUtils.isEmpty(mUserInfo.getToken())){
            return false;
        }
        return mUserInfo.isLogin();
    }

    public static UserInfo getUserInfo(){
        if (mUserInfo==null){
            mUserInfo= PreferenceUtil.getEntityFromJson(App.mInst,"userinfo_key",LoginBackEntity.class);
        }
        return mUserInfo;
    }

    public static LoginBackEntity getLoginBackInfo(){
        if (mUserInfo==null){
            mUserInfo= PreferenceUtil.getEntityFromJson(App.mInst,"userinfo_key",LoginBackEntity.class);
        }
        return mUserInfo;
    }

    public static void setUserInfo(boolean isLogin, LoginBackEntity userInfo){
        mUserInfo =userInfo;
        if(userInfo!=null)
            userInfo.setLogin(isLogin);
        PreferenceUtil.putEntityByJSON(App.mInst,"userinfo_key", mUserInfo);
    }

    public static void setUserInfo(boolean isLogin, UserInfo userInfo){
        // Converts through a JSON round trip, so only fields whose names match in LoginBackEntity
        // carry over.
        setUserInfo(isLogin, JSON.parseObject(JSON.toJSONString(userInfo), LoginBackEntity.class));
    }

    //退出登录的时候清楚本地缓存
    public static void clearUserInfo(){
        // The memory copy is cleared before the preference, and the push alias and tags are
        // refreshed only after all the keys are cleared.
        mUserInfo = null;
        PreferenceUtil.putObject(App.mInst, "userinfo_key",null);
        PreferenceUtil.putObject(App.getInst(), "xfc_key_list", null);
        PreferenceUtil.putObject(App.getInst(), "xfc_last_gata_key", null);
        PreferenceUtil.putObject(App.getInst(), "xfc_last_building_key", null);
        PreferenceUtil.putObject(App.getInst(), "xfc_last_estate_key", null);
        App.getInst().setJpushAliasAndTags();

    }



}
