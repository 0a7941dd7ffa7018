/*
 * Holds eight String fields, each written by its own setter and stored as given, with no checks
 * and null accepted. The class shown has no getters, equals or other logic, so it only carries
 * values from whoever fills it to whoever receives it.
 */
package com.valrimex.city.activity.Bracelet;

/**
 * Card data of an EMV transfer on the bracelet, handed to WatchControllerListener.
 */
public class LKLICCardInfo {
    private String pan;
    private String maskedPan;
    private String posemc;
    private String cardSn;
    private String track2;
    private String icc55;
    private String scpicc55;
    private String tcicc55;

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setPosemc(String posemc) {
        this.posemc = posemc;
    }

    public void setCardSn(String cardSn) {
        this.cardSn = cardSn;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public void setIcc55(String icc55) {
        this.icc55 = icc55;
    }

    public void setScpicc55(String scpicc55) {
        this.scpicc55 = scpicc55;
    }

    public void setTcicc55(String tcicc55) {
        this.tcicc55 = tcicc55;
    }
}
