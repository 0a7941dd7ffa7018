/*
 * Holds one step-count record with its time and an expend value, all kept as strings.
 */
package com.valrimex.city.bean;

public class SportStepInfo {
    public String sportStepNum;
    public String time;
    public String expend;
    public SportStepInfo() {
    }
    public SportStepInfo(String sportStepNum, String time,String expend) {
        this.sportStepNum = sportStepNum;
        this.time = time;
        this.expend = expend;
    }
}
