/*
 * Splits a byte stream of consume records into key/value pairs and can regroup them by key.
 * parseRecords reads repeated length-prefixed key and value fields into LDConsumeRecord objects.
 * groupByKey then builds one ConsumeRecordGroup per distinct key, holding that key's values in
 * record order. The Parcelable members copy all four fields.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LDConsumeRecord implements Parcelable {


    /**
     * Kept as the raw signed byte taken from the stream, not the masked size used to read the key.
     */
    private byte keyLength;
    private byte[] key;
    private byte valueLength;
    private byte[] value;

    public void setKeyLength(byte keyLength) {
        this.keyLength = keyLength;
    }

    public byte[] getKey() {
        return key;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setValueLength(byte valueLength) {
        this.valueLength = valueLength;
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public LDConsumeRecord() {
    }

    /**
     * Each record is a length byte, that many key bytes, a length byte and that many value bytes;
     * 02 AA BB 01 CC yields key AA BB and value CC. Empty input gives an empty list, and a length
     * running past the end throws BufferUnderflowException.
     */
    public static List<LDConsumeRecord> parseRecords(byte[] bytes) throws Exception {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        List<LDConsumeRecord> list = new ArrayList<>();
        byte[] temp;
        while (byteBuffer.hasRemaining()) {
            byte keyLength = byteBuffer.get();
            // Masking turns length bytes 0x80 to 0xFF into sizes 128 to 255 instead of negative
            // sizes.
            temp = new byte[keyLength & 0xFF];
            byteBuffer.get(temp);
            byte[] key = temp;

            byte valueLength = byteBuffer.get();
            temp = new byte[valueLength & 0xFF];
            byteBuffer.get(temp);
            byte[] value = temp;

            LDConsumeRecord record = new LDConsumeRecord();
            record.setKeyLength(keyLength);
            record.setKey(key);
            record.setValueLength(valueLength);
            record.setValue(value);
            list.add(record);
        }
        return list;
    }

    /**
     * The first pass collects distinct keys by content in order of first appearance, using
     * Arrays.equals because byte[] equality is by reference. The second pass gathers each key's
     * values. Keys A, B, A with values 1, 2, 3 give A: [1, 3] and B: [2].
     */
    public static List<ConsumeRecordGroup> groupByKey(List<LDConsumeRecord> records) {
        List<ConsumeRecordGroup> groups = new ArrayList<>();
        ArrayList<byte[]> keyList = new ArrayList<>();
        for (LDConsumeRecord record : records) {
            byte[] key = record.getKey();
            boolean hasKey = false;
            for (int i = 0; i < keyList.size(); i++) {
                if (Arrays.equals(key, keyList.get(i))) {
                    hasKey = true;
                    break;
                }
            }
            if (!hasKey) {
                keyList.add(key);
            }
        }

        for (byte[] key : keyList) {
            List<byte[]> itemValues = new ArrayList<>();
            for (LDConsumeRecord record : records) {
                if (Arrays.equals(record.getKey(), key)) {
                    itemValues.add(record.getValue());
                }
            }
            groups.add(new ConsumeRecordGroup(key, itemValues));
        }
        return groups;
    }

    public static final Creator<LDConsumeRecord> CREATOR = new Creator<LDConsumeRecord>() {
        @Override
        public LDConsumeRecord createFromParcel(Parcel in) {
            return new LDConsumeRecord(in);
        }

        @Override
        public LDConsumeRecord[] newArray(int size) {
            return new LDConsumeRecord[size];
        }
    };

    /**
     * Reads the four fields in the order writeToParcel writes them.
     */
    protected LDConsumeRecord(Parcel in) {
        keyLength = in.readByte();
        key = in.createByteArray();
        valueLength = in.readByte();
        value = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(keyLength);
        dest.writeByteArray(key);
        dest.writeByte(valueLength);
        dest.writeByteArray(value);
    }
}
