/*
 * Builds a code-54 message with no arguments; its result is the reply's int, 0 when absent.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Clears the EMV application items.
 */
public class GetRecordCount extends BandRequest {

    public static final int WHAT = 54;

    public GetRecordCount() {
        super(WHAT);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
