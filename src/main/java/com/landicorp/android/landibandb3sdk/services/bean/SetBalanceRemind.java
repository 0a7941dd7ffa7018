/*
 * Sends a caller-supplied byte array to the band: setBalanceRemind stores it and createMessage
 * puts it in the Bundle of a code-24 Message; the expected reply is not parsed.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import android.os.Bundle;
import android.os.Message;

public class SetBalanceRemind extends BandRequest {

    public byte[] balanceRemindParam;

    /**
     * Keeps the caller's array reference, so changes the caller makes later show up in messages
     * built afterwards.
     */
    public void setBalanceRemind(byte[] remindData) {
        balanceRemindParam = remindData;
    }

    public SetBalanceRemind() {
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public Message createMessage() {
        Message buf = Message.obtain();
        Bundle data = buf.getData();
        data.putByteArray("KEY_SET_BALANCE_REMIND_PARAM", balanceRemindParam);
        buf.what = 24;
        buf.setTarget(null);
        buf.setData(data);
        return buf;
    }

    @Override
    public void parseReply(Message buf) {
        //Intentionally left blank
    }
}
