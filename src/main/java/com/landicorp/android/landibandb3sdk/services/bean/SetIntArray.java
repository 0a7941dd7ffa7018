package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Restores the settings and records of the given LDRestoreType tags.
 */
public class SetIntArray extends BandRequest {

    public static final int WHAT = 44;

    public SetIntArray() {
        super(WHAT);
    }

    public void setIntArray(int[] intArray) {
        args.putIntArray(KEY_VALUE, intArray);
    }
}
