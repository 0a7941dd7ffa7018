package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * One APDU to the secure element; the result is its response.
 */
public class TransmitApdu extends BandRequest {

    public static final int WHAT = 37;

    public TransmitApdu() {
        super(WHAT);
    }

    public void setApdu(byte[] apdu) {
        args.putByteArray(KEY_VALUE, apdu);
    }

    public byte[] getResult() {
        return reply.getByteArray(KEY_RESULT);
    }
}
