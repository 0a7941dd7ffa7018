/*
 * Builds, signs and sends POST requests, and turns their JSON replies into callback results.
 * postRequestInfo only adds the login token, while postRequestInfoNew first runs paramsToString,
 * which adds fixed client fields and a timestamp and then an MD5 sign over the key-sorted pairs.
 * The overridden hooks okOnResponse, okOnResponseNew and okOnError handle the results: a status
 * code equal to the constant success code means success, code 1011 sends a foreground app to the
 * login screen, and anything else is reported through OnHttpRequestCallBack. okOnResponseNew posts
 * its callbacks to the main thread through runOnUiThread, which lazily creates and keeps one
 * Handler on the main looper.
 */
package com.valrimex.city.engine;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.lorleren.app.constant.constant;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.app.utils.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * net hub.
 */

public class HttpUtils extends BaseHttp {

    /**
     * Shared by the parse helpers and both response handlers of this instance; since getInstance
     * builds a new object each time, every caller gets its own.
     */
    private final Gson gson = new Gson();
    /**
     * Stays null until the first runOnUiThread call creates it, then is reused for every later
     * post from this instance.
     */
    private Handler mainHandler;

    /**
     * 获得实例
     */
    public static HttpUtils getInstance() {
        // A fresh object on every call, so no state, including the main-thread handler, is shared
        // between callers.
        return new HttpUtils();
    }

    private HttpUtils() {
    }

    /**
     * Any Gson failure is printed and turned into null instead of an exception, so callers must
     * check the result for null.
     */
    public <T> T parseResp(String resp, Class<T> clazz) {
        try {
            return gson.fromJson(resp, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overload for generic targets, such as a list type built with Gson's TypeToken, that a Class
     * cannot express; it returns null on failure like the Class version.
     */
    public <T> T parseResp(String resp, Type clazz) {
        try {
            return gson.fromJson(resp, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }


    /**
     * method  httpPost数据请求
     */
    public void postRequestInfo(String url,
                                Map<String, String> mapParam, final Class mClass,
                                final OnHttpRequestCallBack mOnHttpRequestCallBack) {
        Log.i("url", "postRequestInfo>>>url: >>>>>>>>>>>>>" + url);
        // With no network the callback gets onNetworkError and nothing is sent; with a null
        // callback the request is simply dropped.
        if (!AppUtils.isNetworkAvailable(App.getInst())) {
            if (null != mOnHttpRequestCallBack) {
                mOnHttpRequestCallBack.onNetworkError();
            }
            return;
        }
        // A caller's non-null map is changed in place, so the token added below stays in that map
        // after the call.
        if (null == mapParam) {
            mapParam = new HashMap<>();
        }

        // Only the token is added on this path; there are no client fields, no timestamp and no
        // sign, unlike postRequestInfoNew.
        if (UserUtils.isLogin()) {
            mapParam.put("token", UserUtils.getUserInfo().getToken());
        }
        postData(url, mapParam, mClass, mOnHttpRequestCallBack);
    }

    @Override
    public void okOnError(final String errResult, final Class mClass,
                          final OnHttpRequestCallBack mOnHttpRequestCallBack) {
        if (null != mOnHttpRequestCallBack) {
            // Every transport failure is reported as code 500 with the localized retry message;
            // errResult and mClass are not used.
            mOnHttpRequestCallBack.onHttpRequestFail(500, App.getInst().getString(R.string.load_fail_try_again));
        }
    }

    @Override
    void okOnResponse(final String result, final Class mClass,
                      final OnHttpRequestCallBack mOnHttpRequestCallBack) {
        try {
            Logger.e("HttpUtils>>>>>>33>>>>>>>", result);
            Log.i("2018", "HttpUtils:>>>>>>>>>>>>> " + result);
            // With a null callback the body is only logged and never parsed.
            if (null != mOnHttpRequestCallBack) {
                JSONObject jsonObject = new JSONObject(result);
                // A reply without errcode is treated as success and passed on as the raw string.
                if (jsonObject.has("errcode")) {
                    int code = jsonObject.getInt("errcode");
                    String msg = jsonObject.getString("errmsg");
                    // On success the whole body is parsed into mClass when one is given, otherwise
                    // the raw string is delivered; a Gson failure here lands in the catch and
                    // becomes -201.
                    if (constant.CONSTANT_SUCCESS == code) {
                        if (null != mClass) {
                            Object responseResult = gson.fromJson(result, mClass);
                            mOnHttpRequestCallBack.onHttpRequestSuccess(responseResult);
                        } else {
                            mOnHttpRequestCallBack.onHttpRequestSuccess(result);
                        }

                    } else if (code == 1011) {
                        /***
                         * 登录过期或者有界面跳转清栈
                         */
                        if (CommonUtils.isForeground(App.getInst())) {
                            // The activity is started from the application context, so
                            // FLAG_ACTIVITY_NEW_TASK is required; every other activity is then
                            // finished, and the callback is not told about the expiry in this
                            // case.
                            App.getInst().startActivity(new Intent(App.getInst(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
                        } else {
                            // When the app is in the background the expiry is reported as an
                            // ordinary failure with the server's code and message.
                            mOnHttpRequestCallBack.onHttpRequestFail(code, msg);
                        }
                    } else {
                        if (null != mOnHttpRequestCallBack) {
                            mOnHttpRequestCallBack.onHttpRequestFail(code, msg);
                        }
                    }
                } else {
                    mOnHttpRequestCallBack.onHttpRequestSuccess(result);
                }
            }

        } catch (Exception e) {
            // JSON errors end here, and so do exceptions thrown by the callback itself, so a
            // success handler that throws is followed by onHttpRequestFail(-201).
            e.printStackTrace();
            if (null != mOnHttpRequestCallBack) {
                mOnHttpRequestCallBack.onHttpRequestFail(-201, "数据解析异常");
            }
        }
    }

    /**
     * 将时间转换为时间戳
     */
    public static String timeStamp(String selectTime) {
        // Expects text such as year-month-day then hours:minutes in 24-hour form, read in the
        // device's default time zone; the seconds field is not accepted.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdr.parse(selectTime);
              // Milliseconds are divided by 1000 with truncation, so 1999 ms gives "1".
              return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Text that does not match the pattern gives null instead of a timestamp.
        return null;
    }

    /**
     * 获取时间戳
     */
    public static String timeStamp() {
        // Current time in whole epoch seconds, sent as the ts field, so the sign changes at least
        // once per second.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 请求数据服务 appPost
     *
     * @param url                     请求接口
     * @param mapParam                请求参数
     * @param mClass                  解析类
     * @param mOnHttpRequestCallBack  请求回调
     */
    public void postRequestInfoNew(String url,
                                   Map<String, String> mapParam,
                                   final Class mClass,
                                   final OnHttpRequestCallBack mOnHttpRequestCallBack) {
        // The network check happens before any signing, so no timestamp or sign is computed for a
        // request that cannot be sent.
        if (!AppUtils.isNetworkAvailable(App.getInst())) {
            if (null != mOnHttpRequestCallBack) {
                mOnHttpRequestCallBack.onNetworkError();
            }
            return;
        }
        // paramsToString changes mapParam in place but keeps biz; the string concatenation turns a
        // missing biz into the text "null".
        String content = paramsToString(mapParam);
        postDataNew(url, content, "" + mapParam.get("biz"), mClass, mOnHttpRequestCallBack);
    }

    /***
     * 对最终参数签名并且排序
     * @param mapParam
     * @return
     */
    public String paramsToString(Map<String, String> mapParam) {
        // A local empty map lets signing go ahead when the caller passes no parameters.
        if (null == mapParam) {
            mapParam = new HashMap<>();
        }
        try {
            // The token and user_id are added when logged in or when a stored user has a token; a
            // NullPointerException from missing user info is swallowed, so the request goes on
            // without them.
            if (UserUtils.isLogin() || UserUtils.getUserInfo().getToken() != null) {
                mapParam.put("token", UserUtils.getUserInfo().getToken());
                mapParam.put("user_id", UserUtils.getUserInfo().getUser_id());
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The stored aid, "0" when absent, is sent under both account_id and aid.
        String aid = PreferenceUtil.getObject(App.mInst, "aid", "0").toString();/***用户id*/
        // These fixed values overwrite any caller entry with the same key, so callers cannot
        // override them.
        mapParam.put("mac", "262626262626");
        mapParam.put("os", "android");
        mapParam.put("ver", "0.24");
        mapParam.put("client_id", "19");
        String deviceToken = StrUtil.getDeviceId(App.mInst);
        // device_token is left out when no device id is available, so it is then neither signed
        // nor sent.
        if (deviceToken != null) {
            mapParam.put("device_token", deviceToken);
        }
        // Read from the jpush_id preference, defaulting to "2".
        mapParam.put("jiguang_token", PreferenceUtil.getObject(App.getInst(), "jpush_id", "2").toString());
        mapParam.put("v", "1.0");
        mapParam.put("ts", timeStamp());
        mapParam.put("channel_id", "123456");
        mapParam.put("account_id", aid);
        mapParam.put("aid", aid);

//排序首字符
        JSONObject jsonObj = new JSONObject(mapParam);

        Iterator<String> iteratorKeys = jsonObj.keys();

        SortedMap map = new TreeMap<String, String>();
        while (iteratorKeys.hasNext()) {
            String key = iteratorKeys.next().toString();
            String vlaue;
            // JSON nulls are signed as empty strings so the concatenation never sees a null.
            if (jsonObj.isNull(key)) {
                vlaue = "";
            } else {
                vlaue = jsonObj.optString(key);
            }

            map.put(key, vlaue);

        }
        // Keys and values are joined in ascending key order with no separators, so {a: "1", b:
        // "x"} gives "a1bx".
        String SignOne = "";
        for (Iterator titer = map.entrySet().iterator(); titer
                .hasNext(); ) {
            Map.Entry ent = (Map.Entry) titer
                    .next();
            String keyt = ent.getKey().toString();

            String valuet = ent.getValue().toString();
            SignOne = SignOne + keyt + valuet;
        }
        // The joined text is wrapped with the app key on both sides and then hashed; sign is only
        // added afterwards, so it never signs itself.
        SignOne = Md5Utils.getMd5Value(NetConfig.APPKey + SignOne + NetConfig.APPKey);
        mapParam.put("sign", SignOne);

        // A second sorted copy is made so that sign sits among the other keys in ascending order;
        // opt keeps each value's JSON type.
        JSONObject jsonObjTwoo = new JSONObject(mapParam);
        Iterator<String> iteratorKeysTwo = jsonObjTwoo.keys();
        SortedMap<String, Object> mapTwo = new TreeMap<String, Object>();
        while (iteratorKeysTwo.hasNext()) {
            String key = iteratorKeysTwo.next().toString();
            Object vlaue = jsonObjTwoo.opt(key);

            mapTwo.put(key, vlaue);
        }


        // The receiver gets one JSON text with every key, sign included, in sorted order.
        return new JSONObject(mapTwo).toString();
    }

    /**
     * html.js传递的参数转化成app 请求的参数
     */
    public static String jsToAppParam(Map<String, String> mapParam) {
        // Signs the same way as paramsToString but with a different field set: no user_id or aid,
        // ver is "1.0", and device_token is always put.
        if (null == mapParam) {
            mapParam = new HashMap<>();
        }
        try {
            if (UserUtils.isLogin() || UserUtils.getUserInfo().getToken() != null) {
                mapParam.put("token", UserUtils.getUserInfo().getToken());
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        String aid = PreferenceUtil.getObject(App.mInst, "aid", "0").toString();/***用户id*/
        mapParam.put("mac", "262626262626");
        mapParam.put("os", "android");
        mapParam.put("ver", "1.0");
        mapParam.put("client_id", "19");
        String deviceToken = StrUtil.getDeviceId(App.mInst);
        mapParam.put("device_token", deviceToken);
        mapParam.put("jiguang_token", PreferenceUtil.getObject(App.getInst(), "jpush_id", "2").toString());
        mapParam.put("v", "1.0");
        mapParam.put("ts", timeStamp());
        mapParam.put("channel_id", "123456");
        mapParam.put("account_id", aid);

//排序首字符
        JSONObject jsonObj = new JSONObject(mapParam);

        Iterator<String> iteratorKeys = jsonObj.keys();
        SortedMap map = new TreeMap<String, String>();
        while (iteratorKeys.hasNext()) {
            String key = iteratorKeys.next().toString();
            String vlaue = jsonObj.optString(key);
            map.put(key, vlaue);
        }
        String SignOne = "";
        for (Iterator titer = map.entrySet().iterator(); titer
                .hasNext(); ) {
            Map.Entry ent = (Map.Entry) titer
                    .next();
            String keyt = ent.getKey().toString();

            String valuet = ent.getValue().toString();
            SignOne = SignOne + keyt + valuet;
        }
        SignOne = Md5Utils.getMd5Value(NetConfig.APPKey + SignOne + NetConfig.APPKey);
        mapParam.put("sign", SignOne);

        JSONObject jsonObjTwoo = new JSONObject(mapParam);
        Iterator<String> iteratorKeysTwo = jsonObjTwoo.keys();
        SortedMap mapTwo = new TreeMap<String, String>();
        while (iteratorKeysTwo.hasNext()) {
            String key = iteratorKeysTwo.next().toString();
            String vlaue = jsonObjTwoo.optString(key);
            mapTwo.put(key, vlaue);
        }

        // Gson with HTML escaping disabled leaves characters such as <, >, = and & literal in the
        // output text.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(mapTwo);
    }

    /**
     * Same fields and signing as jsToAppParam, but returns the sorted map itself, with every value
     * as a string, instead of JSON text.
     */
    public Map<String, Object> paramsToMap(Map<String, String> mapParam) {
        if (null == mapParam) {
            mapParam = new HashMap<>();
        }
        try {
            if (UserUtils.isLogin() || UserUtils.getUserInfo().getToken() != null) {
                mapParam.put("token", UserUtils.getUserInfo().getToken());
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        String aid = PreferenceUtil.getObject(App.mInst, "aid", "0").toString();/***用户id*/
        mapParam.put("mac", "262626262626");
        mapParam.put("os", "android");
        mapParam.put("ver", "1.0");
        mapParam.put("client_id", "19");
        String deviceToken = StrUtil.getDeviceId(App.mInst);
        mapParam.put("device_token", deviceToken);
        mapParam.put("jiguang_token", PreferenceUtil.getObject(App.getInst(), "jpush_id", "2").toString());
        mapParam.put("v", "1.0");
        mapParam.put("ts", timeStamp());
        mapParam.put("channel_id", "123456");
        mapParam.put("account_id", aid);

//排序首字符
        JSONObject jsonObj = new JSONObject(mapParam);

        Iterator<String> iteratorKeys = jsonObj.keys();

        SortedMap map = new TreeMap<String, String>();
        while (iteratorKeys.hasNext()) {
            String key = iteratorKeys.next().toString();

            String vlaue = jsonObj.optString(key);
            map.put(key, vlaue);
        }
        String SignOne = "";
        for (Iterator titer = map.entrySet().iterator(); titer
                .hasNext(); ) {
            Map.Entry ent = (Map.Entry) titer
                    .next();
            String keyt = ent.getKey().toString();

            String valuet = ent.getValue().toString();
            SignOne = SignOne + keyt + valuet;
        }
        SignOne = Md5Utils.getMd5Value(NetConfig.APPKey + SignOne + NetConfig.APPKey);
        mapParam.put("sign", SignOne);
        JSONObject jsonObjTwo = new JSONObject(mapParam);
        Iterator<String> iteratorKeysTwo = jsonObjTwo.keys();
        SortedMap<String, Object> mapTwo = new TreeMap<String, Object>();
        while (iteratorKeysTwo.hasNext()) {
            String key = iteratorKeysTwo.next().toString();
            String vlaue = jsonObjTwo.optString(key);
            mapTwo.put(key, vlaue);
        }
        // The returned TreeMap lists keys in ascending order and includes sign.
        return mapTwo;
    }


    /**
     * Each call opens the file, writes the text and closes it; no line break is added, so
     * successive calls run together.
     */
    public static void writeDataToFile(String data) {
        String Path  ="/sdcard/log.txt";
        File file = new File(Path);
        BufferedWriter writer = null;
        try {
            // The second argument opens the file in append mode, so earlier content is kept.
            FileOutputStream out = new FileOutputStream(file, true);
            writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.write(data);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("test", "写入文件失败");
        } finally {
            // The writer is closed in finally so the stream is released even when the write fails;
            // a failed write is only logged.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("test", e.getMessage());
                }
            }
        }
    }

    @Override
    void okOnResponseNew(final String result, final String biz, final Class<?> mClass,
                         final OnHttpRequestCallBack mOnHttpRequestCallBack) {


        // JSON decoding runs on the calling thread, and every callback is posted to the main
        // thread.
        try {
            Log.e("yufs", "HttpUtils>>>66>》》》》》" + result);
            Log.e("yufs", "biz>>>66>》》》》》" + biz);
            if (null != mOnHttpRequestCallBack) {
                JSONObject jsonObject = new JSONObject(result);
                // Both reply shapes are accepted; when a reply has both, code and message win over
                // errcode and errmsg, so {"code":0,"errcode":5} is read as 0.
                if (jsonObject.has("errcode") || jsonObject.has("code")) {
                    final int code = jsonObject.has("code") ? jsonObject.getInt("code") : jsonObject.getInt("errcode");
                    final String msg = jsonObject.has("message") ? jsonObject.getString("message") : jsonObject.optString("errmsg");
                    // code and msg are final so the Runnable can capture them; the branch runs
                    // later on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (constant.CONSTANT_SUCCESS == code) {

                                if(biz =="ad_app"){
                                    Object responseResult = gson.fromJson(result, mClass);
                                    mOnHttpRequestCallBack.onHttpRequestSuccess(responseResult);

                                }else if (biz.equals("notification_detail_app")){
                                    // For this biz the raw body is always delivered as a string,
                                    // and the return skips the mClass parsing below.
                                    mOnHttpRequestCallBack.onHttpRequestSuccess(result);
                                    return;

                                }else if (biz.equals("servicecontacts_classify_app")){
                                }



                                // The posted Runnable runs outside the outer try, so a parse
                                // failure has to be caught here and reported as -201.
                                if (null != mClass) {
                                    Object responseResult;
                                    try {
                                        responseResult = gson.fromJson(result, mClass);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mOnHttpRequestCallBack.onHttpRequestFail(-201, "数据解析异常");
                                        return;
                                    }
                                    mOnHttpRequestCallBack.onHttpRequestSuccess(responseResult);
                                    Logger.e(" result=httputils null=mClass "+result);
                                } else {
                                    Logger.e("result=httputils null!= mClass "+result);
                                    mOnHttpRequestCallBack.onHttpRequestSuccess(result);
                                }

                            } else if (code == 1011) {
                                /***
                                 * 登录过期
                                 */
                                if (CommonUtils.isForeground(App.getInst())) {
                                    // Same expiry handling as okOnResponse: a new-task start from
                                    // the application context, then every other activity is
                                    // finished.
                                    App.getInst().startActivity(new Intent(App.getInst(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
                                } else {
                                    mOnHttpRequestCallBack.onHttpRequestFail(code, msg);
                                }
                            } else {
                                if (null != mOnHttpRequestCallBack) {
                                    mOnHttpRequestCallBack.onHttpRequestFail(code, msg);
                                }
                            }
                        }
                    });
                } else {
                    Log.e("yufs", "HttpUtils>>>99>》》》》》" + result);
                    // A reply with neither status field counts as success and is delivered raw on
                    // the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mOnHttpRequestCallBack.onHttpRequestSuccess(result);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Only errors raised before posting reach this catch; exceptions inside the posted
            // Runnables happen later and never come here.
            e.printStackTrace();

            if (null != mOnHttpRequestCallBack) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mOnHttpRequestCallBack.onHttpRequestFail(-201, "数据解析异常");
                    }
                });
            }
        }


    }

    /**
     * synchronized so concurrent responses create at most one Handler; if there is no main looper
     * the runnable is dropped without notice.
     */
    private synchronized void runOnUiThread(Runnable runnable) {
        if (mainHandler == null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainHandler = new Handler(mainLooper);
            }
        }
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    /**
     * method  请求回调接口
     */
    public interface OnHttpRequestCallBack {

        /**
         * bean is a parsed object when a class was given and the branch parses, otherwise the raw
         * response String.
         */
        void onHttpRequestSuccess(Object bean);

        /**
         * code is the server's own code, 500 for a transport failure or -201 when the reply could
         * not be parsed.
         */
        void onHttpRequestFail(int code, String msg);

        /**
         * Called before anything is sent, when the connectivity check fails.
         */
        void onNetworkError();
    }

}
