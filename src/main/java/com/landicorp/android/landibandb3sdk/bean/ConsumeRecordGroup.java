package com.landicorp.android.landibandb3sdk.bean;

import com.landicorp.util.BcdCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * The consume records of one application (AID), in the order the band keeps them.
 */
public class ConsumeRecordGroup {

    private final byte[] aid;
    private final List<byte[]> records;

    public ConsumeRecordGroup(byte[] aid, List<byte[]> records) {
        this.aid = aid;
        this.records = records;
    }

    public String getAid() {
        return BcdCodec.bytesToHex(aid);
    }

    public int getAidLen() {
        return aid.length;
    }

    /** All records as one hex string. */
    public String getData() {
        StringBuilder data = new StringBuilder();
        for (byte[] record : records) {
            data.append(BcdCodec.bytesToHex(record));
        }
        return data.toString();
    }

    /** The length of one record in bytes. */
    public int getDataLen() {
        return records.isEmpty() ? 0 : records.get(0).length;
    }

    public int getDataNum() {
        return records.size();
    }

    public List<String> getEachData() {
        List<String> each = new ArrayList<>();
        for (byte[] record : records) {
            each.add(BcdCodec.bytesToHex(record));
        }
        return each;
    }
}
