package com.valrimex.city.bean;

/**
 * One heart-rate record of the bracelet: the rate and its time as the band gives it.
 */
public class HeartRateItemBean {
    private int heartRate;
    private String date;

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
