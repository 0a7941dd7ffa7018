/*
 * Holds a single AID string and serialises it two ways: toBytes turns it into a length-prefixed
 * block using BcdCodec, and the Parcelable members carry the raw string across a Parcel.
 */
package com.landicorp.android.landibandb3sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.landicorp.util.BcdCodec;

import java.nio.ByteBuffer;

public class LDAIDEntry implements Parcelable {

    private String aid;

    /**
     * Output is one length byte followed by the encoded bytes; if the encoding yields 7 bytes, the
     * array is 8 long and starts with 0x07.
     */
    public byte[] toBytes() {
        byte[] aidBytes = BcdCodec.encode(aid);
        byte length = (byte) aidBytes.length;
        ByteBuffer byteBuffer = ByteBuffer.allocate(length + 1);
        byteBuffer.put(length);
        byteBuffer.put(aidBytes);
        return byteBuffer.array();
    }

    public static final Creator<LDAIDEntry> CREATOR = new Creator<LDAIDEntry>() {
        @Override
        public LDAIDEntry createFromParcel(Parcel in) {
            return new LDAIDEntry(in);
        }

        @Override
        public LDAIDEntry[] newArray(int size) {
            return new LDAIDEntry[size];
        }
    };

    protected LDAIDEntry(Parcel in) {
        aid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
    }
}
