/*
 * Holds one card application's AID and builds the candidate list by walking the kernel's
 * consecutive 4F items.
 */
package com.landicorp.android.landibandb3sdk.emv.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A card application offered for selection.
 */
public class EmvApplication {

    private byte[] aid;

    public byte[] getAid() {
        return aid;
    }

    public void setAid(byte[] aid) {
        this.aid = aid;
    }

    /**
     * The kernel's candidate list: one 4F item (tag, length, AID) per application.
     */
    public static List<EmvApplication> parseList(byte[] data) {
        List<EmvApplication> applications = new ArrayList<>();
        int pos = 0;
        // Stops at a byte that is not 4F or when under two bytes remain; e.g. 4F 02 A0 00 4F 01 B1
        // gives AIDs A000 and B1, and an overlong length is cut at the end.
        while (pos + 2 <= data.length && data[pos] == 0x4F) {
            int length = data[pos + 1] & 0xFF;
            EmvApplication application = new EmvApplication();
            application.setAid(Arrays.copyOfRange(data, pos + 2, Math.min(data.length, pos + 2 + length)));
            applications.add(application);
            pos += 2 + length;
        }
        return applications;
    }
}
