package com.landicorp.android.landibandb3sdk.emv.bean;

/**
 * The issuer's answer to the online request, as TLV data for the kernel.
 */
public class EmvOnlineData {

    private byte[] data;

    public void setOnlineData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
