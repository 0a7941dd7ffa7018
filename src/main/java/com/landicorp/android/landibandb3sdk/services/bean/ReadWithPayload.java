package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Hands the issuer's answer to the EMV kernel.
 */
public class ReadWithPayload extends StreamRequest {

    public static final int WHAT = 60;

    public ReadWithPayload() {
        super(WHAT);
    }

    public void setPayload(byte[] payload) {
        args.putByteArray(KEY_VALUE, payload);
    }
}
