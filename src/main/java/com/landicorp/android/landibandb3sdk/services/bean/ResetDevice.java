/*
 * Builds a code-2 message with no arguments and reads no result from the reply.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Disconnects the band.
 */
public class ResetDevice extends BandRequest {

    public static final int WHAT = 2;

    public ResetDevice() {
        super(WHAT);
    }
}
