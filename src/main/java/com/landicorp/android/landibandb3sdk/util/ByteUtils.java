package com.landicorp.android.landibandb3sdk.util;

/**
 * Big-endian integer fields of the band's records.
 */
public class ByteUtils {

    /**
     * One to four bytes, unsigned except for the top bit of a four-byte value.
     */
    public static int toInt(byte[] data) {
        int value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static short toShort(byte[] data) {
        return (short) (((data[0] & 0xFF) << 8) | (data[1] & 0xFF));
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
