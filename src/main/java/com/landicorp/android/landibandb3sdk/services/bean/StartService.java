package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Reads the card's balance again.
 */
public class StartService extends BandRequest {

    public static final int WHAT = 34;

    public StartService() {
        super(WHAT);
    }
}
