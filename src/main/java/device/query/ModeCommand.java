/*
 * Sends the chosen mode as the class byte, with no payload, and reports success to the listener.
 */
package device.query;

import com.landicorp.command.AbstractCommand;
import com.landicorp.command.SendOkCallback;

public class ModeCommand extends AbstractCommand {
    public byte mode;

    public ModeCommand() {
        super("FC03");
    }

    public SendOkCallback listener = null;

    @Override
    public byte[] buildFrame() {
        // Read at build time, so mode must be set before buildFrame is called.
        cla = mode;
        ins = (byte) 0x00;
        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
