/*
 * Builds request 27. Its only argument is the caller's byte array, stored under KEY_VALUE.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

public class SetRemindTypes extends BandRequest {

    public static final int WHAT = 27;

    public SetRemindTypes() {
        super(WHAT);
    }

    public void setRemindTypes(byte[] remindTypes) {
        args.putByteArray(KEY_VALUE, remindTypes);
    }
}
