/*
 * Builds a code-51 message without arguments; the reply's int result reads 0 until a reply is
 * parsed.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Initialises the EMV kernel.
 */
public class GetCount extends BandRequest {

    public static final int WHAT = 51;

    public GetCount() {
        super(WHAT);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
