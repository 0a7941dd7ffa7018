/*
 * Builds a code-32 message with a byte array under KEY_VALUE and offers no getter for the reply.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Message reminder settings.
 */
public class SetData extends BandRequest {

    public static final int WHAT = 32;

    public SetData() {
        super(WHAT);
    }

    public void setData(byte[] data) {
        args.putByteArray(KEY_VALUE, data);
    }
}
