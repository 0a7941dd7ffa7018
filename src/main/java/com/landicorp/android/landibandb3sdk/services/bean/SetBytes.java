package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Raw bytes for the band to act on, such as a vibration pattern.
 */
public class SetBytes extends BandRequest {

    public static final int WHAT = 5;

    public SetBytes() {
        super(WHAT);
    }

    public void setBytes(byte[] bytes) {
        args.putByteArray(KEY_VALUE, bytes);
    }
}
