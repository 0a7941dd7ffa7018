/*
 * Requests a byte array from the band: createMessage builds an untargeted Message with code 25,
 * and parseReply stores the reply's bytes for getRemindData.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import android.os.Message;

public class GetBalanceRemind extends BandRequest {

    public byte[] remindData;

    public GetBalanceRemind() {
    }

    public byte[] getRemindData() {
        return remindData;
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public Message createMessage() {
        Message buf = Message.obtain();
        buf.what = 25;
        buf.setTarget(null);
        return buf;
    }

    @Override
    public void parseReply(Message buf) {
        // Stays null if the reply Bundle carries no such key.
        remindData = buf.getData().getByteArray("KEY_GET_BALANCE_REMIND_RESULT");
    }
}
