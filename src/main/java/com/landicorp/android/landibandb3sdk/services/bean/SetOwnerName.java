/*
 * Builds a code-43 message with one string stored under KEY_VALUE; no result getter is defined.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Sets the merchant name.
 */
public class SetOwnerName extends BandRequest {

    public static final int WHAT = 43;

    public SetOwnerName() {
        super(WHAT);
    }

    public void setOwnerName(String ownerName) {
        args.putString(KEY_VALUE, ownerName);
    }
}
