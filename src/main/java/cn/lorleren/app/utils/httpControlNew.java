/*
 * Static form of httpControl: the context and callback come with each call instead of being
 * stored, so no instance is needed. The common fields and sign are added to the caller's map
 * before HttpUtil sends it.
 */
package cn.lorleren.app.utils;

import android.content.Context;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.mine.Interface.MyCallBack;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;

import java.util.Map;

public class httpControlNew {

    /**
     * The anonymous callback captures context and callBack, which are final for that. Every
     * outcome calls httpEnd, and success calls it before httpCallBack.
     */
    public static void httpControlPost(final Context context, Map<String, Object> mapParam, final MyCallBack.CallBack callBack) {
        HttpParams.addGeneralParam(mapParam);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(mapParam, new HttpUtilInterface() {

            @Override
            public void backSuccess(Object object) {
                callBack.httpEnd();
                callBack.httpCallBack(object);
            }

            @Override
            public void backFail(int status, String message) {
                ToastUtil.showToast(context, message);
                callBack.httpEnd();
            }

            @Override
            public void backAbnormal(int status) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callBack.httpEnd();
            }
        });
    }
}
