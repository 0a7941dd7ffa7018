/*
 * A band request that expects a reply. It sends only the message code what, and from the reply it
 * keeps the bundle entry stored under key as value for getValue.
 */
package com.landicorp.android.landibandb3sdk.services;

import android.os.Message;

import com.landicorp.android.landibandb3sdk.services.bean.BandRequest;

public class MessageReader<T> extends BandRequest {
    T value;
    int what;
    String key;

    public MessageReader(int what,String key){
        this.what = what;
        this.key = key;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public Message createMessage() {
        Message message = Message.obtain();
        message.what = this.what;
        message.setTarget(null);
        return message;
    }

    @Override
    public void parseReply(Message message) {
        if(message==null){
            return;
        }
        // The cast is unchecked, so a wrong type surfaces only where the caller uses getValue; a
        // null reply leaves the previous value.
        value = (T)message.getData().get(key);
    }
}
