package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Connects the band at a Bluetooth address; the outcome comes as a broadcast.
 */
public class ConnectDevice extends BandRequest {

    public static final int WHAT = 1;

    public ConnectDevice() {
        super(WHAT);
    }

    public void setAddress(String address) {
        args.putString(KEY_VALUE, address);
    }
}
