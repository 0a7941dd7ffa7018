package com.landicorp.android.landibandb3sdk.services.bean;

import java.io.ByteArrayOutputStream;

/**
 * A kernel request answered with output bytes and the kernel's status code.
 */
public class StreamRequest extends BandRequest {

    protected StreamRequest(int what) {
        super(what);
    }

    public ByteArrayOutputStream getData() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] bytes = reply.getByteArray(KEY_RESULT);
        if (bytes != null) {
            data.write(bytes, 0, bytes.length);
        }
        return data;
    }

    public int getStatus() {
        return reply.getInt(KEY_STATUS);
    }
}
