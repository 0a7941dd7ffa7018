/*
 * Builds a code-9 message with no arguments; getResult reads the reply's int, defaulting to 0.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * The battery level in percent.
 */
public class GetInt extends BandRequest {

    public static final int WHAT = 9;

    public GetInt() {
        super(WHAT);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
