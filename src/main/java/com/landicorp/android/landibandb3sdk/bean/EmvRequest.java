package com.landicorp.android.landibandb3sdk.bean;

/**
 * The card data of one EMV transaction, filled in step by step as the flow goes on.
 */
public class EmvRequest {

    private String pan;
    private String expiry;
    private byte[] track2;
    private String cardNo;
    private String credential;
    private byte[] onlineData;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setCardInfo(String expiry) {
        this.expiry = expiry;
    }

    public byte[] getTrack2() {
        return track2;
    }

    public void setCardInfo(byte[] track2) {
        this.track2 = track2;
    }

    /** The card sequence number. */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    /** The TLV data for the online request (field 55). */
    public byte[] getOnlineData() {
        return onlineData;
    }

    public void setOnlineData(byte[] onlineData) {
        this.onlineData = onlineData;
    }
}
