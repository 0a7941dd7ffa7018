package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Tags of the stored earlier sleep days, 2 bytes each.
 */
public class GetBytes extends BandRequest {

    public static final int WHAT = 20;

    public GetBytes() {
        super(WHAT);
    }

    public byte[] getResult() {
        return reply.getByteArray(KEY_RESULT);
    }
}
