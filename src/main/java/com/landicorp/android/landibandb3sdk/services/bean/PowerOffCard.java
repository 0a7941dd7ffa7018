/*
 * Builds a code-39 message with no arguments and reads nothing back.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

public class PowerOffCard extends BandRequest {

    public static final int WHAT = 39;

    public PowerOffCard() {
        super(WHAT);
    }
}
