/*
 * Models one alarm (hour, minute, an enabled flag, a text label and seven repeat slots) and
 * converts it to and from a compact byte block. toBytes writes the time, one flag byte and a
 * length-prefixed GBK label. fromBytes reads the same layout back into an existing instance, so
 * that instance's repeats list must already hold seven entries. The Parcelable members copy the
 * same fields, with the repeat list written as typed enum values.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.landicorp.util.BcdCodec;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;

public class LDAlarmClockRecord implements Parcelable {

    private byte hour;
    private byte minute;
    private boolean  enabled;
    private String   label;
    /**
     * Slot i corresponds to bit i of the flag byte; the no-arg constructor sizes the list to
     * seven, which fromBytes relies on when it calls set on indices 0 to 6.
     */
    private ArrayList<AlarmClockRepeat> repeats;

    /**
     * Constants cross a Parcel as their ordinal, so reordering or inserting constants changes what
     * existing parcels decode to.
     */
    public enum AlarmClockRepeat implements Parcelable {
        ALARM_REPEAT,
        ALARM_NO_REPEAT;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }


        public static final Creator<AlarmClockRepeat> CREATOR = new Creator<AlarmClockRepeat>() {
            public AlarmClockRepeat fromParcel(Parcel p) {
                // An ordinal outside the constant range throws ArrayIndexOutOfBoundsException.
                return AlarmClockRepeat.values()[p.readInt()];
            }

            @Override
            public AlarmClockRepeat createFromParcel(Parcel p) {
                return fromParcel(p);
            }

            public AlarmClockRepeat[] createArray(int size) {
                return new AlarmClockRepeat[size];
            }

            @Override
            public AlarmClockRepeat[] newArray(int size) {
                return createArray(size);
            }
        };
    }

    /**
     * Seeds all seven slots with ALARM_NO_REPEAT so every index that toBytes and fromBytes touch
     * exists.
     */
    public LDAlarmClockRecord() {
        LDAlarmClockRecord.class.getSimpleName();
        this.repeats = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            this.repeats.add(AlarmClockRepeat.ALARM_NO_REPEAT);
        }
    }

    public byte getHour() {
        return hour;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public byte getMinute() {
        return minute;
    }

    public void setMinute(byte minute) {
        this.minute = minute;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<AlarmClockRepeat> getRepeats() {
        return repeats;
    }

    /**
     * Returns null only when GBK is unavailable; an empty or null label gives a zero length byte
     * and no label bytes.
     */
    public byte[] toBytes() {
        byte[] labelBytes = null;
        int labelLength = 0;
        if (!TextUtils.isEmpty(label)) {
            try {
                labelBytes = label.getBytes("GBK");
                labelLength = labelBytes.length;
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
        // The four fixed bytes cover the time, which fromBytes reads as two single bytes, plus the
        // flag byte and the label length byte.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4 + labelLength);
        // Zero-padded to four digits, so hour 7 and minute 5 become "0705" before encoding.
        String timeStr = String.format("%02d%02d", hour, minute);
        byte[] timeBytes = BcdCodec.encode(timeStr);
        byteBuffer.put(timeBytes);
        // 处理重复设置
        BitSet bitSet = new BitSet();
        // BitSet.toByteArray packs bit 0 into the lowest bit of the first byte, so slot 0 lands in
        // the flag byte's least significant bit.
        for (int i = 0; i < repeats.size(); i++) {
            if (repeats.get(i) == AlarmClockRepeat.ALARM_REPEAT) {
                bitSet.set(i, true);
            } else {
                bitSet.set(i, false);
            }
        }
        // 处理是否启用
        if (enabled) {
            // Bit 7 carries the enabled flag; with slots 0 and 2 repeating and the alarm enabled,
            // the flag byte is 0x85.
            bitSet.set(7, true);
        } else {
            bitSet.set(7, false);
        }
        byte[] repeatBytes = bitSet.toByteArray();
        // toByteArray() is empty when no bit is set; the field is always one byte
        byteBuffer.put(repeatBytes.length > 0 ? repeatBytes[0] : (byte) 0);
        //处理标签
        byteBuffer.put((byte) (labelLength & 0xFF));
        if (labelBytes != null) {
            byteBuffer.put(labelBytes);
        }
        return byteBuffer.array();
    }

    /**
     * Reads hour, minute, flag byte and label length in that order. Input shorter than four bytes
     * throws BufferUnderflowException, and a decoded time that is not a number throws
     * NumberFormatException from Byte.parseByte.
     */
    public void fromBytes(byte[] bytes) throws Exception {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        byte[] timeBytes = new byte[1];
        byteBuffer.get(timeBytes);
        String hourStr = BcdCodec.decode(timeBytes);
        timeBytes = new byte[1];
        byteBuffer.get(timeBytes);
        String minuteStr = BcdCodec.decode(timeBytes);
        hour = Byte.parseByte(hourStr);
        minute = Byte.parseByte(minuteStr);
        // BitSet.valueOf uses the same bit order as toBytes, so 0x85 gives slots 0 and 2 repeating
        // and enabled set.
        byte[] validBytes = new byte[]{byteBuffer.get()};
        BitSet bitSet = BitSet.valueOf(validBytes);
        // Each slot is set from its bit, so a clear bit marks that slot as no repeat.
        for (int i = 0; i < 7; i++) {
            if (bitSet.get(i)) {
                repeats.set(i, AlarmClockRepeat.ALARM_REPEAT);
            } else {
                repeats.set(i, AlarmClockRepeat.ALARM_NO_REPEAT);
            }
        }
        if (bitSet.get(7)) {
            enabled = true;
        } else {
            enabled = false;
        }
        // Masking reads the length as 0 to 255 rather than as a negative byte.
        int len = byteBuffer.get() & 0xFF;
        byte[] labelBytes;
        // When fewer bytes remain than the stated length, label keeps whatever value it held
        // before the call.
        if (byteBuffer.remaining() >= len) {
            labelBytes = new byte[len];
            byteBuffer.get(labelBytes);
            label = new String(labelBytes, "GBK");
        }
    }

    public static final Creator<LDAlarmClockRecord> CREATOR = new Creator<LDAlarmClockRecord>() {
        @Override
        public LDAlarmClockRecord createFromParcel(Parcel in) {
            return new LDAlarmClockRecord(in);
        }

        @Override
        public LDAlarmClockRecord[] newArray(int size) {
            return new LDAlarmClockRecord[size];
        }
    };

    /**
     * Fields are read in exactly the order writeToParcel writes them; repeats takes whatever size
     * was parcelled.
     */
    protected LDAlarmClockRecord(Parcel in) {
        LDAlarmClockRecord.class.getSimpleName();
        hour = in.readByte();
        minute = in.readByte();
        enabled = in.readByte() != 0;
        label = in.readString();
        repeats = in.createTypedArrayList(AlarmClockRepeat.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(hour);
        dest.writeByte(minute);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(label);
        dest.writeTypedList(repeats);
    }
}
