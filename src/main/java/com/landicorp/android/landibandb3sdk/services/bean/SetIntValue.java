package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Deletes the record stored under a tag.
 */
public class SetIntValue extends BandRequest {

    public static final int WHAT = 19;

    public SetIntValue() {
        super(WHAT);
    }

    public void setIntValue(int intValue) {
        args.putInt(KEY_VALUE, intValue);
    }
}
