/*
 * Gives callers one entry point to a command machine obtained from CommandMachine.getInstance with
 * the context. Connection calls delegate to it. They either block, or run on a new thread whose
 * result is posted to the main looper as onConnected or onDisconnected. Each sendRequest overload
 * builds one command type, copies its arguments into the command's fields, stores the same
 * callback as both complete and listener, and queues the command with addCommand. When several
 * overloads take the same leading arguments, the callback's static type alone picks the command.
 */
package com.landicorp.command;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.landicorp.robert.comm.api.DeviceInfo;

import device.query.BatchDataCommand;
import device.query.ByteFlagCommand;
import device.query.BytesCommand;
import device.query.DeviceInfoCommand;
import device.query.MapCommand;
import device.query.ModeCommand;
import device.query.ParamCommand;
import device.query.PayloadCommand;
import device.query.ReadTagCommand;
import device.query.SendDataCommand;
import device.query.SetOptionCommand;
import device.query.StatusCommand;
import device.query.TimeCommand;

import java.util.Map;
import java.util.Set;

public class KernelClient {

    /**
     * Every method forwards to this instance; the client keeps no other state.
     */
    private CommandMachine kernel = null;

    public KernelClient(Context context) {
        this.kernel = CommandMachine.getInstance(context);
    }

    /**
     * Calls cancelCommand, not disconnect; disconnecting is the separate disconnect method.
     */
    public synchronized void close() {
        kernel.cancelCommand();
    }

    public synchronized void disconnect() {
        kernel.disconnect();
    }

    public boolean isOpen() {
        return kernel.isConnected();
    }

    /**
     * Returns a fixed string held in the code; it does not query the device.
     */
    public static String getVersion() {
        return "Kernel_V1.0.5_20170227";
    }

    /**
     * The lock covers only starting the thread; connect runs after this method returns, and the
     * listener is called on the main thread, with onDisconnected whenever connect returns false.
     */
    public synchronized void connectAsync(final DeviceInfo deviceInfo, final ConnectionListener listener) {
        new Thread() {
            @Override
            public void run() {
                if (kernel.connect(deviceInfo)) {
                    // A Handler bound to the main looper moves the callback off the worker thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConnected();
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDisconnected();
                        }
                    });
                }
            };
        }.start();
    }

    /**
     * Same flow as the other connectAsync, but passes the connect and command timeouts to
     * connectWithParams.
     */
    public synchronized void connectAsync(final DeviceInfo deviceInfo, final int connectTimeout, final int commandTimeout, final ConnectionListener listener) {
        new Thread() {
            @Override
            public void run() {
                if (kernel.connectWithParams(deviceInfo, connectTimeout, commandTimeout)) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConnected();
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDisconnected();
                        }
                    });
                }
            };
        }.start();
    }

    /**
     * Runs connect on the caller's thread and holds this object's lock until it returns, so close
     * and disconnect wait for it.
     */
    public synchronized boolean connect(DeviceInfo deviceInfo) {
        return kernel.connect(deviceInfo);
    }

    public synchronized boolean connect(DeviceInfo deviceInfo, int connectTimeout, int commandTimeout) {
        return kernel.connectWithParams(deviceInfo, connectTimeout, commandTimeout);
    }

    /**
     * The sendRequest overloads take no lock, so they can queue commands even while a synchronized
     * connect call is blocking.
     */
    public void sendRequest(final CompleteCallback listener) {
        DeviceInfoCommand cmd = new DeviceInfoCommand();
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    public void sendRequest(final String content, final FailureCallback listener) {
        TimeCommand cmd = new TimeCommand();
        cmd.content = content;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    /**
     * Four overloads take a single byte; the callback type alone chooses among them: CardCallback
     * gives ReadTagCommand, CancelCallback SetOptionCommand, CardTypeCallback ByteFlagCommand,
     * MessageListener ModeCommand.
     */
    public void sendRequest(final byte type, final CardCallback listener) {
        ReadTagCommand cmd = new ReadTagCommand();
        cmd.type = type;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    public void sendRequest(final byte content, final CancelCallback listener) {
        SetOptionCommand cmd = new SetOptionCommand();
        cmd.content = content;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    /**
     * The two overloads taking a byte and an array also differ only by callback type:
     * DataReceivedCallback queues BytesCommand, ProgressCallback queues PayloadCommand.
     */
    public void sendRequest(final byte header, final byte[] data, final DataReceivedCallback listener) {
        BytesCommand cmd = new BytesCommand();
        cmd.header = header;
        cmd.data = data;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    public void sendRequest(final byte type, final byte[] control, final ProgressCallback listener) {
        PayloadCommand cmd = new PayloadCommand();
        cmd.type = type;
        cmd.control = control;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    public void sendRequest(final byte cardType, final CardTypeCallback listener) {
        ByteFlagCommand cmd = new ByteFlagCommand();
        cmd.cardType = cardType;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    /**
     * The map is stored by reference, not copied, so changes the caller makes after queuing are
     * seen by the command.
     */
    public void sendRequest(final Map<Integer, byte[]> data, final SendOkCallback listener) {
        MapCommand cmd = new MapCommand();
        cmd.data = data;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    /**
     * The tag set is stored by reference in the same way as the map overload's data.
     */
    public void sendRequest(final Set<Integer> tags, final TagSetCallback listener) {
        BatchDataCommand cmd = new BatchDataCommand();
        cmd.tags = tags;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    /**
     * Picked over the FinishCallback overload only by callback type; queues a ParamCommand.
     */
    public void sendRequest(final byte[] head, final CompletionListener listener) {
        ParamCommand cmd = new ParamCommand();
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    /**
     * Queues a StatusCommand with the callback in both fields.
     */
    public void sendRequest(final byte[] datas, final FinishCallback listener) {
        StatusCommand cmd = new StatusCommand();
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    /**
     * All three inputs are set before addCommand, because the command leaves this client once it
     * is queued.
     */
    public void sendRequest(final byte allocation, final boolean forEncrypt, final byte[] rawData, final StringCallback listener) {
        SendDataCommand cmd = new SendDataCommand();
        cmd.rawData = rawData;
        cmd.allocation = allocation;
        cmd.forEncrypt = forEncrypt;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }

    public void sendRequest(final byte deviceType, final MessageListener listener) {
        ModeCommand cmd = new ModeCommand();
        cmd.deviceType = deviceType;
        cmd.complete = listener;
        cmd.listener = listener;

        kernel.addCommand(cmd);
    }
}
