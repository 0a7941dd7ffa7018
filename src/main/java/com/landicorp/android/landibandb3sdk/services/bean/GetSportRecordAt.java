/*
 * Builds a code-18 message with an int index under KEY_INDEX and reads back one LDSportRecord
 * parcelable; without a parsed reply the result is null.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDSportRecord;

/**
 * The sport record stored under a tag.
 */
public class GetSportRecordAt extends BandRequest {

    public static final int WHAT = 18;

    public GetSportRecordAt() {
        super(WHAT);
    }

    public void setIndex(int index) {
        args.putInt(KEY_INDEX, index);
    }

    public LDSportRecord getResult() {
        return reply.getParcelable(KEY_RESULT);
    }
}
