package com.landicorp.android.landibandb3sdk.services.bean;

import android.os.Bundle;
import android.os.Message;

/**
 * One request to LDDeviceOperatorServices: a message code with its arguments in the message's
 * Bundle, answered by a message whose Bundle holds the result under KEY_RESULT.
 */
public class BandRequest {

    public static final String KEY_VALUE = "KEY_VALUE";
    public static final String KEY_INDEX = "KEY_INDEX";
    public static final String KEY_LENGTH = "KEY_LENGTH";
    public static final String KEY_TIMEOUT = "KEY_TIMEOUT";
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_RESULT = "KEY_RESULT";
    public static final String KEY_STATUS = "KEY_STATUS";

    private final int what;
    protected final Bundle args = new Bundle();
    /** The reply's data; empty until a reply arrives, so results read as 0, false or null. */
    protected Bundle reply = new Bundle();

    public BandRequest() {
        this(0);
    }

    protected BandRequest(int what) {
        this.what = what;
    }

    public boolean expectsReply() {
        return true;
    }

    public Message createMessage() {
        Message message = Message.obtain();
        message.what = what;
        message.setData(args);
        return message;
    }

    public void parseReply(Message message) {
        if (message != null) {
            reply = message.getData();
            reply.setClassLoader(getClass().getClassLoader());
        }
    }
}
