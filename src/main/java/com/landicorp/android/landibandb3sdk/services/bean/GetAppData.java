/*
 * Builds a request Message with code 144 for a band command that returns a string, then reads that
 * string from the reply's Bundle under KEY_GET_APPDATA.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import android.os.Message;

public class GetAppData extends BandRequest {

    private String appData;

    public GetAppData() {
    }

    public String getAppData() {
        return appData;
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public Message createMessage() {
        Message buf = Message.obtain();
        buf.what = 144;
        return buf;
    }

    @Override
    public void parseReply(Message buf) {
        appData = buf.getData().getString("KEY_GET_APPDATA");
    }
}
