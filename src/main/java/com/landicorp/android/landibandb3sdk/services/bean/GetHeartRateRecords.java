/*
 * Builds a code-36 message without arguments and returns the reply's list of LDHeartRateRecord
 * parcelables, null when no list is stored under KEY_RESULT.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;

import java.util.List;

public class GetHeartRateRecords extends BandRequest {

    public static final int WHAT = 36;

    public GetHeartRateRecords() {
        super(WHAT);
    }

    public List<LDHeartRateRecord> getResult() {
        return reply.<LDHeartRateRecord>getParcelableArrayList(KEY_RESULT);
    }
}
