/*
 * Builds a code-8 message with one int under KEY_VALUE and reads no result.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Sets the daily step goal.
 */
public class SetInt extends BandRequest {

    public static final int WHAT = 8;

    public SetInt() {
        super(WHAT);
    }

    public void setInt(int value) {
        args.putInt(KEY_VALUE, value);
    }
}
