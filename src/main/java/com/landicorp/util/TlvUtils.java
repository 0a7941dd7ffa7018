package com.landicorp.util;

import java.util.Arrays;
import java.util.Hashtable;

/**
 * BER-TLV parsing for the band's replies and EMV data.
 */
public class TlvUtils {

    /**
     * Items keyed by upper-case hex tag ("FF0C", "89"). A tag whose first byte ends in 1F goes on
     * while the next byte has bit 8 set; a length byte 81 or 82 is followed by one or two length
     * bytes. Data that runs short returns null.
     */
    public static Hashtable<String, TlvEntry> parse(byte[] data) {
        if (data == null) {
            return null;
        }
        Hashtable<String, TlvEntry> entries = new Hashtable<>();
        int pos = 0;
        try {
            while (pos < data.length) {
                int tagStart = pos;
                if ((data[pos++] & 0x1F) == 0x1F) {
                    while ((data[pos++] & 0x80) != 0) {
                    }
                }
                String tag = BcdCodec.bytesToHex(Arrays.copyOfRange(data, tagStart, pos));
                int length = data[pos++] & 0xFF;
                if (length == 0x81) {
                    length = data[pos++] & 0xFF;
                } else if (length == 0x82) {
                    length = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
                    pos += 2;
                }
                if (pos + length > data.length) {
                    return null;
                }
                entries.put(tag, new TlvEntry(tag, Arrays.copyOfRange(data, pos, pos + length)));
                pos += length;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
        return entries;
    }
}
