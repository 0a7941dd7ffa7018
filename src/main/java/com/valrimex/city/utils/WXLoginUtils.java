/*
 * Runs a three-step login chain that starts from a WeChat authorization code. First the code is
 * exchanged for an access token and openid. Those are then used to fetch the user's profile, and
 * the profile's unionid, nickname and avatar are posted to the app backend. Each step is started
 * from inside the previous asynchronous callback, so the chain moves on only when the previous
 * reply parses and its errcode is empty. The profile JSON is saved to preferences before the
 * backend call; a backend success goes to a LoginPresenter, and a 302 failure opens BindPhoneAct.
 */
package com.valrimex.city.utils;

import android.content.Context;
import android.content.Intent;

import cn.lorleren.app.utils.ToastUtil;

import com.google.gson.Gson;
import com.landicorp.robert.comm.util.StringUtil;
import com.valrimex.city.activity.BindPhoneAct;
import com.valrimex.city.activity.MainActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResWXLogin;
import com.valrimex.city.entity.response.ResWXUserInfo;
import com.valrimex.city.presenter.LoginPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXLoginUtils {
    public WXLoginUtils() {
    }

    /**
     * Entry point of the chain; code is appended to the query without URL encoding. The call is
     * enqueued, so this returns at once and the result arrives on OkHttp's background callback
     * thread.
     */
    public void getWXLoginResult(final String code,final Context context) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                // 指定访问的服务器地址
                .url("https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                        + "YOUR_WX_APP_ID"
                        + "&secret="
                        + "YOUR_WX_APP_SECRET"
                        + "&code="
                        + code
                        + "&grant_type=authorization_code")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showToast(context,"网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads the whole body, and it can be read only once per response.
                String result = response.body().string();
                //解析授权结果
                ResWXLogin resWXLogin = new Gson().fromJson(result,ResWXLogin.class);
                // Gson returns null for an empty body, and a non-empty errcode marks an error
                // reply; in either case the chain stops, and only the error reply shows its
                // errmsg.
                if(resWXLogin==null||!StringUtil.isEmpty(resWXLogin.getErrcode()))
                {
                    if (resWXLogin != null) {
                        ToastUtil.showToast(context,resWXLogin.getErrmsg());
                    }
                    return;
                }
                Logger.i("access token received");

                // Only the token and openid are passed on; nothing else from the token reply is
                // kept.
                getWXUserInfoResult(resWXLogin.getAccess_token(),resWXLogin.getOpenid(),context);
            }
        });
    }

    public void getWXUserInfoResult(String access_token,String openid,final Context context)
    {
        //获取用户的基本信息
        String api_url = "https://api.weixin.qq.com/sns/userinfo?access_token="+ access_token +"&openid="+openid;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                // 指定访问的服务器地址
                .url(api_url)
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showToast(context,"网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                //解析用户信息
                ResWXUserInfo resWXUserInfo = new Gson().fromJson(result,ResWXUserInfo.class);
                // Same stop rule as the token step: a null parse or a non-empty errcode ends the
                // chain here.
                if(resWXUserInfo==null||!StringUtil.isEmpty(resWXUserInfo.getErrcode()))
                {
                    if (resWXUserInfo != null) {
                        ToastUtil.showToast(context,resWXUserInfo.getErrmsg());
                    }
                    return;
                }
                // Saved before the backend call, so the profile stays stored even if that call
                // fails.
                PreferenceUtil.putObject(context,"key_wx_user_info",new Gson().toJson(resWXUserInfo));
                Logger.i("result = " +result);
                getUserInfo(resWXUserInfo,context);
            }
        });
    }

    public void getUserInfo(ResWXUserInfo resWXUserInfo, final Context context)
    {
        Map<String,String> param = new HashMap<>();
        param.put("biz","login_by_weichat_app");
        param.put("account_id","0");
        param.put("unionid",resWXUserInfo.getUnionid());
        param.put("nickname",resWXUserInfo.getNickname());
        param.put("headimg",resWXUserInfo.getHeadimgurl());
        // The presenter is created before the request so the HTTP callback can capture it; the
        // GetUserInfoDao given to it opens MainActivity whenever getInfo is invoked.
        final LoginPresenter loginPresenter = new LoginPresenter(new GetUserInfoDao() {
            @Override
            public void getInfo() {

                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                context.startActivity(intent);
            }
        });
        HttpUtils.getInstance().postRequestInfoNew("https://api.app-backend.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object object) {
                String result = (String)object;
                try {
                    // A body that is not valid JSON only prints a stack trace, so the user stays
                    // on the current screen.
                    JSONObject jsonObject = new JSONObject(String.valueOf(object));
                    loginPresenter.setUserStatus(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int errorCode, String errorMsg) {
                // Only errorCode 302 leads anywhere, to BindPhoneAct; other failure codes and
                // onNetworkError do nothing.
                if(errorCode==302)
                {
                    Intent intent = new Intent();
                    intent.setClass(context, BindPhoneAct.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onNetworkError() {

            }
        });
    }
    /**
     * Callback handed to LoginPresenter; the implementation in getUserInfo navigates to
     * MainActivity.
     */
    public interface GetUserInfoDao{
        public void getInfo() ;
    }
}
