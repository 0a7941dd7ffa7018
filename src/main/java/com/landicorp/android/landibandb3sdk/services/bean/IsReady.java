package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Starts real-time heart-rate measuring; true when it runs.
 */
public class IsReady extends BandRequest {

    public static final int WHAT = 17;

    public IsReady() {
        super(WHAT);
    }

    public boolean getResult() {
        return reply.getBoolean(KEY_RESULT);
    }
}
