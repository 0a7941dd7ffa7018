/*
 * Sends JSON requests through Retrofit and OkHttp and reports each outcome to a
 * CommonHttpCallback. doRequest builds a fresh client and enqueues the call. The network callback
 * saves any Set-Cookie header into a static value and posts the response to mHandler. mHandler
 * sorts the response by HTTP status and by the body's code field. Later requests from any instance
 * send the saved value back as a header.
 */
package cn.lorleren.sdk.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.lorleren.sdk.util.DebugLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 封装okhttp与retrofit适配器
 */

public class CommonHttp {
    private String TAG="OKHTTP";
    private String baseUrl;
    private CommonHttpCallback mCallback;

    public static final String cookie="Set-Cookie";
    /**
     * Static, so a value received by one instance is sent by all of them; the last non-empty
     * Set-Cookie header wins.
     */
    private static String COOKIEVALUE=null;

    /**
     * A message with what -1 means no response arrived; any other message carries a Retrofit
     * Response in obj, and the callback runs on the main thread.
     */
    Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==-1) {
                mCallback.requestAbnormal(-1);
                return;
            }
            Response<ResponseBody> response=(Response<ResponseBody>)msg.obj;
            try {
                // Retrofit hands back a 204 with a null body, so it is reported as success with an
                // empty string.
                if (response.code() == 200||response.code()==204) {
                    if (response.body() == null) {
                        mCallback.requestSeccess("");
                        return;
                    }
                    String body = response.body().string();
                    DebugLog.LogD("请求结果"+body);
                    // A body such as {"code":1000,...} counts as success; any other code goes to
                    // requestFail along with the body's message field.
                    int code = getCode(body);
                    if (code == 1000)
                        mCallback.requestSeccess(body);
                    else {
                        mCallback.requestFail(code, getMsg(body));
                    }
                } else if (response.code() == 500){
                    // For a 500 the raw error text, not a parsed message, goes to requestFail
                    // under -100500.
                    if(response.errorBody()!=null) {
                        String errbody = response.errorBody().string();
                        DebugLog.LogD("sdk*请求结果500异常" + errbody);
                        mCallback.requestFail(-100500, errbody);
                    }
                    else
                    {
                        mCallback.requestFail(-1001, "im*500未知异常");
                    }
                } else
                {
                    if(response.body()!=null) {
                        DebugLog.LogD("sdk*请求结果未知异常" + response.body().string());
                    }
                    mCallback.requestAbnormal(response.code());
                }
            }
            catch (Exception e)
            {
                // Covers unreadable bodies, non-JSON text and a missing code field, whose null
                // Integer fails when getCode unboxes it.
                DebugLog.LogD("sdk*请求结果exception" + e.getMessage());
                mCallback.requestFail(-100700, e.getMessage());
                e.printStackTrace();
            }
        }
    };

    public CommonHttp(CommonHttpCallback callback, String baseUrl)
    {
        this.baseUrl=baseUrl;
        mCallback=callback;
    }

    /**
     * One argument sends a GET to that path; two arguments send a POST whose body is the second
     * one, a Map, written as JSON. Any other count leaves call null, so enqueue throws.
     */
    public void doRequest(Object...params){
        Call<ResponseBody> call=null;
        String url=null;
        RequestBody body=null;
        switch (params.length) {
            case 1:
                url=(String)params[0];
                break;
            case 2:
                url=(String)params[0];
                Map<String,Object> map=(Map<String,Object>)params[1];

                body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
                Log.e("jsonparams",url);
                break;
        }
        // Every request builds a new client with its own connection pool and three-minute connect,
        // read and write timeouts.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(3, TimeUnit.MINUTES);
        httpBuilder.readTimeout(3, TimeUnit.MINUTES);
        httpBuilder.writeTimeout(3, TimeUnit.MINUTES);
        OkHttpClient okHttpClient = httpBuilder.build();
        // Retrofit rejects a baseUrl whose path does not end in a slash, so the value given to the
        // constructor must end with one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
        //构建网络请求的接口类
        switch (params.length)
        {
            case 1:
            {
                CommonHttpService taskService = retrofit.create(CommonHttpService.class);
                // Without a saved cookie the header-less variant is used; with one, the GET sends
                // it as a Cookie header.
                if(COOKIEVALUE==null)
                    call=taskService.get(url);
                else
                    call=taskService.get(url, COOKIEVALUE);
            }
            break;
            case 2:
                CommonHttpService taskService = retrofit.create(CommonHttpService.class);
                // For a POST the saved value goes out in a header named token, not Cookie.
                if(COOKIEVALUE==null)
                    call=taskService.post(url,body);
                else
                    call=taskService.post(url,COOKIEVALUE,body);
            break;

        }
        DebugLog.LogD("请求连接"+url);
        DebugLog.LogD("请求cookie:"+(COOKIEVALUE==null?"null":"***"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Headers headers = response.headers();
                // The value is saved before dispatch, so a request started from the callback
                // already carries it.
                if(!TextUtils.isEmpty(headers.get(cookie)))
                    COOKIEVALUE=headers.get(cookie);
                Log.e("请求连接",call.request().url().toString());
                if(response!=null) {
                    // A new Message has what 0, which keeps it apart from the -1 failure signal.
                    Message message = new Message();
                    message.obj = response;
                    mHandler.sendMessage(message);
                }
                else{
                    mHandler.sendEmptyMessage(-1);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("*fookeysdk",String.valueOf(t.getMessage()));
                // Network errors and cancellations are reported as requestAbnormal(-1), with no
                // detail passed on.
                mHandler.sendEmptyMessage(-1);
            }
        });
    }

    private String getMsg(String obj){
        JSONObject jsonObject = JSON.parseObject(obj);
        return  jsonObject.getString("message");
    }
    /**
     * 解析请求返回的code
     * @param obj 返回的JSON
     * @return CODE
     */
    private int getCode(String obj){
        // Null or empty text gives -1; otherwise the code field is read, so a missing field or
        // non-JSON text throws.
        int ret = -1;
        if(obj == null)
            return ret;
        if(obj.equals(""))
            return ret;
        JSONObject jsonObject = JSON.parseObject(obj);
        return jsonObject.getInteger("code");
    }

    /**
     * 解析返回body的对象
     * @param body 返回的JSON
     * @return 解析到的对象
     */
    public static String getBodyObj(String body,String obj){
        // Returns the JSON text of the object stored under key obj; a null or empty body gives
        // null, and a missing key throws NullPointerException.
        if(body == null)
            return null;
        if(body.equals(""))
            return null;
        JSONObject jsonObject = JSON.parseObject(body);
        return jsonObject.getJSONObject(obj).toString();
    }

    /**
     * 解析body的数组
     * @param body 待解析的body
     * @return 解析到的数组
     */
    public static String getBodyArr(String body,String arr) {
        // Like getBodyObj but for an array: {"list":[1,2]} with arr "list" gives [1,2].
        if(body == null)
            return null;
        if(body.equals(""))
            return null;
        JSONObject jsonObject = JSON.parseObject(body);
        return jsonObject.getJSONArray(arr).toString();
    }
}
