/*
 * A band request that expects a reply. It sends one value, set with setValue beforehand, in the
 * message bundle under key for message code what, and it ignores the reply itself.
 */
package com.landicorp.android.landibandb3sdk.services;

import android.os.Bundle;
import android.os.Message;

import com.landicorp.android.landibandb3sdk.services.bean.BandRequest;

public class MessageWriter<T> extends BandRequest {

    int what;
    T value;
    String key;

    public MessageWriter(int what,String key){
        this.what = what;
        this.key = key;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public Message createMessage() {
        Message message = Message.obtain();
        message.what = this.what;
        Bundle bundle = new Bundle();
        // The Bundle putter is chosen by value's runtime type, with wrapper types unboxed; for
        // example, an Integer 5 goes through putInt. A null value or any other type still attaches
        // an empty bundle.
        if(value instanceof String) {
            bundle.putString(this.key, (String) value);
        }else if(value instanceof byte[]){
            bundle.putByteArray(key,(byte[])value);
        }else if(value instanceof Integer){
            bundle.putInt(key,(Integer)value);
        }else if(value instanceof Double){
            bundle.putDouble(key,(Double)value);
        } else if (value instanceof Byte){
            bundle.putByte(key,(Byte) value);
        } else if (value instanceof Long){
            bundle.putLong(key,(Long) value);
        } else if (value instanceof int[]) {
            bundle.putIntArray(key,(int[])value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key,(String[])value);
        }
        message.setData(bundle);
        return message;
    }

    @Override
    public void parseReply(Message message) {

    }
}
