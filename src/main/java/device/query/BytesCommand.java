/*
 * Sends optional data under tag FF15 and reports the value of tag FF16 from the reply. The mode
 * field becomes the class byte when the frame is built, so it must be set before buildFrame.
 */
package device.query;

import com.landicorp.util.TlvEntry;

import device.util.HexUtil;

import java.util.Hashtable;

public class BytesCommand extends com.landicorp.command.AbstractCommand {
    public byte mode;
    public byte[] data;

    public BytesCommand() {
        super("FE03");
        ins = (byte) 0x00;
    }

    public com.landicorp.command.RawDataCallback listener = null;

    @Override
    public byte[] buildFrame() {
        cla = mode;
        // Null or empty data adds no FF15 entry.
        if (data != null && data.length > 0) {
            params.put("FF15", HexUtil.bytesToHex(data));
        }

        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {


        Hashtable<String, TlvEntry> tlvEntryHashtable = parseTlv();
        byte[] results = null;
        TlvEntry entry = tlvEntryHashtable.get("FF16");
        // The listener gets null both when FF16 is absent and when its value is empty, so those
        // two cases look the same.
        if (entry != null) {
            if (entry.getValue().length > 0) {
                results = entry.getValue();
            }
        }
        if (listener != null) {
            listener.onRawData(results);
        }
    }
}
