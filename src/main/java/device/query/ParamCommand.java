/*
 * Sends a fixed request with class and instruction 0x00 and no parameters of its own, then
 * notifies the listener on success.
 */
package device.query;

import com.landicorp.command.AbstractCommand;
import com.landicorp.command.CompletionListener;

public class ParamCommand extends AbstractCommand {

    public CompletionListener listener = null;

    public ParamCommand() {
        super("FF05");
        this.cla = (byte) 0x00;
        this.ins = (byte) 0x00;

    }

    @Override
    protected void onSuccess() {

        if (null != listener)
            listener.onComplete();
    }

}
