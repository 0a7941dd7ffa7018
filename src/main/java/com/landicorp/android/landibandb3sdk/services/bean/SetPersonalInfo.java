/*
 * Builds request 29. setPersonalInfo stores an LDPersonalInfo as a parcelable under KEY_VALUE for
 * the band service to read.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import com.landicorp.android.landibandb3sdk.bean.LDPersonalInfo;

public class SetPersonalInfo extends BandRequest {

    public static final int WHAT = 29;

    public SetPersonalInfo() {
        super(WHAT);
    }

    public void setPersonalInfo(LDPersonalInfo personalInfo) {
        args.putParcelable(KEY_VALUE, personalInfo);
    }
}
