package com.valrimex.city.model;

import com.google.gson.Gson;
import com.valrimex.city.App;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.engine.request.MessageListRequest;
import com.valrimex.city.entity.response.ResUnnreadCountApp;
import com.valrimex.city.imp.IMessageContract;
import com.valrimex.city.imp.ValueCallBack;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageModel implements IMessageContract.IMessageModel, MessageListRequest.OnMessageCallbackListener {

    private Map<String, MessageInfo> msgMap = new LinkedHashMap();
    private List<MessageInfo> msgList = new ArrayList<>();

    private ValueCallBack<List<MessageInfo>> callBack;
    private int curPage = 1;
    private final MessageListRequest mMessageListRequest;

    public MessageModel(ValueCallBack<List<MessageInfo>> callBack) {
        this.callBack = callBack;
        mMessageListRequest = new MessageListRequest();
        mMessageListRequest.setOnMessageCallbackListener(MessageModel.this);
    }


    @Override
    public void getMessageData(boolean isLoadMore, String type, String m) {

        Map<String, String> map = new HashMap<>();

        if (isLoadMore) {
            int i = ++curPage;
            mMessageListRequest.getMessageList(String.valueOf(i), type, m);
        } else {
            msgList.clear();
            mMessageListRequest.getMessageList(String.valueOf(1), type, m);
        }
    }

    @Override
    public void getMessageData(boolean isLoadMore, String type) {

        Map<String, String> map = new HashMap<>();

        if (isLoadMore) {
            int i = ++curPage;
            mMessageListRequest.getMessageList(String.valueOf(i), type);
        } else {
            msgList.clear();
            msgMap.clear();
            mMessageListRequest.getMessageList(String.valueOf(1), type);
        }
    }


    /**
     * @param callBack
     * @param cid      不传只获取默认下的
     */
    public void getUnReadMessageInfo(final ValueCallBack<Integer> callBack, String cid) {
        Map<String, String> param = new HashMap<>();
        param.put("nid", "1");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("status", "2");
        param.put("biz", "unread_count_app");

        if (cid != null) {
            param.put("community_id", cid);
        }


        HttpUtils.getInstance().postRequestInfoNew("https://api.community.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object value) {
                ResUnnreadCountApp resUnnreadCountApp = new Gson().fromJson(value.toString(), ResUnnreadCountApp.class);
                callBack.onSuccess(resUnnreadCountApp.getCount());

            }

            @Override
            public void onHttpRequestFail(int errorNo, String errMsg) {
                callBack.onSuccess(0);
            }

            @Override
            public void onNetworkError() {
                callBack.onSuccess(0);
            }
        });


    }

    public void getUnReadMessageInfo(final ValueCallBack<Integer> callBack1) {

        Object object = PreferenceUtil.getObject(App.mInst, "user_cmid", null);

        if (object != null) {
            getUnReadMessageInfo(callBack1, object.toString());
        } else {
            getUnReadMessageInfo(callBack1, null);
        }

    }

    @Override
    public int getCurPage() {
        return this.curPage;
    }

    @Override
    public List<MessageInfo> getAdapterData() {
        return msgList;
    }

    @Override
    public void onSuccessList(List<MessageInfo> infoList) {
        if (infoList != null && infoList.size() > 0) {
            for (MessageInfo info : infoList) {
                msgMap.put(info.getMsg_id(), info);
            }
            msgList.clear();
            msgList.addAll(msgMap.values());
        } else {
            if (curPage > 1) {
                curPage--;
            }
        }
        callBack.onSuccess(msgList);
    }

    @Override
    public void onFail(int errorNo, String errMsg) {
        if (curPage > 1) {
            curPage--;
        }
        callBack.onFail(errorNo, errMsg);
    }

    @Override
    public void onNetError(int errorNo, String errMsg) {
        callBack.onNetError();
    }
}
