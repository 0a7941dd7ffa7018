/*
 * Converts byte arrays to and from upper-case hex text and checks text for null, empty or blank.
 */
package device.util;

import java.util.List;

/**
 * Hex text for frames and logs, shared by the command, link and service layers.
 */
public class HexUtil {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] data) {
        return toHexString(data, false);
    }

    public static String toHexString(byte[] data) {
        return toHexString(data, false);
    }

    /**
     * Upper-case hex; with spaced, one space after each byte. A null array gives "".
     */
    public static String toHexString(byte[] data, boolean spaced) {
        StringBuilder builder = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                // Masking is needed because >> keeps the sign: byte -1 shifts to -1, and & 0x0F
                // turns that into 15, so it prints "FF".
                builder.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
                if (spaced) {
                    builder.append(' ');
                }
            }
        }
        return builder.toString();
    }

    public static byte[] hexToBytes(String hex) {
        // An odd length drops the last digit: "ABC" yields the single byte 0xAB.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            // The cast wraps values 128 to 255 to negatives: "FF" parses to 255 and is stored as
            // -1.
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    public static byte[] toByteArray(List<Byte> list) {
        byte[] data = new byte[list.size()];
        for (int i = 0; i < data.length; i++) {
            // Each Byte is unboxed, so a null element throws NullPointerException.
            data[i] = list.get(i);
        }
        return data;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        // trim removes every char up to and including space, so text of only spaces or control
        // characters counts as blank.
        return text == null || text.toString().trim().isEmpty();
    }
}
