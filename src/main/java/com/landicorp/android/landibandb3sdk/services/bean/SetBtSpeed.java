/*
 * Sends a speed byte and an auto flag to the band in a code-62 Message; setSpeed or
 * setSpeedAndAuto fill the fields before createMessage reads them, and the reply is ignored.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import android.os.Bundle;
import android.os.Message;

public class SetBtSpeed extends BandRequest {

    private byte speedParam;
    private boolean autoFlag = false;

    /**
     * Leaves autoFlag unchanged, which is false unless setSpeedAndAuto set it.
     */
    public void setSpeed(byte speedParam) {
        this.speedParam = speedParam;
    }

    public void setSpeedAndAuto(byte speedParam, boolean auto) {
        this.speedParam = speedParam;
        this.autoFlag = auto;
    }

    public SetBtSpeed() {
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public Message createMessage() {
        Message buf = Message.obtain();
        Bundle data = buf.getData();
        data.putByte("KEY_SET_BT_SPEED_PARAM", speedParam);
        data.putBoolean("KEY_SET_BT_SPEED_AUTO_FLAG", autoFlag);
        buf.what = 62;
        buf.setTarget(null);
        buf.setData(data);
        return buf;
    }

    @Override
    public void parseReply(Message buf) {
        //Intentionally left blank
    }
}
