/*
 * Sends requests through CommonHttp and passes each outcome to a listener supplied by the caller.
 * A constructor fixes baseUrl. The first constructor also copies baseUrl into the static
 * UrlObject.BASEURL, which prefixes every request path. The four getObjectBean overloads differ in
 * two ways: which listener interface they take, and whether the success body is parsed into a
 * class with fastjson or passed on as the raw string. Only the raw-string overloads show a Toast
 * for a non-empty failure message. Each call builds a new CommonHttp, so calls share no request
 * state.
 */
package cn.lorleren.sdk.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.lorleren.sdk.exception.LorlerenException;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Wraps CommonHttp. Every request sends UrlObject.BASEURL + url against baseUrl and adapts
 * CommonHttpCallback to the caller's listener type.
 */
public class HttpUtil {

    /**
     * Handed to every CommonHttp instance this class builds; it is set only in a constructor.
     */
    protected String baseUrl;
    private Context mContext;

    /**
     * Takes the base URL from the manifest meta-data key "httpaddress" and throws
     * LorlerenException(20003) when that key is absent. It also writes the URL into the static
     * UrlObject.BASEURL, so the last instance built this way sets it for everyone.
     */
    public HttpUtil(Context context) {
        this.mContext = context;
        String url = getApplicationData(context);
        baseUrl = url;
        // baseUrl has already been set to null when this exception is thrown.
        if (url == null) {
            throw new LorlerenException(20003);
        }
        UrlObject.BASEURL = baseUrl;
    }

    /**
     * Uses the given Url as baseUrl and leaves UrlObject.BASEURL unchanged, so request paths are
     * still prefixed with whatever that static field currently holds.
     */
    public HttpUtil(Context context, String Url) {
        this.mContext = context;
        getApplicationData(context);
        baseUrl = Url;
    }

    /***
     * 获取到工程清单里的application信息
     */
    private static String getApplicationData(Context mContext) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null is returned when the package lookup failed, when the application has no meta-data
        // bundle, or when the key is missing or not stored as a string.
        if (appInfo == null || appInfo.metaData == null) {
            return null;
        }
        return appInfo.metaData.getString("httpaddress");
    }

    /**
     * Parses the response body into clazz with fastjson before handing it on.
     */
    protected <T> void getObjectBean(final String url,
                                     Map<String, Object> map, final Class<T> clazz,
                                     final HttpUtilInterface<T> listener) {
        CommonHttp commonHttp = new CommonHttp(new CommonHttpCallback() {

            @Override
            public void requestSeccess(String result) {
                // The request path and raw body are logged at error level before parsing, so the
                // body is recorded even if parsing throws.
                Log.e("backjson", url + result);
                // Only the parsed object reaches backSuccess. A body that fastjson cannot map onto
                // clazz throws here, inside the CommonHttp callback, and then neither backFail nor
                // backAbnormal is called.
                listener.backSuccess(JSONObject.parseObject(result, clazz));
            }

            @Override
            public void requestFail(int errorallcode, String errormessage) {

                listener.backFail(errorallcode, errormessage);

            }

            @Override
            public void requestAbnormal(int httpcode) {

                listener.backAbnormal(httpcode);

            }

        }, baseUrl);
        // The prefix and url are joined as-is with no separator handling, so any slash between
        // them has to come from one side or the other.
        commonHttp.doRequest(UrlObject.BASEURL + url, map);

    }

    /**
     * Same as the overload above, for an HttpUtilInterface2 listener.
     */
    protected <T> void getObjectBean(final String url,
                                     Map<String, Object> map, final Class<T> clazz,
                                     final HttpUtilInterface2<T> listener) {
        CommonHttp commonHttp = new CommonHttp(new CommonHttpCallback() {

            @Override
            public void requestSeccess(String result) {
                Log.e("backjson", url + result);
                listener.backSuccess(JSONObject.parseObject(result, clazz));
            }

            @Override
            public void requestFail(int errorallcode, String errormessage) {

                listener.backFail(errorallcode, errormessage);

            }

            @Override
            public void requestAbnormal(int httpcode) {

                listener.backAbnormal(httpcode);

            }

        }, baseUrl);

        commonHttp.doRequest(UrlObject.BASEURL + url, map);

    }

    protected void getObjectBean(String url, Map<String, Object> map,
                                 final HttpUtilInterface listener) {

        CommonHttp commonHttp = new CommonHttp(new CommonHttpCallback() {

            @Override
            public void requestSeccess(String result) {

                // The body is handed over unparsed.
                listener.backSuccess(result);
            }

            @Override
            public void requestFail(int errorallcode, String errormessage) {
                // Unlike the typed overloads, this one first shows a non-empty failure message as
                // a short Toast on mContext. A null or empty message skips the Toast but still
                // reaches backFail.
                if (!TextUtils.isEmpty(errormessage)) {
                    Toast.makeText(mContext, errormessage, Toast.LENGTH_SHORT).show();
                }
                listener.backFail(errorallcode, errormessage);
            }

            @Override
            public void requestAbnormal(int httpcode) {

                listener.backAbnormal(httpcode);
            }
        }, baseUrl);
        commonHttp.doRequest(UrlObject.BASEURL + url, map);
    }

    protected void getObjectBean(String url, Map<String, Object> map,
                                 final HttpUtilInterface2 listener) {

        CommonHttp commonHttp = new CommonHttp(new CommonHttpCallback() {

            @Override
            public void requestSeccess(String result) {
                // Through the raw interface type, backSuccess receives the response String as its
                // argument.
                listener.backSuccess(result);
            }

            @Override
            public void requestFail(int errorallcode, String errormessage) {
                // Same Toast rule as the HttpUtilInterface overload above.
                if (!TextUtils.isEmpty(errormessage)) {
                    Toast.makeText(mContext, errormessage, Toast.LENGTH_SHORT).show();
                }
                listener.backFail(errorallcode, errormessage);
            }

            @Override
            public void requestAbnormal(int httpcode) {

                listener.backAbnormal(httpcode);
            }
        }, baseUrl);
        commonHttp.doRequest(UrlObject.BASEURL + url, map);
    }
}
