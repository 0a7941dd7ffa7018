/*
 * Sends optional raw data, with the mode as the class byte and the enabled flag choosing the
 * instruction. The raw reply goes to onData on success, and to onProgress through the logError
 * hook.
 */
package device.query;

import device.util.HexUtil;

public class SendDataCommand extends com.landicorp.command.AbstractCommand {
    public byte mode;
    public byte[] rawData;
    public boolean enabled;

    public SendDataCommand() {
        super("FC02");
    }

    public com.landicorp.command.DataCallback listener = null;

    @Override
    public byte[] buildFrame() {
        cla = mode;
        // enabled true gives instruction 0x00 and false gives 0x01.
        if (enabled) {
            ins = 0x00;
        } else {
            ins = 0x01;
        }
        // Null or empty rawData adds no raw send data entry.
        if (rawData != null && rawData.length > 0) {
            params.put("RAW_SEND_DATA", HexUtil.bytesToHex(rawData));
        }
        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {
        if (listener != null) {
            listener.onData(responseData);
        }
    }

    @Override
    protected void logError() {
        // This hook passes the current responseData to onProgress instead of reporting it as
        // success.
        if (listener != null) {
            listener.onProgress(responseData);
        }
    }
}
