/*
 * Plain holders for one day of sport data: a date and a list of per-hour items. Each item carries
 * walk and run counts, times and distances, plus a total distance and calories, all as ints.
 * Getters and setters only store and return values; no field is computed from another.
 */
package com.valrimex.city.activity.Bracelet.entity;

import java.util.Date;
import java.util.List;

/**
 * One day of sport data of the watch, one item per hour.
 */
public class SportsRecord {
    /**
     * Holds the reference given to setDate, so a later change to that Date object shows through
     * here.
     */
    private Date date;
    /**
     * Null until setRecord; nothing checks that there is one item per hour or that items are in
     * hour order.
     */
    private List<SportsRecordHourItem> record;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<SportsRecordHourItem> getRecord() {
        return record;
    }

    public void setRecord(List<SportsRecordHourItem> record) {
        this.record = record;
    }

    /**
     * 每小时运动统计
     */
    public static class SportsRecordHourItem {
        private int walkCount;
        private int walkTime;
        private int walkDistance;
        private int runCount;
        private int runTime;
        private int runDistance;
        /**
         * Set on its own, not summed here from walkDistance and runDistance.
         */
        private int distance;
        private int calorie;

        public int getWalkCount() {
            return walkCount;
        }

        public void setWalkCount(int walkCount) {
            this.walkCount = walkCount;
        }

        public int getWalkTime() {
            return walkTime;
        }

        public void setWalkTime(int walkTime) {
            this.walkTime = walkTime;
        }

        public int getWalkDistance() {
            return walkDistance;
        }

        public void setWalkDistance(int walkDistance) {
            this.walkDistance = walkDistance;
        }

        public int getRunCount() {
            return runCount;
        }

        public void setRunCount(int runCount) {
            this.runCount = runCount;
        }

        public int getRunTime() {
            return runTime;
        }

        public void setRunTime(int runTime) {
            this.runTime = runTime;
        }

        public int getRunDistance() {
            return runDistance;
        }

        public void setRunDistance(int runDistance) {
            this.runDistance = runDistance;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getCalorie() {
            return calorie;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }
    }
}
