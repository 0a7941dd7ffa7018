package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Clears the band's consume records.
 */
public class StopService extends BandRequest {

    public static final int WHAT = 35;

    public StopService() {
        super(WHAT);
    }
}
