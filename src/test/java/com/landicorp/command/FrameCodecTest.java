/*
 * Checks the command layer's byte formats against hand-built frames. The frame helper builds the
 * expected wire form for a body. The tests compare frames built by AbstractCommand and
 * BytesCommand, feed replies to DeviceInfoCommand.parseResponse, parse TLV data with TlvUtils, and
 * split and rejoin a long message with PackageTool.
 */
package com.landicorp.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.landicorp.util.TlvEntry;
import com.landicorp.util.TlvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import comm.packet.CommPackage;
import comm.packet.PackageTool;
import device.query.BytesCommand;
import device.query.DeviceInfo2;
import device.query.DeviceInfoCommand;
import device.util.HexUtil;

/**
 * The LB frame rules of the command layer, checked against the frame CommandMachine sends to cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameCodecTest {

    /** LB, length as decimal digits, body, 03 and the XOR of all bytes before it. */
    private static byte[] frame(String body) {
        // The length field is the body's byte count written as four decimal digits, not hex: the
        // cancel body 2F00FF080000 is 6 bytes and gives 0006.
        String head = "4C42" + String.format("%04d", body.length() / 2) + body + "03";
        // The check byte is the XOR of every byte from 4C up to and including the 03 end byte.
        byte lrc = 0;
        for (byte b : HexUtil.hexToBytes(head)) {
            lrc ^= b;
        }
        return HexUtil.hexToBytes(head + String.format("%02X", lrc & 0xFF));
    }

    @Test
    public void buildsTheCancelFrame() {
        AbstractCommand cancel = new AbstractCommand("FF08") {
            @Override
            protected void onSuccess() {
            }
        };
        cancel.setCla((byte) 0);
        cancel.setIns((byte) 0);
        assertEquals("4C4200062F00FF08000003D3", HexUtil.bytesToHex(cancel.buildFrame()));
    }

    @Test
    public void parameterLengthsUseOneTwoOrThreeBytes() {
        // Parameter lengths grow with the data: 5 bytes is 05, 200 is 81 C8 and 300 is 82 01 2C.
        String[] expected = {"FF1505", "FF1581C8", "FF1582012C"};
        int[] sizes = {5, 200, 300};
        for (int i = 0; i < sizes.length; i++) {
            BytesCommand command = new BytesCommand();
            command.data = new byte[sizes[i]];
            String hex = HexUtil.bytesToHex(command.buildFrame());
            // The expected body length for 5 data bytes is 2 + 3 + 5 + 4 = 14, written as 0014.
            int dataLength = 2 + expected[i].length() / 2 + sizes[i] + 4;
            assertTrue(hex.startsWith("4C42" + String.format("%04d", dataLength) + "2F00FE0300" + "00" + expected[i]));
        }
    }

    @Test
    public void parsesAReplyAndRejectsABadChecksumOrResult() {
        List<String> seen = new ArrayList<>();
        DeviceInfoCommand command = new DeviceInfoCommand();
        command.listener = new ResponseCallback() {
            @Override
            public void onResponse(DeviceInfo2 res) {
                seen.add(res.terminalId);
            }

            @Override
            public void onError(int errorcode, String message) {
            }
        };
        ((AbstractCommand) command).listener = (code, message) -> seen.add("error " + code);

        // A success reply: result 9000 and item FF0C of length 02 holding 5431, which is read as
        // terminal id T1.
        byte[] reply = frame("4F00" + "FF03" + "9000" + "FF0C025431");
        command.parseResponse(reply);
        // Flipping the last bit breaks the check byte, so the same reply now gives error 65523
        // instead of a second T1.
        reply[reply.length - 1] ^= 0x01;
        command.parseResponse(reply);
        // A valid frame with result 9001 is rejected with that result as the error code, since
        // 0x9001 = 36865.
        command.parseResponse(frame("4F00" + "FF03" + "9001"));
        assertEquals(Arrays.asList("T1", "error 65523", "error 36865"), seen);
    }

    @Test
    public void tlvItemsKeepTheirEncoding() {
        // Three items: tag 9F26 with the two-byte value A1B2, tag 71 whose length 81 80 means 128
        // zero bytes, and tag 8A holding 3030.
        byte[] data = HexUtil.hexToBytes("9F2602A1B2" + "7181" + "80" + "00".repeat(0x80) + "8A023030");
        Hashtable<String, TlvEntry> items = TlvUtils.parse(data);
        assertEquals(3, items.size());
        assertEquals("A1B2", HexUtil.bytesToHex(items.get("9F26").getValue()));
        assertEquals(0x80, items.get("71").getLength());
        // getData keeps the tag and the long length form, so item 71 starts with 718180.
        assertEquals("718180", HexUtil.bytesToHex(items.get("71").getData()).substring(0, 6));
        // Cutting the last byte leaves the value of 8A short, and the whole parse returns null
        // instead of the two complete items.
        assertNull(TlvUtils.parse(Arrays.copyOf(data, data.length - 1)));
    }

    /** A band message longer than 32767 bytes comes in as several frames and is joined whole. */
    @Test
    public void aLongMessageIsJoinedFromItsFrames() {
        byte[] message = new byte[40000];
        for (int i = 0; i < message.length; i++) {
            message[i] = (byte) i;
        }
        PackageTool sender = new PackageTool();
        // 40000 bytes at 8184 per frame need 5 frames: the four full ones carry 32736 bytes and
        // the last carries 7264.
        sender.setPacketSize(8184); // the most data a frame the link parses can hold
        sender.setSeq((short) 100);
        int count = sender.buildPackages((byte) 0x44, message);
        assertEquals(5, count);

        PackageTool receiver = new PackageTool();
        receiver.setSeq((short) 99);
        for (int i = 0; i < count; i++) {
            CommPackage frame = new CommPackage(sender.getPackage(i).buildRaw());
            // Each frame goes through buildRaw and back into a CommPackage, as on the link;
            // addPackage returns -10 while more frames are due and 0 when the last one completes
            // the message.
            assertEquals(i < count - 1 ? -10 : 0, receiver.addPackage(frame));
        }
        assertArrayEquals(message, receiver.assemble());
    }
}
