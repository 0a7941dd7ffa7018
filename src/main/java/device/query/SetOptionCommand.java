/*
 * Sends the chosen option as the class byte, with instruction 0x00, and calls onDone on success.
 */
package device.query;

public class SetOptionCommand extends com.landicorp.command.AbstractCommand {
    public byte option;

    public SetOptionCommand() {
        super("FE01");
        ins = (byte) 0x00;
    }

    public com.landicorp.command.DoneCallback listener = null;

    @Override
    public byte[] buildFrame() {
        // Read at build time, so option must be set before buildFrame.
        cla = option;
        return super.buildFrame();
    }

    @Override
    protected void onSuccess() {
        if (listener != null)
            listener.onDone();
    }
}
