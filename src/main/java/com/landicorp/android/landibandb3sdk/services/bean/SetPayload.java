/*
 * Builds request 10 for the band service. setPayload stores the caller's byte array under
 * KEY_VALUE as its only argument.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Writes the band's profile bytes.
 */
public class SetPayload extends BandRequest {

    public static final int WHAT = 10;

    public SetPayload() {
        super(WHAT);
    }

    public void setPayload(byte[] payload) {
        args.putByteArray(KEY_VALUE, payload);
    }
}
