/*
 * Passes code 58 to its parent and collects four arguments in args: a page number, a length, a
 * byte array and a timeout, each under its own key.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Starts an EMV trade.
 */
public class ExchangeRecord extends StreamRequest {

    public static final int WHAT = 58;

    public ExchangeRecord() {
        super(WHAT);
    }

    public void setPage(int page) {
        args.putInt(KEY_INDEX, page);
    }

    public void setLength(int length) {
        args.putInt(KEY_LENGTH, length);
    }

    public void setData(byte[] data) {
        args.putByteArray(KEY_VALUE, data);
    }

    /**
     * The timeout is stored as given; no unit or range is checked here.
     */
    public void setTimeout(int timeout) {
        args.putInt(KEY_TIMEOUT, timeout);
    }
}
