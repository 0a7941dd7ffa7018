/*
 * Sends JSON POST requests with OkHttp. post adds a shared set of fields to the caller's map:
 * channel, brand, user token and ids, client and version tags, an optional device token and a
 * timestamp. It then signs the map with HttpParams.to_php, serialises it with Gson and enqueues
 * the call. OkHttp runs its callbacks off the main thread, so each outcome is re-posted through a
 * main-looper Handler before it reaches the CallbackInFo, which gets either the raw body text or a
 * fixed error message.
 */
package cn.lorleren.app.constant;

import android.os.Handler;
import android.os.Looper;

import app.log.Logger;

import cn.lorleren.app.param.HttpParams;

import com.google.gson.Gson;
import com.valrimex.city.App;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyHttpClient {

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread no matter
     * which thread built this object.
     */
    public Handler handler = new Handler(Looper.getMainLooper());



    /**
     * Writes the common fields into mapParam itself, so the caller's map is changed and any of its
     * entries under the same keys are overwritten; the map must therefore be mutable.
     */
    public void post(final String URL, final Map<String, Object> mapParam, final CallbackInFo info){
        //公共部分的添加
        mapParam.put("channel_id","123456");
        mapParam.put("brand_code","YOUR_BRAND_CODE");
        mapParam.put("token", UserUtils.getUserInfo().getToken());
        mapParam.put("user_id", UserUtils.getUserInfo().getUser_id());
        // Integer.parseInt throws NumberFormatException for a user id that is not a decimal
        // integer, so such a call fails here before anything is sent.
        mapParam.put("accountId",Integer.parseInt(UserUtils.getUserInfo().getUser_id()));
        mapParam.put("account_id",Integer.parseInt(UserUtils.getUserInfo().getUser_id()));

        mapParam.put("os", "android");
        mapParam.put("flag", "APP");
        mapParam.put("ver", "0.24");
        mapParam.put("client_id", "19");
        // 获取device_token，为空时不传
        String deviceToken = StrUtil.getDeviceId(App.mInst);
        if (deviceToken != null) {
            mapParam.put("device_token", deviceToken);
        }
        mapParam.put("v", "1.0");
        mapParam.put("ts", timeStamp());// 调用接口时间
        // The signature is computed from the map as filled so far, so it has to come after every
        // other field, and it does not cover itself.
        mapParam.put("sign",HttpParams.to_php(mapParam));
        OkHttpClient client = new OkHttpClient();// 创建OkHttpClient对象
        // 创建一个mediatype，用来确定发送内容的类型
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        //可以直接把map集合转化为json格式发送给后台，这样后台解析也方便
        Gson gson=new Gson();
        String json=gson.toJson(mapParam);
        // 日志中不输出token
        Map<String, Object> logParam = new HashMap<>(mapParam);
        logParam.remove("token");
        Logger.log(""+gson.toJson(logParam));
        RequestBody body = RequestBody.create(JSON, String.valueOf(json));//通过json创建一个body

        final Request.Builder mBuilder = new Request.Builder();
        mBuilder.url(URL);
        mBuilder.post(body);//带上请求体
        Request request=mBuilder.build();
        Call call=client.newCall(request);
        // enqueue returns at once; the callbacks below run later on an OkHttp worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Logger.log("网络请求错误:"+e.toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        info.onError("网络请求错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str;
                try {
                    // A failure while reading the body is routed to onFailure, so the caller sees
                    // the same generic error as for a network failure.
                    str = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // The HTTP status code is not examined; whatever body text was read is passed on
                // as is.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An exception thrown by info.onResponse is caught here and turned into an
                        // onError call with the generic message.
                        try {
                            Logger.log(URL+":"+str);
                            info.onResponse(str);
                        }catch (Exception e){
                            Logger.log("Exception"+URL+":");
                            info.onError("网络请求错误");
                        }

                    }
                });
            }
        });
    }



    /**
     * Its methods are called on the main thread, with either the response text or a fixed error
     * message.
     */
    public interface CallbackInFo{
        void onResponse(String str);
        void onError(String str);
    }
    public interface PostCallback{
        void onResponse(String str);
        void onError(String str);
        void onFailure(String str);
    }

    CallbackInFo info;
    public void setCallbackInFo(CallbackInFo info){
        this.info=info;
    }

    PostCallback postCallback;
    public void setpostCallback(PostCallback callback){
        this.postCallback=callback;
    }
    /**
     * 返回当前时间戳(单位：秒)
     */
    public static String timeStamp() {
        // Whole seconds since the epoch, truncated by integer division: 12345678 ms gives "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
