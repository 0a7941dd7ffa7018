/*
 * Fetches the current account's house list over HTTP and passes the items, or an error message
 * with its code, to a single ResultCallback. The caller sets the callback with setResultCallback
 * and then calls getHoustList, and the HttpUtil response callbacks call it directly.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.base.NoBindingBaseModel;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetHoustListModel extends NoBindingBaseModel {
    /**
     * Must be set before getHoustList runs, because every response path calls it without a null
     * check.
     */
    private ResultCallback resultCallback;

    public GetHoustListModel(Activity context) {
        super(context);
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void getHoustList() {
        // Both stored values default to empty strings when absent, and a null cmid stops the
        // method before any request is built.
        String aid = PreferenceUtil.getObject(context, "aid", "").toString();
        String cmId = (String) PreferenceUtil.getObject(context, "user_cmid", "");
        if(cmId == null) return;

        Map<String, Object> param = new HashMap<>();
        param.put("aid", aid);
        param.put("biz", "account_1st_house_app");
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        // Merges the general parameters into the same map after the three request-specific ones.
        HttpParams.addGeneralParam(param);
        HttpUtil httpUtil = new HttpUtil("https://api.city-app.example");
        httpUtil.getObjectBean(param, ResponseHouseList.class, new HttpUtilInterface<ResponseHouseList>() {
            @Override
            public void backSuccess(ResponseHouseList obj) {
                resultCallback.onSuccess(obj.getItems());
            }

            @Override
            public void backFail(int code, String msg) {
                resultCallback.onFailure(msg, code);
            }

            @Override
            public void backAbnormal(int code) {
                // An abnormal response carries no server message, so the localized network error
                // text is reported along with the code.
                resultCallback.onFailure(context.getString(R.string.net_error), code);
            }
        });
    }

    public interface ResultCallback{
        void onSuccess(List<ResponseHouseList.ItemsBean> itemsBeanList);
        void onFailure(String msg, int code);
    }
}
