/*
 * Fetches a page of notifications for the current user and passes the outcome to one registered
 * listener; it also sets a notification's read status. The shorter getMessageList overloads all
 * call the four-argument one. They default m to "0" when no nid is given and the show type to 0
 * when no status is given. Results are delivered only if a listener is set when the response
 * arrives; otherwise they are dropped.
 */
package cn.lorleren.app.method;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResponseHomeNotice;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListRequest {
    /**
     * Only one listener is held. Setting another replaces it, and setting null stops delivery.
     */
    private OnMessageCallbackListener mOnMessageCallbackListener;

    public void setOnMessageCallbackListener(OnMessageCallbackListener mOnMessageCallbackListener) {
        this.mOnMessageCallbackListener = mOnMessageCallbackListener;
    }

    /**
     * 获取消息列表
     */
    public void getMessageList(String page, final String type, String nid, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("refresh", "999");
        // A null nid is sent as m "0"; e.g. getMessageList("1", type) sends m=0 and show_type=0.
        if (nid != null)
            params.put("m", nid);
        else {
            params.put("m", "0");
        }
        // The community id defaults to "1" when none is stored, unlike the "0" default in
        // EventMethod.
        params.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        params.put("biz", "notification_list_app");
        // The status is sent as decimal text, e.g. 2 becomes "2".
        params.put("show_type", status + "");
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(params, ResponseHomeNotice.class, new HttpUtilInterface<ResponseHomeNotice>() {

            @Override
            public void backSuccess(ResponseHomeNotice messageInfo) {
                if (mOnMessageCallbackListener != null) {
                    // Only the items list is passed on; the rest of the response is dropped.
                    mOnMessageCallbackListener.onSuccessList(messageInfo.getItems());
                }
            }

            @Override
            public void backFail(int code, String msg) {
                if (mOnMessageCallbackListener != null) {
                    mOnMessageCallbackListener.onFail(code, msg);

                }
            }

            @Override
            public void backAbnormal(int code) {
                if (mOnMessageCallbackListener != null) {
                    // Passes the transport code together with a generic localized network-error
                    // text.
                    mOnMessageCallbackListener.onNetError(code, App.getInst().getString(R.string.net_error));

                }
            }
        });
    }


    /**
     * 获取消息列表
     */
    public void getMessageList(String page, String type, int status) {
        getMessageList(page, type, null, status);

    }

    /**
     * 获取消息列表
     */
    public void getMessageList(String page, String type, final String m) {
        getMessageList(page, type, m, 0);
    }

    /**
     * 获取消息列表
     */
    public void getMessageList(String page, String type) {
        getMessageList(page, type, null, 0);
    }

    /**
     * 设置消息是否已读
     */
    public void setMessageRead(String nid, String status) {

        // The outcome is ignored, so the listener is not told whether the status change succeeded.
        Map<String, Object> params = new HashMap<>();
        params.put("nid", nid);
        params.put("status", status);
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("biz", "notification_status_app");
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(params, new HttpUtilInterface() {

            @Override
            public void backSuccess(Object obj) {

            }

            @Override
            public void backFail(int code, String msg) {

            }

            @Override
            public void backAbnormal(int code) {

            }
        });
    }

    /**
     * Callbacks for getMessageList: onSuccessList gets the item list, onFail gets the server code
     * and message, and onNetError gets the transport code and a generic text.
     */
    public interface OnMessageCallbackListener {
        void onSuccessList(List<ResponseHomeNotice.MessageInfo> infoList);

        void onFail(int code, String msg);

        void onNetError(int code, String msg);
    }
}
