package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Powers the secure element on; the result is its answer to reset.
 */
public class GetCardData extends BandRequest {

    public static final int WHAT = 38;

    public GetCardData() {
        super(WHAT);
    }

    public byte[] getResult() {
        return reply.getByteArray(KEY_RESULT);
    }
}
