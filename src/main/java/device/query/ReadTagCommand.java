/*
 * Sends the mode as the class byte and returns the reply's FF14 value as a hex string.
 */
package device.query;

import com.landicorp.util.TlvEntry;

import device.util.HexUtil;

import java.util.Hashtable;

public class ReadTagCommand extends com.landicorp.command.AbstractCommand {
    public byte mode;

    public ReadTagCommand() {
        super("FE02");
        ins = (byte) 0x00;
    }

    public com.landicorp.command.TextCallback listener = null;

    @Override
    public byte[] buildFrame() {
        // Set at build time, so mode must be assigned before buildFrame.
        cla = mode;
        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {

        Hashtable<String, TlvEntry> tlvs = parseTlv();
        String armbandId;
        TlvEntry entry = tlvs.get("FF14");
        if (entry != null) {
            armbandId = HexUtil.bytesToHex(entry.getValue());
        } else {
            // A reply without FF14 gives the listener null rather than an empty string.
            armbandId = null;
        }

        if (null != listener)
            listener.onText(armbandId);
    }
}
