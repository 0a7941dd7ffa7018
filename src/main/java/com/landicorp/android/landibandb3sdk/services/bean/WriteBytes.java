/*
 * Builds request 53 that carries one byte array under KEY_VALUE. getResult returns the integer the
 * reply stores under KEY_RESULT.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Adds an EMV application item.
 */
public class WriteBytes extends BandRequest {

    public static final int WHAT = 53;

    public WriteBytes() {
        super(WHAT);
    }

    public void setBytes(byte[] bytes) {
        args.putByteArray(KEY_VALUE, bytes);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
