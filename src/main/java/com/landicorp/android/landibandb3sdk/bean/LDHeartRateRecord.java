/*
 * Turns a byte array of fixed 9-byte heart-rate entries into a list of records and lets each
 * record cross process boundaries as a Parcelable. Each entry's 7 time bytes and 2 rate bytes pass
 * through BcdCodec.decode, and the rate string is then parsed as a decimal int. The Parcel
 * constructor reads time then heartRate, the same order writeToParcel writes them.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class LDHeartRateRecord implements Parcelable {
    /**
     * time 时间
     */
    private String time;
    /**
     * heartRate 心跳频率
     */
    private int heartRate;

    public LDHeartRateRecord() {

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * Walks the buffer in 9-byte steps: 7 bytes for time, then 2 for heart rate. An 18-byte array
     * yields two records, and an empty array yields an empty list. If the length is not a multiple
     * of 9, buffer.get throws BufferUnderflowException on the partial entry and nothing is
     * returned.
     */
    public static ArrayList<LDHeartRateRecord> parseRecords(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        ArrayList<LDHeartRateRecord> ret = new ArrayList<>();
        while (buffer.hasRemaining()) {
            byte[] y = new byte[7];
            byte[] z = new byte[2];
            buffer.get(y);
            buffer.get(z);
            String time = com.landicorp.util.BcdCodec.decode(y);
            String heartRate = com.landicorp.util.BcdCodec.decode(z);
            LDHeartRateRecord record = new LDHeartRateRecord();
            record.setTime(time);
            // Integer.parseInt throws NumberFormatException if the decoded string is not a plain
            // decimal integer.
            record.setHeartRate(Integer.parseInt(heartRate));
            ret.add(record);
        }
        return ret;
    }

    @Override
    public String toString() {
        return "LDHeartRateRecord{"
                +"time='"+time+'\''
                +", heartRate="+heartRate
                +'}';
    }

    /*
     * Parcelable Begin
     */
    protected LDHeartRateRecord(Parcel in) {
        // Must read in the same order writeToParcel writes, or time and heartRate would be
        // misread.
        time = in.readString();
        heartRate = in.readInt();
    }

    public static final Creator<LDHeartRateRecord> CREATOR = new Creator<LDHeartRateRecord>() {
        @Override
        public LDHeartRateRecord createFromParcel(Parcel in) {
            return new LDHeartRateRecord(in);
        }

        @Override
        public LDHeartRateRecord[] newArray(int size) {
            return new LDHeartRateRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeInt(heartRate);
    }
    /*
     * Parcelable End
     */
}
