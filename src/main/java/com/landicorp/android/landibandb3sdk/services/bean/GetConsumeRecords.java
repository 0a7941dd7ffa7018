/*
 * Builds a code-33 message with no arguments and returns the reply's parcelable list of
 * LDConsumeRecord entries, or null when the reply held none.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDConsumeRecord;

import java.util.List;

public class GetConsumeRecords extends BandRequest {

    public static final int WHAT = 33;

    public GetConsumeRecords() {
        super(WHAT);
    }

    public List<LDConsumeRecord> getResult() {
        return reply.<LDConsumeRecord>getParcelableArrayList(KEY_RESULT);
    }
}
