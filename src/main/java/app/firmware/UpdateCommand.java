package app.firmware;

import app.update.TlvParam;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Frames of the firmware transfer. A frame is 'L' 'B', the body length (2 bytes, big-endian), the
 * body, 03 and the XOR of every byte before it. A request body is the command byte and
 * parameters; a reply body is the command byte, a 2-byte status (9000 = done) and parameters. A
 * parameter is a 2-byte tag, a 2-byte length and the value.
 */
public class UpdateCommand {

    public static final byte CMD_LAUNCH = (byte) 0xE1;
    public static final byte CMD_TRANSFER = (byte) 0xE2;
    public static final byte CMD_COMPLETE = (byte) 0xE3;
    /** Launch: image size, 4 bytes little-endian. */
    public static final short TAG_SIZE = (short) 0xDF41;
    /** Launch: the two launch flags, one byte each. */
    public static final short TAG_FLAGS = (short) 0xDF43;
    /** Transfer: package index, 2 bytes big-endian. */
    public static final short TAG_INDEX = (short) 0xDF44;
    /** Transfer: package data. */
    public static final short TAG_DATA = (short) 0xDF45;

    private final byte[] firmware;
    private int position;
    private short packageIndex;
    private int status;
    private final Map<Short, TlvParam> params = new HashMap<>();

    public UpdateCommand(byte[] firmware) {
        this.firmware = firmware;
    }

    public byte[] buildLaunchUpdate(boolean launchFlagA, boolean launchFlagB) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(CMD_LAUNCH);
        int size = firmware.length;
        putParam(body, TAG_SIZE, new byte[]{(byte) size, (byte) (size >> 8), (byte) (size >> 16), (byte) (size >> 24)});
        putParam(body, TAG_FLAGS, new byte[]{(byte) (launchFlagA ? 1 : 0), (byte) (launchFlagB ? 1 : 0)});
        return body.toByteArray();
    }

    public void setStartPosition(int firmwarePosition, short packageIndex) {
        this.position = firmwarePosition;
        this.packageIndex = packageIndex;
    }

    /**
     * The next package of at most packageSize bytes; each call moves on by one package.
     */
    public byte[] buildTransferData(int packageSize) {
        int end = Math.min(firmware.length, position + packageSize);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(CMD_TRANSFER);
        putParam(body, TAG_INDEX, new byte[]{(byte) (packageIndex >> 8), (byte) packageIndex});
        putParam(body, TAG_DATA, Arrays.copyOfRange(firmware, position, end));
        position = end;
        packageIndex++;
        return body.toByteArray();
    }

    public byte[] buildCompleteUpdate() {
        return new byte[]{CMD_COMPLETE};
    }

    public byte[] pack(byte[] body, int offset, int length) {
        byte[] frame = new byte[length + 6];
        frame[0] = 'L';
        frame[1] = 'B';
        frame[2] = (byte) (length >> 8);
        frame[3] = (byte) length;
        System.arraycopy(body, offset, frame, 4, length);
        frame[length + 4] = 0x03;
        frame[length + 5] = lrc(frame, length + 5);
        return frame;
    }

    /**
     * False when the frame is malformed; otherwise status and parameters are taken from it.
     */
    public boolean parseResponse(byte[] frame, int offset, int length) {
        params.clear();
        if (length < 9 || frame[offset] != 'L' || frame[offset + 1] != 'B') {
            return false;
        }
        int bodyLength = bytesToInt(frame, offset + 2, 2);
        byte[] data = Arrays.copyOfRange(frame, offset, offset + length);
        if (bodyLength + 6 != length || data[length - 2] != 0x03 || data[length - 1] != lrc(data, length - 1)) {
            return false;
        }
        status = bytesToInt(data, 5, 2);
        int pos = 7;
        while (pos + 4 <= length - 2) {
            short tag = TlvParam.makeShort(data[pos], data[pos + 1]);
            int paramLength = bytesToInt(data, pos + 2, 2);
            pos += 4;
            if (pos + paramLength > length - 2) {
                return false;
            }
            params.put(tag, new TlvParam(Arrays.copyOfRange(data, pos, pos + paramLength)));
            pos += paramLength;
        }
        return true;
    }

    public boolean isResponseOk() {
        return status == 0x9000;
    }

    public int getErrorCode() {
        return status;
    }

    public TlvParam getParam(short tag) {
        return params.get(tag);
    }

    /** Big-endian, unsigned. */
    public static int bytesToInt(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = offset; i < offset + length; i++) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }

    private static void putParam(ByteArrayOutputStream body, short tag, byte[] value) {
        body.write(tag >> 8);
        body.write(tag);
        body.write(value.length >> 8);
        body.write(value.length);
        body.write(value, 0, value.length);
    }

    private static byte lrc(byte[] data, int length) {
        byte lrc = 0;
        for (int i = 0; i < length; i++) {
            lrc ^= data[i];
        }
        return lrc;
    }
}
