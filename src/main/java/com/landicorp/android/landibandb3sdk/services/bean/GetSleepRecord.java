/*
 * Builds a code-21 message with no arguments and reads an LDSleepRecord parcelable from the reply,
 * null when the reply carried none.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDSleepRecord;

/**
 * Today's sleep record.
 */
public class GetSleepRecord extends BandRequest {

    public static final int WHAT = 21;

    public GetSleepRecord() {
        super(WHAT);
    }

    public LDSleepRecord getResult() {
        return reply.getParcelable(KEY_RESULT);
    }
}
