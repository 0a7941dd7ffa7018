/*
 * Builds outgoing command frames and checks incoming reply frames for a framed hex protocol;
 * subclasses supply a command code, set cla, ins and params, and implement onSuccess. buildFrame
 * encodes params as tag-length-value hex text and wraps them as follows: header bytes 4C 42, a
 * length, the marker 2F 00, the command code, cla and ins, then 03 and an XOR LRC. parseResponse
 * checks the reply's header, length, LRC and echoed command code. It copies the payload into
 * responseData and dispatches on the result code to onSuccess, logError or the error listener.
 * parseTlv can then read responseData as TLV entries.
 */
package com.landicorp.command;

import android.annotation.SuppressLint;
import android.util.Log;

import com.landicorp.util.TlvEntry;
import com.landicorp.util.TlvUtils;

import device.util.HexUtil;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public abstract class AbstractCommand {

    /**
     * Hex text written straight into each frame and compared with bytes 6 and 7 of the reply; the
     * length arithmetic in buildFrame assumes it holds four hex digits.
     */
    protected String commandCode;
    protected Byte cla;
    protected Byte ins;
    protected int timeout = 30000;
    /**
     * Filled only by parseTlv, from the most recently stored payload.
     */
    protected Hashtable<String, TlvEntry> tlvData;
    /**
     * Tag hex string to value hex string; a HashMap iterates in no fixed order, so the TLV entries
     * may be sent in any order.
     */
    protected HashMap<String, String> params;

    /**
     * Receives every framing and result-code failure; parseResponse and logError call it without a
     * null check, so it must be set before a reply is parsed.
     */
    public ErrorCallback listener = null;
    /**
     * Payload between the result code and the 03 trailer, stored only when the result code is
     * 0x9000 or 0x9001.
     */
    protected byte[] responseData;

    public AbstractCommand(String commondCode) {
        this.commandCode = commondCode;
        this.params = new HashMap<String, String>();
    }

    @SuppressLint("DefaultLocale")
    public byte[] buildFrame() {
        // 算数据域长度
        String paramds = encodeParams();
        // Counts the bytes from 2F 00 up to, but not including, 03: 2F 00, two command-code bytes,
        // cla, ins and the params; with no params datalen is 6 and the whole frame is 12 bytes,
        // matching the len + 6 check in parseResponse.
        int datalen = 2 + paramds.length() / 2 + 4;
        // %04d writes the length as decimal digits that hexToBytes then reads as hex, so 12
        // becomes bytes 0x00 0x12; parseResponse reverses this.
        String dataframe = "4C42" + String.format("%04d", datalen) + "2F00";
        // cla and ins must be set before this call; each is written as two hex digits.
        dataframe += commandCode + String.format("%02X%02X", cla, ins) + paramds + "03";

        // append LRC
        byte[] lrcBytes = { calcLrc(HexUtil.hexToBytes(dataframe)) };

        dataframe += HexUtil.bytesToHex(lrcBytes);

        return HexUtil.hexToBytes(dataframe);
    }

    /**
     * XOR of all bytes, 0x00 for an empty array; for example 0x4C ^ 0x42 gives 0x0E.
     */
    private byte calcLrc(byte[] data) {
        byte lrc = 0x00;
        for (int i = 0; i < data.length; i++) {
            lrc = (byte) (lrc ^ data[i]);
        }
        return lrc;
    }

    public void setCla(Byte cla) {
        this.cla = cla;
    }

    public void setIns(Byte ins) {
        this.ins = ins;
    }

    /**
     * Each entry becomes tag, length, value with a BER-style length: under 128 bytes one byte (60
     * bytes gives 3C), up to 254 bytes 81 plus one byte (200 gives 81C8), up to 65534 bytes 82
     * plus two bytes (300 gives 82012C); byte counts are hex characters divided by two.
     */
    private String encodeParams() {
        String paramstxt = "";
        Set<Map.Entry<String, String>> entry = params.entrySet();
        for (Map.Entry<String, String> m : entry) {
            String tag = m.getKey();
            String content = m.getValue();
            // The loop visits every entry, so whenever a RAW_SEND_DATA entry exists the data field
            // becomes its value alone and every other entry is dropped.
            if (tag.equalsIgnoreCase("RAW_SEND_DATA"))
                return content;

            paramstxt += tag;
            if (content.length() / 2 < 128) {
                paramstxt += String.format("%02X", content.length() / 2);
            } else if (content.length() / 2 < 0xff) {
                paramstxt += "81" + String.format("%02X", content.length() / 2);
            } else if (content.length() / 2 < 0xffff) {
                paramstxt += "82"
                        + String.format("%02X%02X", (content.length() / 2 / 0x100) % 0x100, (content.length() / 2) % 0x100);
            }

            paramstxt += content;
        }
        return paramstxt;
    }

    protected void onMessage(String message) {

    }

    protected void logError() {
        Log.e("", "");
        listener.onError(0x9001, getErrorMessage(0x9001));
    }

    protected abstract void onSuccess();

    protected void parseResponse(byte[] responseFrame) {
        // Twelve bytes is a reply with no payload: 4C 42, two length bytes, 4F, one more header
        // byte, command code, result code, 03 and LRC.
        if (responseFrame.length < 6 + 6) {
            listener.onError(65521, getErrorMessage(65521));
            return;
        }

        // The length bytes are read back as decimal digits: 0x00 0x12 formats to 0012 and parses
        // as 12.
        int len = Integer.parseInt(String.format("%02x%02x", responseFrame[2] & 0x00FF, responseFrame[3] & 0x00FF));

        // The length excludes six bytes: 4C 42, the two length bytes, 03 and the LRC.
        if (len + 0x06 != responseFrame.length) {
            listener.onError(65522, getErrorMessage(65522));
            return;
        }

        if (responseFrame[0] != 0x4C || responseFrame[1] != 0x42) {
            listener.onError(65522, getErrorMessage(65522));
            return;
        }

        // Replies carry 0x4F here where requests carry 0x2F.
        if (responseFrame[4] != 0x4F) {
            listener.onError(65522, getErrorMessage(65522));
            return;
        }

        if (responseFrame[responseFrame.length - 2] != 0x03) {
            listener.onError(65522, getErrorMessage(65522));
            return;
        }

        byte lrcInFrame = responseFrame[responseFrame.length - 1];
        // calcLrc over the whole frame includes the LRC byte itself, so XOR-ing that byte back out
        // leaves the LRC of every byte before it.
        byte calLrc = calcLrc(responseFrame);
        byte lrcCal = responseFrame[responseFrame.length - 1];
        calLrc = (byte) (lrcCal ^ calLrc);
        if (lrcInFrame != calLrc) {
            System.out.println("" + lrcInFrame + "" + calLrc + "");
            listener.onError(65523, getErrorMessage(65523));
            return;
        }

        // Hex characters 12 to 16 are bytes 6 and 7, the echoed command code.
        String backCommandCode = HexUtil.bytesToHex(responseFrame).substring(12, 16);
        if (!backCommandCode.equalsIgnoreCase(commandCode)) {
            listener.onError(65524, getErrorMessage(65524));
            return;
        }

        // Big-endian result code from bytes 8 and 9; for example 0x90 0x00 gives 0x9000.
        int resultCode = (responseFrame[8] & 0x00FF) * 0x100 + (responseFrame[9] & 0x00FF);

        // 0x9000 reports success; 0x9001 keeps the payload for logError, which reports an error
        // unless the command overrides it
        if (resultCode == 0x9001) {
            // The payload runs from byte 10 up to the 03 trailer, so it is the frame length minus
            // 12 bytes, and empty for a 12-byte reply.
            byte[] licData = new byte[responseFrame.length - 12];
            System.arraycopy(responseFrame, 10, licData, 0, responseFrame.length - 12);
            responseData = licData;
            logError();
            return;
        } else if ((resultCode != 0x9000)) {
            // Any other code reaches the listener unchanged, with whatever getErrorMessage returns
            // for it.
            listener.onError(resultCode, getErrorMessage(resultCode));
            return;
        } else {
            byte[] licData = new byte[responseFrame.length - 12];
            System.arraycopy(responseFrame, 10, licData, 0, responseFrame.length - 12);
            responseData = licData;
            onSuccess();
            return;
        }
    }

    /**
     * Reads responseData, so it only has data after parseResponse has stored a payload.
     */
    protected Hashtable<String, TlvEntry> parseTlv() {
        tlvData = TlvUtils.parse(responseData);
        return tlvData;
    }

    /**
     * Codes not listed fall through the switch and return the initial message.
     */
    String getErrorMessage(int errorCode) {
        String message = "";
        switch (errorCode) {
            case 36353:
                message = "";
                break;
            case 36354:
                message = "";
                break;
            case 36355:
                message = "";
                break;
            case 36356:
                message = "";
                break;
            case 36357:
                message = "";
                break;
            case 36358:
                message = "";
                break;
            case 36368:
                message = "";
                break;
            case 36369:
                message = "";
                break;
            case 36370:
                message = "";
                break;
            case 36384:
                message = "";
                break;
            case 36386:
                message = "";
                break;
            case 36387:
                message = "";
                break;
            case 36432:
                message = "";
                break;
            case 36433:
                message = "";
                break;
            case 36435:
                message = "";
                break;
            case 36448:
                message = "";
                break;
            case 36449:
                message = "";
                break;
            case 36450:
                message = "";
                break;
            case 65521:
                message = "";
                break;
            case 65522:
                message = "";
                break;
            case 65523:
                message = "";
                break;
            case 65524:
                message = "";
                break;
        }
        return message;
    }
}
