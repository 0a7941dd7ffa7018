/*
 * Builds request 57 from a byte array under KEY_VALUE and an int under KEY_INDEX, which is set
 * through setLength. getResult reads the reply's integer under KEY_RESULT.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Adds an EMV application item at a position.
 */
public class WriteBytesAt extends BandRequest {

    public static final int WHAT = 57;

    public WriteBytesAt() {
        super(WHAT);
    }

    public void setData(byte[] data) {
        args.putByteArray(KEY_VALUE, data);
    }

    public void setLength(int length) {
        args.putInt(KEY_INDEX, length);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
