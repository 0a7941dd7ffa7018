/*
 * Builds a code-4 message without arguments and returns the reply's LDDeviceInfo parcelable, or
 * null before any reply arrives.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDDeviceInfo;

public class GetDeviceInfo extends BandRequest {

    public static final int WHAT = 4;

    public GetDeviceInfo() {
        super(WHAT);
    }

    public LDDeviceInfo getResult() {
        return reply.getParcelable(KEY_RESULT);
    }
}
