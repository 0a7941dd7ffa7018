/*
 * Decodes one day of sleep data: a 2-byte year, a month byte, a day byte, one skipped byte, then
 * 3-byte entries of status, minutes and gap. Each entry's quality and level are copied from the
 * minutes and gap bytes of the entry that follows it, so the last entry has no successor to take
 * them from. parseKeepingTail gives that last entry fixed values of 24 and 0, and
 * parseDroppingTail removes it. Both assign the record's fields only after the whole buffer is
 * read. The record, its items and the status enum round-trip through a Parcel, and each status
 * travels as its own int value, not its ordinal.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.landicorp.android.landibandb3sdk.util.ByteUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class LDSleepRecord implements Parcelable {
    /**
     * year 睡眠年份
     */
    private short year;
    /**
     * month 睡眠月份
     */
    private byte month;
    /**
     * day 睡眠天
     */
    private byte day;
    /**
     * items 睡眠状态列表
     */
    private List<LDSleepRecordItem> items;

    /**
     * year 睡眠年份
     * @return 睡眠年份
     */
    public short getYear() {
        return year;
    }

    /**
     * month 睡眠月份
     * @return 睡眠月份
     */
    public byte getMonth() {
        return month;
    }

    /**
     * day 睡眠天
     * @return 睡眠天
     */
    public byte getDay() {
        return day;
    }

    /**
     * items 睡眠状态列表
     * @see LDSleepRecordItem
     * @return 睡眠状态列表
     */
    public List<LDSleepRecordItem> getItems() {
        return items;
    }

    /**
     * Starts with an empty list so getItems is non-null even before any parse call.
     */
    public LDSleepRecord() {
        this.year = 0;
        this.month = 0;
        this.day = 0;
        this.items = new ArrayList<>();
    }

    /**
     * The data must hold at least the 5 header bytes and a body whose length is a multiple of 3;
     * otherwise ByteBuffer.get throws BufferUnderflowException partway through. Null data makes
     * ByteBuffer.wrap throw NullPointerException.
     */
    public void parseKeepingTail(byte[] data) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        byte[] tempY = new byte[2];
        buffer.get(tempY);
        short _year = ByteUtils.toShort(tempY);
        byte _month = buffer.get();
        byte _day = buffer.get();
        // 跳过一个字节
        buffer.get();
        ArrayList<LDSleepRecordItem> _items = new ArrayList<>();
        LDSleepRecordItem tempItem = null;
        while (buffer.hasRemaining()) {
            LDSleepRecordItem item = new LDSleepRecordItem();
            byte status = buffer.get();
            byte minutes = buffer.get();
            byte gap = buffer.get();
            // The raw status byte is sign-extended to int before mapping, so 0xFF arrives as -1
            // and maps to SLEEP_STATUS_START.
            item.setStatus(LDSleepStatus.valueOf(status));
            item.setMinutes(minutes);
            item.setGap(gap);
            _items.add(item);
            // Each new entry fills the previous one's quality and level. For entries A(0,30,1),
            // B(2,45,2) and C(3,10,0), A gets quality 45 and level 2, and B gets quality 10 and
            // level 0. C is left for the tail step.
            if (tempItem != null) {
                tempItem.setQuality(minutes);
                tempItem.setLevel(gap);
            }
            tempItem = item;
        }
        // 保留末尾终止状态
        if (_items.size() > 0 && tempItem != null) {
            tempItem.setQuality((byte) 24);
            tempItem.setLevel((byte) 0);
        }
        // Fields are assigned only after the loop, so an exception during parsing leaves the
        // previous year, month, day and items in place.
        this.year = _year;
        this.month = _month;
        this.day = _day;
        this.items = _items;
    }

    /**
     * Reads the same layout as parseKeepingTail under the same preconditions, but discards the
     * last entry instead of giving it fixed values. A body with a single entry therefore leaves
     * items empty.
     */
    public void parseDroppingTail(byte[] data) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        byte[] tempY = new byte[2];
        buffer.get(tempY);
        short _year = ByteUtils.toShort(tempY);
        byte _month = buffer.get();
        byte _day = buffer.get();
        // 跳过一个字节
        buffer.get();
        ArrayList<LDSleepRecordItem> _items = new ArrayList<>();
        LDSleepRecordItem tempItem = null;
        while (buffer.hasRemaining()) {
            LDSleepRecordItem item = new LDSleepRecordItem();
            byte status = buffer.get();
            byte minutes = buffer.get();
            byte gap = buffer.get();
            item.setStatus(LDSleepStatus.valueOf(status));
            item.setMinutes(minutes);
            item.setGap(gap);
            _items.add(item);
            if (tempItem != null) {
                tempItem.setQuality(minutes);
                tempItem.setLevel(gap);
            }
            tempItem = item;
        }
        //丢弃末尾终止状态
        if (_items.size() > 0) {
            // List.remove(Object) removes the first element equal to tempItem; LDSleepRecordItem
            // does not override equals, so only the entry object read last matches.
            _items.remove(tempItem);
        }
        this.year = _year;
        this.month = _month;
        this.day = _day;
        this.items = _items;
    }

    /*
     * Parcelable Begin
     */
    protected LDSleepRecord(Parcel in) {
        // year is written as an int and narrowed back to short. The read order must stay in step
        // with writeToParcel.
        year = (short) in.readInt();
        month = in.readByte();
        day = in.readByte();
        items = in.createTypedArrayList(LDSleepRecordItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeByte(month);
        dest.writeByte(day);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LDSleepRecord> CREATOR = new Creator<LDSleepRecord>() {
        @Override
        public LDSleepRecord createFromParcel(Parcel in) {
            return new LDSleepRecord(in);
        }

        @Override
        public LDSleepRecord[] newArray(int size) {
            return new LDSleepRecord[size];
        }
    };
    /*
     * Parcelable End
     */

    public static class LDSleepRecordItem implements Parcelable {
        /**
         * status 睡眠状态
         */
        private LDSleepStatus status;
        /**
         * minutes 分钟数
         */
        private byte minutes;
        /**
         * gap 保留字段
         */
        private byte gap;
        /**
         * quality 睡眠指数
         */
        private byte quality;
        /**
         * level 睡眠等级
         */
        private byte level;

        /**
         * status 睡眠状态
         * @see LDSleepStatus
         * @return 睡眠状态
         */
        public LDSleepStatus getStatus() {
            return status;
        }

        /**
         * status 睡眠状态
         * @see LDSleepStatus
         * @param status 睡眠状态
         */
        public void setStatus(LDSleepStatus status) {
            this.status = status;
        }

        /**
         * minutes 分钟数
         * @return 分钟数
         */
        public byte getMinutes() {
            return minutes;
        }

        /**
         * minutes 分钟数
         * @param minutes 分钟数
         */
        public void setMinutes(byte minutes) {
            this.minutes = minutes;
        }

        /**
         * gap 保留字段
         * @return 保留字段
         */
        public byte getGap() {
            return gap;
        }

        /**
         * gap 保留字段
         * @param gap 保留字段
         */
        public void setGap(byte gap) {
            this.gap = gap;
        }

        /**
         * quality 睡眠指数
         * @return 睡眠指数
         */
        public byte getQuality() {
            return quality;
        }

        /**
         * quality 睡眠指数
         * @param quality 睡眠指数
         */
        public void setQuality(byte quality) {
            this.quality = quality;
        }

        /**
         * level 睡眠等级
         * @return 睡眠等级
         */
        public byte getLevel() {
            return level;
        }

        /**
         * level 睡眠等级
         * @param level 睡眠等级
         */
        public void setLevel(byte level) {
            this.level = level;
        }

        public LDSleepRecordItem() {
        }

        /*
         * Parcelable Begin
         */
        protected LDSleepRecordItem(Parcel in) {
            // status goes through writeParcelable, so it comes back through LDSleepStatus.CREATOR,
            // and the byte fields follow in the written order.
            status = in.readParcelable(LDSleepStatus.class.getClassLoader());
            minutes = in.readByte();
            gap = in.readByte();
            quality = in.readByte();
            level = in.readByte();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(status, flags);
            dest.writeByte(minutes);
            dest.writeByte(gap);
            dest.writeByte(quality);
            dest.writeByte(level);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LDSleepRecordItem> CREATOR = new Creator<LDSleepRecordItem>() {
            @Override
            public LDSleepRecordItem createFromParcel(Parcel in) {
                return new LDSleepRecordItem(in);
            }

            @Override
            public LDSleepRecordItem[] newArray(int size) {
                return new LDSleepRecordItem[size];
            }
        };
        /*
         * Parcelable End
         */
    }

    /**
     * The declared order does not match the wire values (LIGHT is 2, DEEP is 1), so Parcel
     * transport and decoding go through mValue and valueOf(int), never through ordinal().
     */
    public enum LDSleepStatus implements Parcelable {
        /**
         * Value equals 0
         */
        SLEEP_STATUS_START(0),
        /**
         * Value equals 2
         */
        SLEEP_STATUS_LIGHT(2),
        /**
         * Value equals 1
         */
        SLEEP_STATUS_DEEP(1),
        /**
         * Value equals 3
         */
        SLEEP_STATUS_END(3),
        /**
         * Value equals 4
         */
        SLEEP_STATUS_TAKE_OFF(4);

        /*
         * Parcelable Begin
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the numeric value, which createFromParcel turns back into a constant through
            // valueOf(int).
            dest.writeInt(mValue);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LDSleepStatus> CREATOR =
                new Creator<LDSleepStatus>() {
            @Override
            public LDSleepStatus createFromParcel(Parcel in) {
                return valueOf(in.readInt());
            }

            @Override
            public LDSleepStatus[] newArray(int size) {
                return new LDSleepStatus[size];
            }
        };
        /*
         * Parcelable End
         */

        private int mValue;

        LDSleepStatus(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
        /**
         * mValue lives on the shared enum constant, so setting it changes getValue and the Parcel
         * output of that constant for every user in the process.
         */
        public void setValue(int value) {
            mValue = value;
        }

        /**
         * This overload takes an int, unlike Enum.valueOf(String). Both 3 and 5 map to
         * SLEEP_STATUS_END, and any value outside 0 to 5, such as -1, falls back to
         * SLEEP_STATUS_START.
         */
        public static LDSleepStatus valueOf(int value) {
            LDSleepStatus ret;
            switch (value) {
                case 0:
                    ret = SLEEP_STATUS_START;
                    break;
                case 1:
                    ret = SLEEP_STATUS_DEEP;
                    break;
                case 2:
                    ret = SLEEP_STATUS_LIGHT;
                    break;
                case 3:
                case 5:
                    ret = SLEEP_STATUS_END;
                    break;
                case 4:
                    ret = SLEEP_STATUS_TAKE_OFF;
                    break;
                default:
                    ret = SLEEP_STATUS_START;
                    break;
            }
            return ret;
        }
    }
}
