/*
 * Builds a code-11 message with no arguments and returns the reply's byte array, null before a
 * reply.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Reads the band's profile bytes.
 */
public class GetPayload extends BandRequest {

    public static final int WHAT = 11;

    public GetPayload() {
        super(WHAT);
    }

    public byte[] getResult() {
        return reply.getByteArray(KEY_RESULT);
    }
}
