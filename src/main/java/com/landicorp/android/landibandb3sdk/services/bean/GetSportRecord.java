/*
 * Builds a code-13 message with no arguments and reads an LDSportRecord parcelable from the reply,
 * null when the reply carried none.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDSportRecord;

/**
 * Today's sport record.
 */
public class GetSportRecord extends BandRequest {

    public static final int WHAT = 13;

    public GetSportRecord() {
        super(WHAT);
    }

    public LDSportRecord getResult() {
        return reply.getParcelable(KEY_RESULT);
    }
}
