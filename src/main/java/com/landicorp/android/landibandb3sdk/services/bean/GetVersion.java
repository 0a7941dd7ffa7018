/*
 * Builds a code-3 message without arguments; the result is the reply's int, 0 before a reply.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * The band's daily step goal.
 */
public class GetVersion extends BandRequest {

    public static final int WHAT = 3;

    public GetVersion() {
        super(WHAT);
    }

    public int getResult() {
        return reply.getInt(KEY_RESULT);
    }
}
