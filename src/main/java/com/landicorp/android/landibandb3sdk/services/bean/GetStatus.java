package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * The latest heart rate, 0 when none was measured.
 */
public class GetStatus extends BandRequest {

    public static final int WHAT = 46;

    public GetStatus() {
        super(WHAT);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
