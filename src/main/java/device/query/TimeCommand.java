/*
 * Sends the optional time text under tag FF01 with class 0x02 and notifies the listener when the
 * device accepts it.
 */
package device.query;

import com.landicorp.command.AbstractCommand;

import device.util.HexUtil;

public class TimeCommand extends AbstractCommand {
    public TimeCommand() {
        super("FF02");
        cla = (byte) 0x02;
        ins = (byte) 0x00;
    }

    public com.landicorp.command.FinishCallback listener = null;

    public String timeText = null;

    @Override
    public byte[] buildFrame() {
        if (timeText != null) {
            System.out.println("Time = " + timeText);
            // getBytes() uses the platform default charset, so for ASCII text "12" sends bytes
            // 0x31 0x32 as hex. With timeText null, no FF01 entry is added.
            params.put("FF01", HexUtil.bytesToHex(timeText.getBytes()));
        }
        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {
        if (null != listener) {
            listener.onFinish();
        }
    }
}
