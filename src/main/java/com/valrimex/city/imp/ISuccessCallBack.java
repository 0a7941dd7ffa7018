/*
 * Callback that delivers messages with an unread count, or a network or other failure.
 */
package com.valrimex.city.imp;

import com.valrimex.city.bean.MessageInfo;

import java.util.List;

public interface ISuccessCallBack {
    void onSuccess(int unReadCount, List<MessageInfo> list);

    void onNetError();

    void onFailure();
}
