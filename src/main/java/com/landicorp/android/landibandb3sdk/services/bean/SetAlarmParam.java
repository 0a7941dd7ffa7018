/*
 * Sends an alarm clock record and its index to the band: the setters fill the fields,
 * createMessage packs both into the Message's Bundle under code 26, and the reply is expected but
 * ignored.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import android.os.Bundle;
import android.os.Message;

import com.landicorp.android.landibandb3sdk.bean.LDAlarmClockRecord;

public class SetAlarmParam extends BandRequest {

    /**
     * Defaults to 0, and record to null, if the setters are not called before createMessage.
     */
    private int index;
    private LDAlarmClockRecord record;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRecord(LDAlarmClockRecord record) {
        this.record = record;
    }

    public SetAlarmParam() {
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public Message createMessage() {
        Message buf = Message.obtain();
        Bundle data = buf.getData();
        data.putInt("KEY_SET_ALARM_PARAM_INDEX", index);
        data.putParcelable("KEY_SET_ALARM_PARAM_RECORD", record);
        buf.what = 26;
        buf.setTarget(null);
        buf.setData(data);
        return buf;
    }

    @Override
    public void parseReply(Message buf) {
        //Intentionally left blank
    }
}
