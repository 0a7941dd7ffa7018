// Stand-in for com.landicorp.band.EmvTradeApi, the band's native EMV kernel (a JNI library that is
// not served). It plays a kernel in front of one PBOC debit card: the first item handed to
// emvAddAidItem is the card number, the card offers one application, asks for an online PIN and
// answers with the TLV data the caller names. Results: 0 done, 2 cardholder data ready, 4
// application list ready, 255 failure.
package com.landicorp.band;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmvTradeApi {

    private static final String CARD_AID = "A000000333010101";
    private static final String EXPIRY = "301231";

    private static final List<byte[]> items = new ArrayList<>();
    private static final List<byte[]> puks = new ArrayList<>();
    private static final Map<String, byte[]> tags = new HashMap<>();
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    public static synchronized int emvGetKernelVersion(int kernelType, ByteArrayOutputStream version) {
        byte[] text = "EMV-L2 4.3".getBytes();
        version.write(text, 0, text.length);
        return 0;
    }

    public static synchronized int emvInit() {
        tags.clear();
        return 0;
    }

    public static synchronized int emvGetTradeLog(ByteArrayOutputStream trace) {
        byte[] data = log.toByteArray();
        trace.write(data, 0, data.length);
        return 0;
    }

    public static synchronized int emvAddAidItem(byte[] item, int index) {
        items.add(Math.min(index, items.size()), item);
        return 0;
    }

    public static synchronized int emvClearAids() {
        items.clear();
        return 0;
    }

    public static synchronized int emvAddPuk(byte[] puk) {
        puks.add(puk);
        return 0;
    }

    public static synchronized int emvClearPuks() {
        puks.clear();
        return 0;
    }

    /** Starts a trade of type for amount (minor units) at time (yyMMddHHmmss BCD); lists the card's application. */
    public static synchronized int emvStartTrade(int type, int amount, byte[] time, int flag, ByteArrayOutputStream out) {
        if (items.isEmpty() || time.length < 6) {
            return 255;
        }
        tags.put("9C", new byte[]{(byte) type});
        tags.put("9F02", hex(String.format("%012d", amount)));
        tags.put("9A", new byte[]{time[0], time[1], time[2]});
        tags.put("9F21", new byte[]{time[3], time[4], time[5]});
        tags.put("5F2A", hex("0156"));
        tags.put("9F1A", hex("0156"));
        write(out, "4F", hex(CARD_AID));
        return 4;
    }

    /** Selects application index (1 = the first); gives the cardholder data. */
    public static synchronized int emvContinueTrade(int index, ByteArrayOutputStream out) {
        if (index != 1 || items.isEmpty()) {
            return 255;
        }
        String pan = text(items.get(0));
        if (pan.endsWith("F")) {
            pan = pan.substring(0, pan.length() - 1);
        }
        tags.put("84", hex(CARD_AID));
        tags.put("5A", items.get(0));
        tags.put("5F24", hex(EXPIRY));
        tags.put("57", hex(pan + "D" + EXPIRY.substring(0, 4) + "2200" + (pan.length() % 2 == 0 ? "" : "F")));
        tags.put("5F34", new byte[]{0x01});
        tags.put("9F34", hex("020000"));
        tags.put("95", hex("0000000000"));
        tags.put("82", hex("7C00"));
        tags.put("9F36", hex("0001"));
        tags.put("9F37", hex(String.format("%08X", (int) System.nanoTime())));
        tags.put("9F26", hex(String.format("%016X", (long) java.util.Arrays.hashCode(items.get(0)) * 31 + amount())));
        tags.put("9F27", new byte[]{(byte) 0x80});
        tags.put("9F10", hex("07010103A00000"));
        for (String tag : new String[]{"5A", "5F24", "57", "5F34", "9F34"}) {
            write(out, tag, tags.get(tag));
        }
        return 2;
    }

    /** Takes the host's answer (8A and scripts); gives the script results. */
    public static synchronized int emvSecondIssuance(byte[] issuerData, ByteArrayOutputStream out) {
        if (issuerData.length < 4 || issuerData[0] != (byte) 0x8A) {
            return 255;
        }
        tags.put("8A", new byte[]{issuerData[2], issuerData[3]});
        write(out, "DF31", new byte[]{0x00, 0x00, 0x00, 0x00, 0x00});
        log.write(issuerData, 0, issuerData.length);
        return 0;
    }

    public static int getLibVersion() {
        return 0x0403;
    }

    /** The TLV items of the tags listed in dol; tags the kernel lacks are left out. */
    public static synchronized int emvGetDolData(byte[] dol, ByteArrayOutputStream out) {
        if (tags.isEmpty()) {
            return 255;
        }
        int pos = 0;
        while (pos < dol.length) {
            int start = pos;
            if ((dol[pos++] & 0x1F) == 0x1F) {
                while ((dol[pos++] & 0x80) != 0) {
                }
            }
            String tag = text(java.util.Arrays.copyOfRange(dol, start, pos));
            byte[] value = tags.get(tag);
            if (value != null) {
                write(out, tag, value);
            }
        }
        return 0;
    }

    private static long amount() {
        byte[] value = tags.get("9F02");
        return value == null ? 0 : Long.parseLong(text(value));
    }

    private static void write(ByteArrayOutputStream out, String tag, byte[] value) {
        byte[] t = hex(tag);
        out.write(t, 0, t.length);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    private static byte[] hex(String digits) {
        byte[] data = new byte[digits.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    private static String text(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
