/*
 * Requests a string from the band: createMessage builds an untargeted Message with code 67, and
 * parseReply copies the reply string into batchNo for getBatchNo.
 */
package com.landicorp.android.landibandb3sdk.services.bean;

import android.os.Message;

public class GetBatchNo extends BandRequest {

    private String batchNo;

    public GetBatchNo() {
    }

    public String getBatchNo() {
        return batchNo;
    }

    @Override
    public boolean expectsReply() {
        return true;
    }

    @Override
    public Message createMessage() {
        Message buf = Message.obtain();
        buf.what = 67;
        buf.setTarget(null);
        return buf;
    }

    @Override
    public void parseReply(Message buf) {
        // A null reply leaves batchNo at its earlier value, which is null before any reply.
        if (buf == null) {
            return;
        }

        batchNo = buf.getData().getString("KEY_GET_BATCH_NO_RESULT");
    }
}
