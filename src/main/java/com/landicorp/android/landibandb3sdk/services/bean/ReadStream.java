/*
 * Passes code 52 to its parent and adds no arguments of its own.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * EMV trade log.
 */
public class ReadStream extends StreamRequest {

    public static final int WHAT = 52;

    public ReadStream() {
        super(WHAT);
    }
}
