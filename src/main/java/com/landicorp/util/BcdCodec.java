package com.landicorp.util;

/**
 * Hex and BCD conversions for the band's byte fields. A BCD byte holds two decimal digits in its
 * two nibbles, so BCD text and hex text are written the same way: 0x07 0x05 is "0705".
 */
public class BcdCodec {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two characters a byte.
     */
    public static String bytesToHex(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            builder.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * Reads two hex characters a byte, either case. An odd last character is ignored.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    public static String toHex(byte[] data) {
        return bytesToHex(data);
    }

    public static byte[] parseHex(String hex) {
        return hexToBytes(hex);
    }

    /**
     * BCD bytes to their digits: 0x20 0x24 gives "2024".
     */
    public static String decode(byte[] bcd) {
        return bytesToHex(bcd);
    }

    /**
     * Digits to BCD bytes: "0705" gives 0x07 0x05.
     */
    public static byte[] encode(String digits) {
        return hexToBytes(digits);
    }

    public static String encode(byte[] data) {
        return bytesToHex(data);
    }

    /**
     * A card number as BCD; an odd count of digits is padded with F, as EMV pads PANs.
     */
    public static byte[] toBcd(String digits) {
        return hexToBytes(digits.length() % 2 == 0 ? digits : digits + "F");
    }

    /**
     * Big-endian, four bytes.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
