/*
 * Writes a map of integer tags to byte values as frame parameters and signals the listener when
 * the device accepts them. It uses the same FB01 code as BatchDataCommand, but with class and
 * instruction 0x00 instead of 0x01.
 */
package device.query;

import com.landicorp.command.AbstractCommand;
import com.landicorp.command.StartCallback;

import device.util.HexUtil;

import java.util.Map;

public class MapCommand extends AbstractCommand {

    public Map<Integer, byte[]> dataMap = null;

    public MapCommand() {
        super("FB01");
        ins = cla = (byte) 0x00;
    }

    public StartCallback listener = null;

    @Override
    public byte[] buildFrame() {
        if (null != dataMap) {
            for (int key : dataMap.keySet()) {
                System.out.println("key= " + String.format("%04x", key) + " and value= " + dataMap.get(key));
                // Each key becomes a four-digit lowercase hex parameter name, e.g. 0xFF01 gives
                // "ff01", and its bytes are hex-encoded as the value.
                params.put(String.format("%04x", key), HexUtil.bytesToHex(dataMap.get(key)));
            }
        }
        return super.buildFrame();

    }

    @Override
    protected void onSuccess() {
        if (listener != null)
            listener.onStart();
    }


}
