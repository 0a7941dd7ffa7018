/*
 * Splits a byte stream into fixed 1000-byte running records and decodes each at fixed offsets. The
 * three time fields pass through BcdCodec.decode, the numeric fields go through ByteUtils.toInt,
 * and a run of 3-byte sub-items follows from offset 25. parseRecords slices the input, parseRecord
 * decodes one slice, and parseItems and parseItem turn the item bytes into RunningRecordItem
 * objects. Every class here also round-trips through a Parcel, with fields read back in the order
 * they are written.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.landicorp.android.landibandb3sdk.util.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LDRunningRecord implements Parcelable {
    /**
     * date 运动时间
     */
    private String date;
    /**
     * startTime 起始时间
     */
    private String startTime;
    /**
     * endTime 终止时间
     */
    private String endTime;
    /**
     * distance 跑步距离
     */
    private double distance;
    /**
     * calories 卡路里
     */
    private double calories;
    /**
     * averageSpeed 平均速率
     */
    private double averageSpeed;
    /**
     * stepCount 跑步步数
     */
    private int stepCount;
    /**
     * items 详细的子数据
     */
    private List<RunningRecordItem> items;
    /**
     * itemCount 子数据数量
     */
    private int itemCount;

    public LDRunningRecord() {
    }

    /*
     * Parcelable Begin
     */
    protected LDRunningRecord(Parcel in) {
        date = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        distance = in.readDouble();
        calories = in.readDouble();
        averageSpeed = in.readDouble();
        stepCount = in.readInt();
        itemCount = in.readInt();
        // The items list is read last because writeToParcel writes it last; itemCount travels
        // separately and is not checked against the list size.
        items = in.createTypedArrayList(RunningRecordItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeDouble(distance);
        dest.writeDouble(calories);
        dest.writeDouble(averageSpeed);
        dest.writeInt(stepCount);
        dest.writeInt(itemCount);
        dest.writeTypedList(items);
    }

    public static final Creator<LDRunningRecord> CREATOR = new Creator<LDRunningRecord>() {
        @Override
        public LDRunningRecord createFromParcel(Parcel in) {
            return new LDRunningRecord(in);
        }

        @Override
        public LDRunningRecord[] newArray(int size) {
            return new LDRunningRecord[size];
        }
    };
    /*
     * Parcelable End
     */

    private static RunningRecordItem parseItem(byte[] data) {
        // Accepts exactly 3 bytes, puts the first two (via ByteUtils.toInt) into value and the
        // third into type; any other length or null gives null.
        if (data != null && data.length == 3) {
            RunningRecordItem ret = new RunningRecordItem();
            int power = ByteUtils.toInt(Arrays.copyOfRange(data, 0, 2));
            int heartRate = ByteUtils.toInt(Arrays.copyOfRange(data, 2, 3));
            ret.setValue(power);
            ret.setType(heartRate);
            return ret;
        }
        return null;
    }

    private static ArrayList<RunningRecordItem> parseItems(byte[] data) {
        ArrayList<RunningRecordItem> ret = new ArrayList<>();
        if (data != null && data.length >= 3) {
            // Integer division drops a trailing 1 or 2 bytes: an 8-byte slice gives 2 items and
            // ignores the last 2 bytes. Null or fewer than 3 bytes gives an empty list.
            int count = data.length / 3;
            for (int i = 0; i < count; i++) {
                RunningRecordItem item
                        = parseItem(Arrays.copyOfRange(data, i * 3, i * 3 + 3));
                if (item != null) {
                    ret.add(item);
                }
            }
        }
        return ret;
    }

    private static LDRunningRecord parseRecord(byte[] data) {
        LDRunningRecord ret = new LDRunningRecord();
        // Only an exact 1000-byte slice is decoded; otherwise the record keeps defaults (null
        // strings, zeros, null items). Layout: 0-2 date, 3-5 start, 6-8 end, 9-12 distance, 13-16
        // calories, 17-20 averageSpeed, 21-22 stepCount, 23-24 itemCount, items from 25.
        if (data != null && data.length == 1000) {
            ret.date = com.landicorp.util.BcdCodec.decode(Arrays.copyOfRange(data, 0, 3));
            ret.startTime = com.landicorp.util.BcdCodec.decode(Arrays.copyOfRange(data, 3, 6));
            ret.endTime = com.landicorp.util.BcdCodec.decode(Arrays.copyOfRange(data, 6, 9));
            // distance, calories and averageSpeed are doubles filled from whole ints, so they
            // never carry a fraction after parsing.
            ret.distance = ByteUtils.toInt(Arrays.copyOfRange(data, 9, 13));
            ret.calories = ByteUtils.toInt(Arrays.copyOfRange(data, 13, 17));
            ret.averageSpeed = ByteUtils.toInt(Arrays.copyOfRange(data, 17, 21));
            ret.stepCount = ByteUtils.toInt(Arrays.copyOfRange(data, 21, 23));
            ret.itemCount = ByteUtils.toInt(Arrays.copyOfRange(data, 23, 25));
            // The item slice is itemCount * 3 bytes from offset 25, so itemCount 4 covers bytes 25
            // to 36 and yields four items. If that end passes 1000, Arrays.copyOfRange pads the
            // slice with zero bytes, which are then parsed as items.
            ret.items = parseItems(Arrays.copyOfRange(data, 25, 25 + ret.itemCount * 3));
        }
        return ret;
    }

    public static ArrayList<LDRunningRecord> parseRecords(byte[] data) {
        ArrayList<LDRunningRecord> ret = new ArrayList<>();
        if (data != null && data.length >= 1000) {
            // A 2500-byte input gives two records and ignores the last 500 bytes; null or under
            // 1000 bytes gives an empty list. Every slice here is exactly 1000 bytes, so each
            // record added is fully decoded.
            int count = data.length / 1000;
            for (int i = 0; i < count; i++) {
                LDRunningRecord tempRecord
                        = parseRecord(Arrays.copyOfRange(data, i * 1000, i * 1000 + 1000));
                ret.add(tempRecord);
            }
        }
        return ret;
    }

    /**
     * Holds one decoded sub-item as a pair of ints; it has setters only, so outside code reads it
     * back only through its Parcel form.
     */
    public static class RunningRecordItem implements Parcelable {
        /**
         * type 运动类型
         */
        private int type;
        /**
         * value 运动类型对应的值
         */
        private int value;

        public RunningRecordItem() {
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setType(int type) {
            this.type = type;
        }

        /*
         * Parcelable Begin
         */
        protected RunningRecordItem(Parcel in) {
            // The read order, value then type, mirrors writeToParcel.
            value = in.readInt();
            type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(value);
            dest.writeInt(type);
        }

        public static final Creator<RunningRecordItem> CREATOR = new Creator<RunningRecordItem>() {
            @Override
            public RunningRecordItem createFromParcel(Parcel in) {
                return new RunningRecordItem(in);
            }

            @Override
            public RunningRecordItem[] newArray(int size) {
                return new RunningRecordItem[size];
            }
        };
        /*
         * Parcelable End
         */

    }
}
