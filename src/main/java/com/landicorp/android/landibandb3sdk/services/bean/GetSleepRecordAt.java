/*
 * Builds a code-22 message with an int index under KEY_INDEX and reads back one LDSleepRecord
 * parcelable; without a parsed reply the result is null.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDSleepRecord;

/**
 * The sleep record stored under a tag.
 */
public class GetSleepRecordAt extends BandRequest {

    public static final int WHAT = 22;

    public GetSleepRecordAt() {
        super(WHAT);
    }

    public void setIndex(int index) {
        args.putInt(KEY_INDEX, index);
    }

    public LDSleepRecord getResult() {
        return reply.getParcelable(KEY_RESULT);
    }
}
