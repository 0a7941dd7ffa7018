package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Stops real-time heart-rate measuring; true when it stopped.
 */
public class IsEnabled extends BandRequest {

    public static final int WHAT = 15;

    public IsEnabled() {
        super(WHAT);
    }

    public boolean getResult() {
        return reply.getBoolean(KEY_RESULT);
    }
}
