/*
 * Posts a signed request to a fixed API base and reports the outcome to a MyCallBack.CallBack held
 * by the instance. HttpParams.addGeneralParam first adds the common fields and sign to the
 * caller's map, then HttpUtil sends it.
 */
package cn.lorleren.app.utils;

import android.content.Context;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.mine.Interface.MyCallBack;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;

import java.util.Map;

public class httpControl {
    Context context;
    MyCallBack.CallBack callBack;

    public httpControl(Context c, MyCallBack.CallBack callBack) {
        context = c;
        this.callBack = callBack;
    }

    public void httpControlPost(Map<String, Object> mapParam) {
        HttpParams.addGeneralParam(mapParam);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(mapParam, new HttpUtilInterface() {

            @Override
            public void backSuccess(Object object) {
                // httpEnd runs on every outcome, and on success it runs before the result is
                // delivered.
                callBack.httpEnd();
                callBack.httpCallBack(object);
            }

            @Override
            public void backFail(int status, String message) {
                // A failure shows the server's message, while backAbnormal shows the net_error
                // string instead.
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
