/*
 * Pairs a heart-rate reading with its time, both kept as strings.
 */
package com.valrimex.city.bean;

public class HeartRateInfo {
    public String heartRateNum;
    public String time;

    public HeartRateInfo() {
    }

    public HeartRateInfo(String heartRateNum, String time) {
        this.heartRateNum = heartRateNum;
        this.time = time;
    }
}
