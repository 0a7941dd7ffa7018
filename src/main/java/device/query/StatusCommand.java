/*
 * Sends a fixed request with class and instruction 0x00 and calls the listener's onComplete on
 * success.
 */
package device.query;

import com.landicorp.command.AbstractCommand;

public class StatusCommand extends AbstractCommand {

    public StatusCommand() {
        super("FF06");
        this.cla = (byte) 0x00;
        this.ins = (byte) 0x00;
    }

    public com.landicorp.command.CompleteCallback listener = null;

    @Override
    public byte[] buildFrame() {

        // Only delegates, so the frame comes entirely from the base class and the constructor's
        // class and instruction bytes.
        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {
        if (listener != null)
            listener.onComplete();
    }
}
