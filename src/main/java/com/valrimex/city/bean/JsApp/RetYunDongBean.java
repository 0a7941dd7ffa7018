/*
 * Holds one hour of sport totals in nine int fields, filled through setters only. The fields are
 * the hour itself, calories, total meters, and meters, steps and time split into a run part and a
 * walk part.
 */
package com.valrimex.city.bean.JsApp;

/**
 * One hour of the bracelet's sport record as uploaded.
 */
public class RetYunDongBean {
    /**
     * The hour this record covers; every other field in the bean counts for this hour alone.
     */
    private int hour;
    private int calorie;
    private int meter;
    /**
     * The run and walk fields each come as meters, steps and time. No unit conversion happens
     * here; values are stored as given.
     */
    private int run_meter;
    private int run_step;
    private int run_time;
    private int walk_meter;
    private int walk_step;
    private int walk_time;

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setMeter(int meter) {
        this.meter = meter;
    }

    public void setRun_meter(int run_meter) {
        this.run_meter = run_meter;
    }

    public void setRun_step(int run_step) {
        this.run_step = run_step;
    }

    public void setRun_time(int run_time) {
        this.run_time = run_time;
    }

    public void setWalk_meter(int walk_meter) {
        this.walk_meter = walk_meter;
    }

    public void setWalk_step(int walk_step) {
        this.walk_step = walk_step;
    }

    public void setWalk_time(int walk_time) {
        this.walk_time = walk_time;
    }
}
