/*
 * Holds one day of sleep data as a Date and a list of per-hour items, each with four byte values.
 * SleepNewRecord.parseSleepRecord reads the date for its label and walks the list. In that walk
 * the list index is the hour, and one to four are consecutive quarter-hour statuses.
 */
package com.valrimex.city.activity.Bracelet.entity;

import java.util.ArrayList;
import java.util.Date;

public class SleepRecord {
    /**
     * Read through getTime() and formatted as "yyyy-MM-dd" by SleepNewRecord.parseSleepRecord.
     */
    private Date date;
    private ArrayList<SleepRecordHourItem> record;


    public SleepRecord() {

    }

    public SleepRecord(byte[] data) {

    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public ArrayList<SleepRecordHourItem> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<SleepRecordHourItem> record) {
        this.record = record;
    }

    /**
     * 每天睡眠每隔1小时统计
     */
    public static class SleepRecordHourItem {
        /**
         * Read as status codes by SleepNewRecord.parseSleepRecord: 0 means deep, 1 or 2 means
         * light, and any other value means taken off.
         */
        private byte one;
        private byte two;
        private byte three;
        private byte four;

        public byte getOne() {
            return one;
        }

        public void setOne(byte one) {
            this.one = one;
        }

        public byte getTwo() {
            return two;
        }

        public void setTwo(byte two) {
            this.two = two;
        }

        public byte getThree() {
            return three;
        }

        public void setThree(byte three) {
            this.three = three;
        }

        public byte getFour() {
            return four;
        }

        public void setFour(byte four) {
            this.four = four;
        }
    }

    public static SleepRecord parseSleepRecordDayItem(byte daySleepData[]) {

        return null;
    }


    private static SleepRecordHourItem toHourItem(byte singleHourData) {
        return null;
    }
}
