/*
 * Builds a code-30 message without arguments and returns the LDPersonalInfo parcelable from the
 * reply, or null when none was parsed.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDPersonalInfo;

public class GetPersonalInfo extends BandRequest {

    public static final int WHAT = 30;

    public GetPersonalInfo() {
        super(WHAT);
    }

    public LDPersonalInfo getResult() {
        return reply.getParcelable(KEY_RESULT);
    }
}
