package com.landicorp.util;

import java.io.ByteArrayOutputStream;

/**
 * One BER-TLV item: an upper-case hex tag and its value.
 */
public class TlvEntry {

    private final String tag;
    private final byte[] value;

    public TlvEntry(String tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }

    public int getLength() {
        return value.length;
    }

    /**
     * The whole item again as tag, length and value, with the length in one byte below 128, else
     * 81 plus one byte or 82 plus two.
     */
    public byte[] getData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] tagBytes = BcdCodec.hexToBytes(tag);
        out.write(tagBytes, 0, tagBytes.length);
        int length = value.length;
        if (length >= 0x100) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length >= 0x80) {
            out.write(0x81);
        }
        out.write(length & 0xFF);
        out.write(value, 0, length);
        return out.toByteArray();
    }
}
