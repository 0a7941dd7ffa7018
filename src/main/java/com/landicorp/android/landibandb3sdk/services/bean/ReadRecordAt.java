package com.landicorp.android.landibandb3sdk.services.bean;

/**
 * Continues an EMV trade with the chosen application.
 */
public class ReadRecordAt extends StreamRequest {

    public static final int WHAT = 59;

    public ReadRecordAt() {
        super(WHAT);
    }

    public void setIndex(int index) {
        args.putInt(KEY_INDEX, index);
    }
}
