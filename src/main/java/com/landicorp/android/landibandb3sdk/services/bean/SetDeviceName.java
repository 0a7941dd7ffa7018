/*
 * Builds a code-42 message with one string under KEY_VALUE; a later call to the setter replaces
 * the earlier value.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Sets the batch number.
 */
public class SetDeviceName extends BandRequest {

    public static final int WHAT = 42;

    public SetDeviceName() {
        super(WHAT);
    }

    public void setDeviceName(String deviceName) {
        args.putString(KEY_VALUE, deviceName);
    }
}
