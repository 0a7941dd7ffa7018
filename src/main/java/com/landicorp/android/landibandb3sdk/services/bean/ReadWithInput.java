/*
 * Passes code 63 to its parent and stores the caller's byte array as its only argument, under
 * KEY_VALUE.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * EMV data of the listed tags.
 */
public class ReadWithInput extends StreamRequest {

    public static final int WHAT = 63;

    public ReadWithInput() {
        super(WHAT);
    }

    public void setData(byte[] data) {
        args.putByteArray(KEY_VALUE, data);
    }
}
