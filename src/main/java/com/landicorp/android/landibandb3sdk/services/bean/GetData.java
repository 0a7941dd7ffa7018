package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Tags of the stored earlier sport days, 2 bytes each.
 */
public class GetData extends BandRequest {

    public static final int WHAT = 12;

    public GetData() {
        super(WHAT);
    }

    public byte[] getResult() {
        return reply.getByteArray(KEY_RESULT);
    }
}
