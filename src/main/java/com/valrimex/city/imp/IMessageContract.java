/*
 * Declares the message-list model, view and presenter. The model loads pages by refresh flag and
 * message flag, optionally filtered by keyword, and the view refreshes its adapter or stops
 * refreshing.
 */
package com.valrimex.city.imp;

import com.valrimex.city.bean.MessageInfo;

import java.util.List;

/**
 * 消息列表界面接口
 */

public interface IMessageContract {

    public interface IMessageModel{

        List<MessageInfo> getAdapterData();

        void getMessageData(boolean isRefresh, String messageFlag);

        /**
         * This overload adds a search keyword to the refresh flag and message flag.
         */
        void getMessageData(boolean isRefresh, String messageFlag, String keyword);

        int getCurPage();
    }

    public interface IMessageList_View{

        void showToast(String msg);

        void refreshAdapter();

        void stopRefreshView();
    }

    public interface IMessageListPresenter {

        List<MessageInfo> getMessageInfos();
    }
}
