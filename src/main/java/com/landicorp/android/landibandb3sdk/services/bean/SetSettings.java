/*
 * Builds request 31. setSettings stores the caller's bytes under KEY_VALUE as its only argument.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Call reminder settings.
 */
public class SetSettings extends BandRequest {

    public static final int WHAT = 31;

    public SetSettings() {
        super(WHAT);
    }

    public void setSettings(byte[] settings) {
        args.putByteArray(KEY_VALUE, settings);
    }
}
