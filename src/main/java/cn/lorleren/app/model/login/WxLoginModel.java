/*
 * Runs WeChat sign-in for the login screen or the register screen. A tap on ivWeixin sends an
 * OAuth authorization request through the WeChat SDK. getWXLoginResult then trades an
 * authorization code for an access token, getWXUserInfoResult trades that token for the user
 * profile, and getUserInfo trades the profile for this app's LoginBackEntity. Each step starts the
 * next one from its network callback, so the chain runs in that order and stops at the first
 * error. The finished login is posted on the "event_wx_login" LiveEventBus channel, which
 * LoginModel observes.
 */
package cn.lorleren.app.model.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.landicorp.robert.comm.util.StringUtil;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.login.entity.LoginBackEntity;
import cn.lorleren.app.model.register.RegisterActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.SimpleBaseModel;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.R;
import com.valrimex.city.activity.BindPhoneAct;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActRegisterBinding;
import com.valrimex.city.databinding.ActivityLoginBinding;
import com.valrimex.city.entity.response.ResWXLogin;
import com.valrimex.city.entity.response.ResWXUserInfo;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WxLoginModel extends SimpleBaseModel {
    /**
     * Set by each constructor call and cleared by onDestory, so getInstance returns the most
     * recently built model, or null.
     */
    private static WxLoginModel instance;
    IWXAPI api;
    public WxLoginModel(ViewBinding binding, Activity context) {
        super(binding, context);
        // The app is registered with the WeChat SDK under NetConfig.WX_APP_ID here so that sendReq
        // can start authorization later.
        api = WXAPIFactory.createWXAPI(context, NetConfig.WX_APP_ID, true);
        api.registerApp(NetConfig.WX_APP_ID);
        instance=this;
        // Both screen bindings expose an ivWeixin view. Whichever binding type was passed gets the
        // click listener; any other binding gets none.
        if(binding instanceof ActivityLoginBinding){
            bindListener(((ActivityLoginBinding) binding).ivWeixin);
        }
        if(binding instanceof ActRegisterBinding){
            bindListener(((ActRegisterBinding) binding).ivWeixin);
        }
    }

    @Override
    public void onResume() {

    }

    public void onDestory(){
        instance=null;
    }

    private void weixinLogin() {

        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what lets the later userinfo call return the nickname,
        // avatar and unionid.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    public static WxLoginModel getInstance() {
        return instance;
    }

    public void getWXLoginResult(final String code) {

        OkHttpClient okHttpClient=new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url("https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + NetConfig.WX_APP_ID +
                "&secret=YOUR_WX_APP_SECRET&code="
                +code
                +"&grant_type=authorization_code");
        Request request = builder.build();
        final Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on its own worker thread, not on the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure( Call call, IOException e) {
                ToastUtil.showToast(context, context.getResources().getString(R.string.net_error));
            }
            @Override
            public void onResponse( Call call, Response response) throws IOException {
                String result=response.body().string();
                ResWXLogin resWXLogin = new Gson().fromJson(result, ResWXLogin.class);
                // The WeChat API reports errors with an errcode field in the JSON body, so a
                // non-empty errcode counts as failure even on HTTP success. A null parse result
                // shows the generic network message instead.
                if (resWXLogin == null || !StringUtil.isEmpty(resWXLogin.getErrcode())) {
                    ToastUtil.showToast(context, resWXLogin != null ? resWXLogin.getErrmsg()
                            : context.getResources().getString(R.string.net_error));
                    return;
                }
                Logger.i("access token received");
                getWXUserInfoResult( resWXLogin.getAccess_token(),resWXLogin.getOpenid(),context);
            }
        });
    }

    /**
     * The context parameter shadows the field; the callbacks below use it and pass it on to
     * getUserInfo.
     */
    public void getWXUserInfoResult(final String access_token, final String openid, Context context) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
                + access_token
                + "&openid="
                + openid;
        OkHttpClient okHttpClient=new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showToast(context, context.getResources().getString(R.string.net_error));

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result=response.body().string();
                ResWXUserInfo resWxUserInfo = new Gson().fromJson(result, ResWXUserInfo.class);
                if (resWxUserInfo == null || !StringUtil.isEmpty(resWxUserInfo.getErrcode())) {
                    ToastUtil.showToast(context, resWxUserInfo != null ? resWxUserInfo.getErrmsg()
                            : context.getResources().getString(R.string.net_error));
                    return;
                }
                // The profile JSON is saved under "key_wx_user_info" before the backend call, so
                // it stays stored even if that call fails.
                PreferenceUtil.putObject(context,"key_wx_user_info",new Gson().toJson(resWxUserInfo));
                Logger.i("result = " + result);
                getUserInfo(resWxUserInfo,context);
            }
        });

    }

    public void getUserInfo(ResWXUserInfo resWXUserInfo,Context context) {
        Map<String,Object>param=new HashMap<>();
        // account_id is sent as "0", and the WeChat unionid, nickname and avatar URL identify the
        // user to the backend.
        param.put("biz","login_by_weichat_app");
        param.put("account_id","0");
        param.put("unionid",resWXUserInfo.getUnionid());
        param.put("nickname",resWXUserInfo.getNickname());
        param.put("headimg",resWXUserInfo.getHeadimgurl());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, LoginBackEntity.class, new HttpUtilInterface<LoginBackEntity>() {
            @Override
            public void backSuccess(LoginBackEntity obj) {
                // Posting here triggers LoginModel's observer, which runs setUserStatus. When the
                // caller is the register screen, that screen also closes.
                LiveEventBus.get().with("event_wx_login").post(obj);
                if(context instanceof RegisterActivity){
                    ((RegisterActivity) context).finish();
                }
            }

            @Override
            public void backFail(int code, String msg) {
                // Code 302 opens BindPhoneAct. Other failure codes end without a message.
                if(code==302){
                    context.startActivity(new Intent(context, BindPhoneAct.class));
                }

            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context,context.getResources().getString(R.string.net_error));
            }
        });
    }




    @Override
    public void onClick(View v) {
        // Only the ivWeixin view is bound to this listener, so any other id is ignored.
        if(v.getId()==R.id.iv_weixin){
            weixinLogin();
        }
    }
}
