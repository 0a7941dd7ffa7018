/*
 * Builds a code-55 message with a byte array under KEY_VALUE and returns the reply's int result, 0
 * when no reply was parsed.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Adds an EMV public key.
 */
public class SendBytes extends BandRequest {

    public static final int WHAT = 55;

    public SendBytes() {
        super(WHAT);
    }

    public void setBytes(byte[] bytes) {
        args.putByteArray(KEY_VALUE, bytes);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
