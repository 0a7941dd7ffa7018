/*
 * Sends one prefix byte followed by a payload as raw data and calls the listener's cancel callback
 * on success.
 */
package device.query;

import com.landicorp.command.CancelCallback;

import device.util.HexUtil;

public class PayloadCommand extends com.landicorp.command.AbstractCommand {
    public byte[] payload;

    public byte prefix;

    public PayloadCommand() {
        super("FE06");
        prefix = (byte) 0x00;
    }

    public CancelCallback listener = null;

    @Override
    public byte[] buildFrame() {
        cla = 0x05;
        ins = 0x00;

        // prefix byte followed by the payload
        byte[] allData = new byte[1 + payload.length];
        allData[0] = prefix;
        System.arraycopy(payload, 0, allData, 1, payload.length);

        params.put("RAW_SEND_DATA", HexUtil.bytesToHex(allData));
        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {
        if (listener != null)
            listener.onCancel();
    }
}
