/*
 * Fetches notifications for the current user and delivers them to a listener, which must be
 * registered beforehand with setOnMessageCallbackListener. The four-argument getMessageList builds
 * the form from several sources: the caller's type, m and show_type, the user id from UserUtils,
 * the community id from stored preferences, and fixed refresh and biz values. It then posts the
 * form with postRequestInfoNew. The shorter overloads only fill in defaults: m becomes null and
 * show_type becomes 0. Each callback first checks that a listener is set and does nothing when
 * none is.
 */
package com.valrimex.city.engine.request;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作用:消息列表接口
 */
public class MessageListRequest {

    /**
     * May stay null; every callback below checks it before use.
     */
    private OnMessageCallbackListener mOnMessageCallbackListener;

    public void setOnMessageCallbackListener(OnMessageCallbackListener onMessageCallbackListener){
        mOnMessageCallbackListener = onMessageCallbackListener;
    }

    public void getMessageList(String page, String type, String m, int show_type){
        Map<String,String> params = new HashMap<>();
        Logger.i("getMessageList =>>>>type>>>>>>> " + type);
        params.put("type",type);
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("refresh","999");
        // A null m is sent as "0", so the key is always present.
        if(m!=null){
            params.put("m",m);

        }else{
            params.put("m","0");
        }
        // The community id comes from the preference user_cmid, with "1" used when nothing is
        // stored.
        params.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        params.put("biz","notification_list_app");
        // The int is turned into text by concatenation, e.g. 2 becomes "2".
        params.put("show_type",""+show_type);

        HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", params, MessageInfo.class,
                new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object object) {
                        MessageInfo messageInfo = (MessageInfo) object;
                        // A reply whose data is null calls neither onSuccessList nor onFail.
                        if(mOnMessageCallbackListener!=null && messageInfo.getData()!=null){
                            mOnMessageCallbackListener.onSuccessList(messageInfo.getData().getItems());
                        }
                    }

                    @Override
                    public void onHttpRequestFail(int code, String msg) {
                        if(mOnMessageCallbackListener!=null){
                            mOnMessageCallbackListener.onFail(code,msg);
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        if(mOnMessageCallbackListener!=null){
                            // Network errors use -1 here, not the -10086 that the other request
                            // classes use.
                            mOnMessageCallbackListener.onNetError(-1,
                                    App.getInst().getString(R.string.net_error));
                        }
                    }
                });
    }
    /**
     * Overloads that delegate to the full method, filling m with null and show_type with 0 as
     * needed.
     */
    public void getMessageList(String page, String type, int show_type){
        getMessageList(page,type,null, show_type);
    }

    public void getMessageList(String page, String type, String m){
       getMessageList(page,type,m,0);
    }

    public void getMessageList(String page, String type){
        getMessageList(page,type,null,0);
    }
    public interface OnMessageCallbackListener{
        void onSuccessList(List<MessageInfo> mResult);
        void onNetError(int errno, String msg);
        void onFail(int errno, String msg);
    }
}
