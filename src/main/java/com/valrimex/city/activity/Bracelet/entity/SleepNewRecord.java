/*
 * Converts sleep data from two sources into one shape: a "yyyy-MM-dd" date string plus a list of
 * SleepDetailItem entries. Each entry carries "HH:mm:00"-style start and end text and one of the
 * STATUS_ codes. parseRowData takes an LDSleepRecord from the band SDK and emits one entry per SDK
 * item. parseSleepRecord takes a SleepRecord and expands every hour item into four quarter-hour
 * entries. Both collapse raw statuses onto the constants here, sending any unrecognised value to
 * STATUS_TAKE_OFF, and DateUtil does the formatting.
 */
package com.valrimex.city.activity.Bracelet.entity;

import android.util.Log;

import com.landicorp.android.landibandb3sdk.bean.LDSleepRecord;

import java.util.ArrayList;
import java.util.List;

public class SleepNewRecord {
    /**
     * Status codes kept in SleepDetailItem.status; the parsers below write only these constants,
     * never the raw source values.
     */
    public static final int STATUS_DEEP = 0;    //深睡
    public static final int STATUS_LIGHT = 1;    //浅睡
    public static final int STATUS_AWARE = 2;    //清醒
    public static final int STATUS_TAKE_OFF = 3;    //脱下
    private String date;
    /**
     * Entries stay in source order, so list position follows time order only if the source is
     * ordered.
     */
    private ArrayList<SleepDetailItem> record;

    @Override
    public String toString() {
        return "SleepNewRecord{" +
                "date='" + date + '\'' +
                ", record=" + record +
                '}';
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<SleepDetailItem> getRecord() {
        return record;
    }

    public void setRecord(ArrayList<SleepDetailItem> record) {
        this.record = record;
    }

    public String getDate() {
        return date;
    }

    /**
     * Null input returns null; otherwise the list has one entry per item from getItems(), in the
     * same order, and is empty when there are no items.
     */
    public static SleepNewRecord parseRowData(LDSleepRecord rowData) {
        SleepNewRecord sleepNewRecord = null;
        if (rowData != null) {
            sleepNewRecord = new SleepNewRecord();
            // 年、月、日
            sleepNewRecord.setDate(DateUtil.formatDateYMD
                    (rowData.getYear(), rowData.getMonth(), rowData.getDay()));
            List<LDSleepRecord.LDSleepRecordItem> rowRecord = rowData.getItems();
            ArrayList<SleepDetailItem> record = new ArrayList<>();
            for (int i = 0; i < rowRecord.size(); i++) {
                SleepDetailItem sleepDetailItem = new SleepDetailItem();
                // The four bytes are used as start hour, start minute, end hour and end minute in
                // this order, so bytes 7, 30, 8, 0 give "07:30:00" to "08:00:00".
                byte sHour = rowRecord.get(i).getMinutes();
                byte sMin = rowRecord.get(i).getGap();
                byte eHour = rowRecord.get(i).getQuality();
                byte eMin = rowRecord.get(i).getLevel();
                LDSleepRecord.LDSleepStatus status = rowRecord.get(i).getStatus();
                sleepDetailItem.setStartTime(DateUtil.formatDateHM(sHour, sMin));
                sleepDetailItem.setEndTime(DateUtil.formatDateHM(eHour, eMin));
                // SLEEP_STATUS_START is counted as light sleep, and every status other than LIGHT,
                // START and DEEP is stored as STATUS_TAKE_OFF.
                switch (status) {
                    case SLEEP_STATUS_LIGHT:
                        sleepDetailItem.setStatus(STATUS_LIGHT);
                        break;
                    case SLEEP_STATUS_START:
                        sleepDetailItem.setStatus(STATUS_LIGHT);
                        break;
                    case SLEEP_STATUS_DEEP:
                        sleepDetailItem.setStatus(STATUS_DEEP);
                        break;
                    default:
                        sleepDetailItem.setStatus(STATUS_TAKE_OFF);
                        break;
                }
                record.add(sleepDetailItem);
            }
            sleepNewRecord.setRecord(record);
        }
        return sleepNewRecord;
    }


    /**
     * Requires rowData and its date and record to be non-null, as none of them is checked. The
     * result holds four entries per hour item, so 8 hour items yield 32.
     */
    public static SleepNewRecord parseSleepRecord(SleepRecord rowData) {
        SleepNewRecord sleepNewRecord = new SleepNewRecord();
        // The date is formatted from its millisecond value in the device time zone, matching the
        // "yyyy-MM-dd" shape that parseRowData builds.
        sleepNewRecord.setDate(DateUtil.parseString(rowData.getDate().getTime(), "yyyy-MM-dd"));
        Log.e("sleepDATE", "" + sleepNewRecord.getDate());
        ArrayList<SleepRecord.SleepRecordHourItem> recordList = rowData.getRecord();
        ArrayList<SleepDetailItem> record = new ArrayList<>();

        for (int i = 0; i < recordList.size(); i++) {
            // j selects the hour item's fields in order: 0 reads one, 1 reads two, 2 reads three,
            // and anything else reads four.
            for (int j = 0; j < 4; j++) {
                SleepDetailItem sleepDetailItem = new SleepDetailItem();
                sleepDetailItem.setStartTime(setRecordTime(i, j, true));
                sleepDetailItem.setEndTime(setRecordTime(i, j, false));
                int status;
                switch (j) {
                    case 0:
                        status = recordList.get(i).getOne();
                        break;
                    case 1:
                        status = recordList.get(i).getTwo();
                        break;
                    case 2:
                        status = recordList.get(i).getThree();
                        break;
                    default:
                        status = recordList.get(i).getFour();
                        break;
                }
                // Raw 0 is deep sleep, 1 and 2 are both light, and every other byte value,
                // negatives included, becomes STATUS_TAKE_OFF.
                switch (status) {
                    case 0:
                        sleepDetailItem.setStatus(STATUS_DEEP);
                        break;
                    case 1:
                        sleepDetailItem.setStatus(STATUS_LIGHT);
                        break;
                    case 2:
                        sleepDetailItem.setStatus(STATUS_LIGHT);
                        break;
                    default:
                        sleepDetailItem.setStatus(STATUS_TAKE_OFF);
                        break;
                }
                record.add(sleepDetailItem);
                Log.e("sleepdaydetail", "" + sleepDetailItem.getStartTime() + " " + sleepDetailItem.getEndTime() + " " + sleepDetailItem.getStatus() + " " + sleepNewRecord.getDate());
            }
        }
        sleepNewRecord.setRecord(record);
        return sleepNewRecord;
    }

    /**
     * Builds the slot label from list index i as the hour, zero-padded below 10, and 15-minute
     * steps as the minute: 15*(j-1) for a start and 15*j for an end. For example, i = 3, j = 2
     * gives "03:15:00" and "03:30:00".
     */
    private static String setRecordTime(int i, int j, boolean start) {
        StringBuilder result = new StringBuilder();
        if (i < 10) {
            result.append("0");
        }
        result.append(i + ":");
        if (start)
            result.append(15 * (j - 1) + "");
        else
            result.append(15 * j + "");
        result.append(":00");
        return result.toString();
    }

    /**
     * One time slot of a night; start and end are text in the shape produced by
     * DateUtil.formatDateHM or setRecordTime, and status is one of the STATUS_ constants.
     */
    public static class SleepDetailItem {
        private String startTime;
        private String endTime;
        private int status;

        @Override
        public String toString() {
            // The trailing newline makes a printed list show one item per line.
            return "SleepDetailItem{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", status=" + status +
                    '}' + "\n";
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
