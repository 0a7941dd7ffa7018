/*
 * Builds a code-14 message with no arguments and returns the reply's LDStepSize parcelable, or
 * null when none was stored.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDStepSize;

/**
 * Today's steps and the stride.
 */
public class GetStepSize extends BandRequest {

    public static final int WHAT = 14;

    public GetStepSize() {
        super(WHAT);
    }

    public LDStepSize getResult() {
        return reply.getParcelable(KEY_RESULT);
    }
}
