/*
 * Parses one day of step data from either a 580-byte block or a 588-byte block; the longer form
 * adds a distance int and a calorie int after the first 580 bytes. The header is a 2-byte year, a
 * month byte and a day byte, followed by 2-byte step entries that each become a LDSportRecordItem
 * with a 15-bit count. The record and its items round-trip through a Parcel in a fixed field
 * order.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.landicorp.android.landibandb3sdk.util.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LDSportRecord implements Parcelable {

    /**
     * TAG is used only in toString.
     */
    private final String TAG = LDSportRecord.class.getSimpleName();
    /**
     * year 年份
     */
    private short year;
    /**
     * month 月份
     */
    private byte month;
    /**
     * day 天
     */
    private byte dayOfMonth;
    /**
     * items 计步子记录
     */
    private List<LDSportRecordItem> items;

    /**
     * distance 里程
     */
    private int distance;
    /**
     * calorie 卡路里
     */
    private int calorie;

    /**
     * year 年份
     * @return 年份
     */
    public short getYear() {
        return year;
    }

    /**
     * month 月份
     * @return 月份
     */
    public byte getMonth() {
        return month;
    }

    /**
     * day 天
     * @return 天
     */
    public byte getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * items 计步子记录
     * @see LDSportRecordItem
     * @return 计步子记录
     */
    public List<LDSportRecordItem> getItems() {
        return items;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public LDSportRecord() {
    }

    /**
     * Null or any length other than 580 or 588 returns with all fields unchanged. With 580 bytes,
     * the 4 header bytes leave 576, which gives 288 entries of 2 bytes each.
     */
    public void parse(byte[] data) throws Exception {
        if (data == null) {
            return;
        }
        ByteBuffer buffer = null;
        if (data.length == 580) {//---580字节：仅步数记录
            buffer = ByteBuffer.wrap(data);
        }else if(data.length == 588){//---588字节：步数记录加里程和卡路里字段

            // The first 580 bytes are parsed exactly as in the plain case; bytes 580-583 hold
            // distance and bytes 584-587 hold calorie.
            byte[] drt = Arrays.copyOfRange(data, 0, 580);//分拣出前580字节(步数记录)
            buffer = ByteBuffer.wrap(drt);

            // Each field is copied into its own 4-byte buffer, whose backing array goes to
            // ByteUtils.toInt.
            ByteBuffer bfdt = ByteBuffer.allocate(4);//分拣出第581到584四个字节（里程）
            bfdt.put(data, 580, 4);
            this.distance = ByteUtils.toInt(bfdt.array());
            ((Buffer) bfdt).clear();

            ByteBuffer bfct = ByteBuffer.allocate(4);//分拣出第585到588四个字节（卡路里）
            bfct.put(data, 584, 4);
            this.calorie = ByteUtils.toInt(bfct.array());
            ((Buffer) bfct).clear();
        }else {
            return;
        }

        //只有步数记录被接收到之后的操作才能执行
        byte[] y = new byte[2];
        buffer.get(y);
        short _year = ByteUtils.toShort(y);//年
        // buffer.get() returns a signed byte, and it is widened here and narrowed back below, so
        // the stored month and day equal the raw bytes.
        int _month = buffer.get();//月
        int _day = buffer.get();//日
        ArrayList<LDSportRecordItem> _items = new ArrayList<>();
        while (buffer.hasRemaining()) {
            byte[] temp = new byte[2];//两个字节，保存一小时的数据
            buffer.get(temp);
            LDSportRecordItem item = new LDSportRecordItem();
            item.parseSteps(temp);
            _items.add(item);
        }

        // Fields are set only after all entries are read; distance and calorie, however, were
        // already set in the 588-byte branch.
        this.year = _year;
        this.month = (byte) _month;
        this.dayOfMonth = (byte) _day;
        this.items = _items;
    }

    /*
     * Parcelable Begin
     */
    protected LDSportRecord(Parcel in) {
        // distance and calorie are read between the date and the items, in the order writeToParcel
        // writes them.
        year = (short) in.readInt();
        month = in.readByte();
        dayOfMonth = in.readByte();
        distance = in.readInt();
        calorie = in.readInt();
        items = in.createTypedArrayList(LDSportRecordItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeByte(month);
        dest.writeByte(dayOfMonth);
        dest.writeInt(distance);
        dest.writeInt(calorie);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LDSportRecord> CREATOR = new Creator<LDSportRecord>() {
        @Override
        public LDSportRecord createFromParcel(Parcel in) {
            return new LDSportRecord(in);
        }

        @Override
        public LDSportRecord[] newArray(int size) {
            return new LDSportRecord[size];
        }
    };
    /*
     * Parcelable End
     */

    @Override
    public String toString() {
        return "LDSportRecord{" +
                "TAG='" + TAG + '\'' +
                ", mYear=" + year +
                ", mMonth=" + month +
                ", mDayOfMonth=" + dayOfMonth +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", mSportRecordItems=" + items +
                '}';
    }

    /**
     * Holds the step count decoded from one 2-byte entry of the day's data.
     */
    public static class LDSportRecordItem implements Parcelable {

        /**
         * steps 步数
         */
        private int steps;

        /**
         * steps 步数
         * @return 步数
         */
        public int getSteps() {
            return steps;
        }

        public LDSportRecordItem() {
            steps = 0;//当前默认为0
        }

        /**
         * Needs at least 2 bytes, or buffer.get throws BufferUnderflowException; any bytes after
         * the first two are ignored.
         */
        public void parseSteps(byte[] data) throws Exception {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            byte[] y = new byte[2];
            buffer.get(y);
            // The top bit of the first byte is masked off, giving a range of 0 to 32767. For bytes
            // 0x81 and 0x2C: (0x01 << 8) | 0x2C = 300.
            steps = ((y[0]&0x7f)<<8) | (y[1]&0xff);
            int highBit = y[0]&0x80;//未知字段：保留
        }

        /*
         * Parcelable Begin
         */
        protected LDSportRecordItem(Parcel in) {
            steps = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(steps);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LDSportRecordItem> CREATOR = new Creator<LDSportRecordItem>() {
            @Override
            public LDSportRecordItem createFromParcel(Parcel in) {
                return new LDSportRecordItem(in);
            }

            @Override
            public LDSportRecordItem[] newArray(int size) {
                return new LDSportRecordItem[size];
            }
        };
        /*
         * Parcelable End
         */

    }
}
