/*
 * Passes code 50 to its parent and adds one argument, an int stored under KEY_INDEX.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * EMV kernel version.
 */
public class ReadStreamByIndex extends StreamRequest {

    public static final int WHAT = 50;

    public ReadStreamByIndex() {
        super(WHAT);
    }

    public void setIndex(int index) {
        args.putInt(KEY_INDEX, index);
    }
}
