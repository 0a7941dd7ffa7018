/*
 * Builds a code-56 message with no arguments; getResult reads the reply's int, which stays 0
 * without a reply.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Clears the EMV public keys.
 */
public class GetStatusCode extends BandRequest {

    public static final int WHAT = 56;

    public GetStatusCode() {
        super(WHAT);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
