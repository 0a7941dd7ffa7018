package com.valrimex.city.imp;

import com.valrimex.city.entity.response.ResponseHomeNotice;

import java.util.List;

public interface ISuccessCallBack {
    /**
     * Besides the message list, success also delivers the unread count.
     */
    void onSuccess(int unReadCount, List<ResponseHomeNotice.MessageInfo> list);

    void onNetError();

    void onFailure();
}
