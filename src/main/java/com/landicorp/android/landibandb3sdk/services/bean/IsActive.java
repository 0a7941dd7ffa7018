package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Clears the band's heart-rate records; true when there were any.
 */
public class IsActive extends BandRequest {

    public static final int WHAT = 16;

    public IsActive() {
        super(WHAT);
    }

    public boolean getResult() {
        return reply.getBoolean(KEY_RESULT);
    }
}
