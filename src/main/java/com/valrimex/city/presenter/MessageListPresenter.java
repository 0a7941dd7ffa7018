/*
 * Loads message lists through MessageModel, which is built with this presenter as its callback, so
 * model results come back to onSuccess, onFail and onNetError here. The two initData overloads
 * choose the model query by argument shape, and the view draws from getMessageInfos, which returns
 * the model's adapter data.
 */
package com.valrimex.city.presenter;

import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.imp.IMessageContract;
import com.valrimex.city.imp.ISuccessCallBack;
import com.valrimex.city.imp.ValueCallBack;
import com.valrimex.city.model.MessageModel;

import java.util.List;

/**
 * onSuccess and onNetError also tell iSuccessCallBack, which only the two-argument constructor
 * assigns; a screen made with the one-argument constructor hears only through its view.
 */
public class MessageListPresenter implements IMessageContract.IMessageListPresenter, ValueCallBack<List<MessageInfo>> {

    private IMessageContract.IMessageList_View iMessageList_view;
    private MessageModel messageModel;
    private ISuccessCallBack iSuccessCallBack;

    public MessageListPresenter(IMessageContract.IMessageList_View iMessageList_view){
        this.iMessageList_view = iMessageList_view;
        messageModel = new MessageModel(this);

    }
    public MessageListPresenter(IMessageContract.IMessageList_View iMessageList_view,ISuccessCallBack iSuccessCallBack){
        this.iMessageList_view = iMessageList_view;
        messageModel = new MessageModel(this);
        this.iSuccessCallBack = iSuccessCallBack;
    }

    public void initData(boolean isLoadMore,String cid,String type) {
        messageModel.getMessageData(isLoadMore,cid,type);
    }

    public void initData(boolean isLoadMore, String pid) {
        messageModel.getMessageData(isLoadMore,pid);
    }

    @Override
    public List<MessageInfo> getMessageInfos() {
        return messageModel.getAdapterData();
    }

    @Override
    public void onSuccess(List<MessageInfo> list) {
        iMessageList_view.stopRefreshView();
        iMessageList_view.refreshAdapter();

        if (iSuccessCallBack == null) {
            return;
        }
        // The flag is judged on the model's adapter data, not on this page's list. It is 1 when
        // the adapter data has entries and 0 otherwise, so an empty load-more page after earlier
        // results still reports 1.
        if (messageModel.getAdapterData() != null && messageModel.getAdapterData().size()>0){
            iSuccessCallBack.onSuccess(1,list);
        }else {
            iSuccessCallBack.onSuccess(0,list);
        }

    }

    @Override
    public void onFail(int code, String msg) {
        iMessageList_view.stopRefreshView();
        // Appending an empty string turns a null msg into the text "null" instead of passing null
        // to showToast.
        iMessageList_view.showToast(msg+"");
    }

    @Override
    public void onNetError() {
        iMessageList_view.stopRefreshView();
        if (iSuccessCallBack != null) iSuccessCallBack.onNetError();
    }
}
