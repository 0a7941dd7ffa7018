/*
 * Requests a set of tag values and hands them back as a map keyed by integer tag. Before sending,
 * buildFrame packs the chosen keys into one hex string of raw send data. On success, onSuccess
 * turns the parsed TLV reply into that map for the listener; nothing is parsed when no listener is
 * set.
 */
package device.query;

import com.landicorp.command.AbstractCommand;
import com.landicorp.util.TlvEntry;

import device.util.HexUtil;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/**
 * Requests the values of the given tag keys (FB01) and reports them as a map keyed by tag.
 */
public class BatchDataCommand extends AbstractCommand {

    /**
     * Each key should fit in 0..0xFFFF so it adds exactly four hex digits; the send order follows
     * the set's iteration order.
     */
    public Set<Integer> keys = null;

    public BatchDataCommand() {
        super("FB01");
        cla = 0x01;
        ins = 0x01;
    }

    public com.landicorp.command.MapDataCallback listener = null;

    @Override
    public byte[] buildFrame() {

        // With keys null, this command adds no raw send data of its own. For example, keys {0x1A,
        // 0xFF01} give "001aff01" or "ff01001a", depending on iteration order.
        if (keys != null) {
            String s = "";
            for (int key : keys) {
                System.out.println("key= " + String.format("%04x", key));
                s += String.format("%04x", key);
            }
            params.put("RAW_SEND_DATA", s);

        }

        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {

        if (listener != null) {
            Hashtable<String, TlvEntry> tlvs = parseTlv();
            Map<Integer, byte[]> results = new Hashtable<>();
            for (String key : tlvs.keySet()) {

                System.out.println("key= " + key + " Value = " + HexUtil.bytesToHex(tlvs.get(key).getValue()));
                // A tag string such as "FF0C" parses to 0xFF0C (65292); a tag that is not valid
                // hex would throw NumberFormatException.
                results.put(Integer.parseInt(key, 16), tlvs.get(key).getValue());
            }


            listener.onDataMap(results);
        }
    }
}
