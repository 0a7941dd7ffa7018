/*
 * Builds a code-28 message with an int index under KEY_INDEX and reads the reply's
 * LDAlarmClockRecord parcelable, null when no reply was parsed.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDAlarmClockRecord;

public class GetAlarmClock extends BandRequest {

    public static final int WHAT = 28;

    public GetAlarmClock() {
        super(WHAT);
    }

    public void setIndex(int index) {
        args.putInt(KEY_INDEX, index);
    }

    public LDAlarmClockRecord getResult() {
        return reply.getParcelable(KEY_RESULT);
    }
}
