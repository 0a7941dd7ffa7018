/*
 * Builds request 40 with a slot number under KEY_INDEX and the bytes under KEY_VALUE. getResult
 * reads the boolean the reply holds under KEY_RESULT.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Writes 4 bytes to a data slot.
 */
public class SetSlotData extends BandRequest {

    public static final int WHAT = 40;

    public SetSlotData() {
        super(WHAT);
    }

    public void setSlot(byte slot) {
        args.putByte(KEY_INDEX, slot);
    }

    public void setData(byte[] data) {
        args.putByteArray(KEY_VALUE, data);
    }

    public boolean getResult() {
        return reply.getBoolean(KEY_RESULT);
    }
}
