/*
 * Builds a code-23 message with no arguments and returns the reply's raw byte array, or null when
 * absent.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * The reminder bit field.
 */
public class GetRemindTypes extends BandRequest {

    public static final int WHAT = 23;

    public GetRemindTypes() {
        super(WHAT);
    }

    public byte[] getResult() {
        return reply.getByteArray(KEY_RESULT);
    }
}
