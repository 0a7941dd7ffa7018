package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Binds (pairs) the band at an address; true when it is the connected band.
 */
public class SetString extends BandRequest {

    public static final int WHAT = 7;

    public SetString() {
        super(WHAT);
    }

    public void setString(String string) {
        args.putString(KEY_VALUE, string);
    }

    public boolean getResult() {
        return reply.getBoolean(KEY_RESULT);
    }
}
