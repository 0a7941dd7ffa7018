package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Sets the heart-rate warning value; true when the band took it.
 */
public class QueryFlag extends BandRequest {

    public static final int WHAT = 45;

    public QueryFlag() {
        super(WHAT);
    }

    public void setFlag(byte flag) {
        args.putByte(KEY_VALUE, flag);
    }

    public boolean getResult() {
        return reply.getBoolean(KEY_RESULT);
    }
}
