/*
 * Builds a code-61 message without arguments and reads the reply's int, 0 when no reply was
 * parsed.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * EMV library version.
 */
public class GetErrorCode extends BandRequest {

    public static final int WHAT = 61;

    public GetErrorCode() {
        super(WHAT);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
