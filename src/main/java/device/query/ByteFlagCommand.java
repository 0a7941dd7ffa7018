/*
 * Sends one flag byte and passes the reply on only when it is exactly four bytes long.
 */
package device.query;

import device.util.HexUtil;

public class ByteFlagCommand extends com.landicorp.command.AbstractCommand {
    public byte value;

    public ByteFlagCommand() {
        super("FE05");
        value = 0;
    }

    public com.landicorp.command.HealthDataCallback listener = null;

    @Override
    public byte[] buildFrame() {
        // Class and instruction are set here, at build time, so they are fixed at 0x05/0x00 for
        // every frame.
        cla = 0x05;
        ins = 0x00;
        // One byte is hex-encoded as two digits, so value 0x01 is sent as "01".
        byte[] p = {value};
        params.put("RAW_SEND_DATA", HexUtil.bytesToHex(p));

        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {
        // A reply of any other length, or none at all, is dropped without calling the listener.
        if (responseData != null && responseData.length == 4) {
            if (listener != null)
                listener.onHealthData(responseData);
        }
    }
}
