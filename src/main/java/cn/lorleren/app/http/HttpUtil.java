/*
 * Wraps CommonHttp against the baseUrl given at construction. Each method builds a new CommonHttp
 * with an adapter that maps requestSeccess, requestFail and requestAbnormal onto the listener's
 * backSuccess, backFail and backAbnormal. Typed overloads parse the JSON with fastjson into the
 * given class before handing it on. Three getObjectBean overloads also treat fail code 1011 as a
 * forced logout: they open LoginActivity, finish the other activities and clear shop and user
 * data. Map-based calls pass "." or a given path together with the map to doRequest, while doGet
 * and doGetObject pass only a path.
 */
package cn.lorleren.app.http;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.log.Logger;

import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.sdk.http.CommonHttp;
import cn.lorleren.sdk.http.CommonHttpCallback;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.alibaba.fastjson.JSON;
import com.valrimex.city.App;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.Map;

public class HttpUtil {
    protected String baseUrl;

    public HttpUtil(String url) {
        this.baseUrl = url;
    }

    /**
     * Returns the string stored under the application meta-data key "httpaddress" in the package's
     * manifest entry.
     */
    private static String getApplicationData(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo.metaData.getString("httpaddress");

    }


    /**
     * Typed call with an explicit path and parameters; a parse exception from JSON.parseObject is
     * not caught here.
     */
    public <T> void getObjectBean(final String url, final Map<String, Object> map, final Class<T> t, final HttpUtilInterface<T> listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestSeccess(String json) {
                Log.e("backjson", url + json);
                listener.backSuccess(JSON.parseObject(json, t));
            }

            @Override
            public void requestFail(int code, String msg) {
                listener.backFail(code, msg);
                // The listener is told of the failure first; only then does the logout sequence
                // run, as in the other 1011 handlers below.
                if (code == 1011) {
                    // LoginActivity is started before the rest are finished, and it is passed as
                    // the one activity to keep. The "loginout" extra carries the code so the login
                    // screen can be told how it was reached.
                    Intent intent = new Intent(App.getInst(), LoginActivity.class);
                    intent.putExtra("loginout", "1011");
                    // Starting an activity from a non-Activity Context requires
                    // FLAG_ACTIVITY_NEW_TASK. Setting it here means the start from App.getInst()
                    // does not depend on which kind of Context that is.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInst().startActivity(intent);
                    App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
                    // Shop data and stored user info are cleared after navigation, so the next
                    // session starts without the old token.
                    ShopManager.getInstance().clearData();
                    UserUtils.clearUserInfo();
                }
            }

            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
        }, baseUrl).doRequest(url, map);
    }

    /**
     * Untyped call to the base URL itself: the listener receives the raw JSON string. The map's
     * "biz" entry labels the failure log lines and prints as null if it is absent.
     */
    public void getObjectBean(final Map<String, Object> map, final HttpUtilInterface listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(json);
                Log.e("backjson", json);
            }

            @Override
            public void requestFail(int code, String msg) {
                listener.backFail(code, msg);
                if (code == 1011) {
                    Intent intent = new Intent(App.getInst(), LoginActivity.class);
                    intent.putExtra("loginout", "1011");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInst().startActivity(intent);
                    App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
                    ShopManager.getInstance().clearData();
                    UserUtils.clearUserInfo();
                }
                Log.e("backjson", map.get("biz") + ":fail" + code + "," + msg);
            }

            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
                Log.e("backjson", map.get("biz") + ":fail" + code + ",-1");
            }
        }, baseUrl).doRequest(".", map);
    }

    /**
     * Requests the base URL with no parameters and passes the raw text through; it has no 1011
     * handling.
     */
    public void doGet(final HttpUtilInterface listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(json);
            }

            @Override
            public void requestFail(int code, String msg) {
                listener.backFail(code, msg);
            }

            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
        }, baseUrl).doRequest(".");
    }

    /**
     * Same as the no-argument doGet, but for a path relative to baseUrl.
     */
    public void doGet(final String url, final HttpUtilInterface listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(json);
            }

            @Override
            public void requestFail(int code, String msg) {
                listener.backFail(code, msg);
            }

            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
        }, baseUrl).doRequest(url);
    }

    /**
     * Typed request without parameters; a JSON parse exception is not caught here, and code 1011
     * gets no logout handling.
     */
    public <T> void doGetObject(final String url, final Class<T> t, final HttpUtilInterface<T> listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(JSON.parseObject(json, t));
            }

            @Override
            public void requestFail(int code, String msg) {
                listener.backFail(code, msg);
            }

            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
        }, baseUrl).doRequest(url);
    }

    /**
     * Typed call to the base URL with parameters. Unlike the other typed overloads, it converts
     * parse errors into backFail(-1, message) instead of letting them escape.
     */
    public <T> void getObjectBean(final Map<String, Object> map, final Class<T> t, final HttpUtilInterface<T> listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestSeccess(String json) {
                // Parse and cast errors are logged and reported to the listener as a failure.
                T object;
                try {
                    Log.e("backjson", map.get("biz") + ":" + json);
                    Logger.log(map.get("biz") + ":" + json);
                    object = JSON.parseObject(json, t);
                } catch (Exception e) {
                    Log.e("json出错", map.get("biz") + ":" + e.getMessage());
                    listener.backFail(-1, e.getMessage());
                    return;
                }
                // backSuccess is called outside the try, so an exception thrown by the listener is
                // not reported as a parse failure.
                listener.backSuccess(object);

            }

            @Override
            public void requestFail(int code, String msg) {
                listener.backFail(code, msg);
                Log.e("backjson", map.get("biz") + ":" + "fail" + code + "," + msg);

                if (code == 1011) {
                    Intent intent = new Intent(App.getInst(), LoginActivity.class);
                    intent.putExtra("loginout", "1011");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInst().startActivity(intent);
                    App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
                    ShopManager.getInstance().clearData();
                    UserUtils.clearUserInfo();
                }
            }

            // The abnormal path only logs and forwards the code; no logout handling is done for
            // it.
            @Override
            public void requestAbnormal(int code) {
                Log.e("backjson", "请求出错了呦呦呦");
                listener.backAbnormal(code);
            }
        }, baseUrl).doRequest(".", map);
    }


    /**
     * Raw-string call with an explicit path and parameters. It does no logging and no 1011
     * handling, so a 1011 code only reaches the listener as an ordinary failure.
     */
    public void getObjectBean(final String url, final Map<String, Object> map, final HttpUtilInterface listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(json);
            }

            @Override
            public void requestFail(int code, String msg) {
                listener.backFail(code, msg);
            }

            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
        }, baseUrl).doRequest(url, map);
    }
}
