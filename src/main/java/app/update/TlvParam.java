/*
 * Holds one parameter value from a reply with its byte count, and joins big-endian halves into a
 * short or int.
 */
package app.update;

/**
 * One parameter of an update reply.
 */
public class TlvParam {

    public int length;
    public byte[] value;

    public TlvParam(byte[] value) {
        this.value = value;
        this.length = value.length;
    }

    public static short makeShort(byte high, byte low) {
        // Masking with 0xFF stops sign extension: high 0xDF, low 0x41 gives 0xDF41.
        return (short) (((high & 0xFF) << 8) | (low & 0xFF));
    }

    public static int makeInt(short high, short low) {
        return ((high & 0xFFFF) << 16) | (low & 0xFFFF);
    }
}
