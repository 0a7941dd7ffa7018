/*
 * Builds a code-41 message with a single byte under KEY_INDEX and returns the reply's byte array,
 * null before a reply is parsed.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Reads a data slot.
 */
public class GetByteValue extends BandRequest {

    public static final int WHAT = 41;

    public GetByteValue() {
        super(WHAT);
    }

    public void setByteValue(byte byteValue) {
        args.putByte(KEY_INDEX, byteValue);
    }

    public byte[] getResult() {
        return reply.getByteArray(KEY_RESULT);
    }
}
