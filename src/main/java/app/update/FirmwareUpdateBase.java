package app.update;

import android.content.Context;
import android.util.Log;

import com.landicorp.robert.comm.api.CommunicationCallBack;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import comm.packet.SyncQueue;

/**
 * Runs one update on a worker thread: open the link, doUpdate, close the link, then report
 * success or resultCode. Replies arrive through onReceive into recvQueue.
 */
public abstract class FirmwareUpdateBase implements CommunicationCallBack {

    private static final long TIMEOUT = 10000;

    protected final Object lock = new Object();
    protected volatile boolean updating = false;
    protected float progress;
    protected int resultCode;
    protected CommunicationManagerBase manager;
    protected WeakReference<Context> contextRef;
    protected DeviceInfo currentDevice;
    protected byte[] firmware;
    protected final SyncQueue<byte[]> recvQueue = new SyncQueue<>();
    private UpdateCallback updateCallback;

    /**
     * False when an update is running or the image cannot be read; otherwise the update starts
     * and its outcome goes to callback.
     */
    public boolean startUpdate(Context context, String filePath, DeviceInfo deviceInfo, UpdateCallback callback) {
        if (updating || !isReady(filePath)) {
            return false;
        }
        updating = true;
        contextRef = new WeakReference<>(context);
        currentDevice = deviceInfo;
        updateCallback = callback;
        new Thread("FirmwareUpdate") {
            @Override
            public void run() {
                resetState();
                recvQueue.clear();
                boolean success = openDevice(currentDevice) && doUpdate();
                closeDevice();
                updating = false;
                if (success) {
                    updateCallback.onSuccess();
                } else {
                    updateCallback.onError(resultCode);
                }
            }
        }.start();
        return true;
    }

    /**
     * Reads the image at filePath into firmware.
     */
    public boolean isReady(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    return false;
                }
                read += n;
            }
        } catch (IOException e) {
            return false;
        }
        firmware = data;
        return data.length > 0;
    }

    public abstract boolean doUpdate();

    protected abstract void resetState();

    protected abstract boolean openDevice(DeviceInfo deviceInfo);

    protected abstract void closeDevice();

    protected boolean send(byte[] frame) {
        List<Byte> data = new ArrayList<>(frame.length);
        for (byte b : frame) {
            data.add(b);
        }
        return manager.sendData(data, TIMEOUT, this) == 0;
    }

    /**
     * The next reply frame, or null when none comes in time.
     */
    protected byte[] receive() {
        return recvQueue.poll(TIMEOUT);
    }

    /** An error found on this side; the codes are negative. */
    protected int localError(int code) {
        Log.e("FirmwareUpdate", "local error " + code);
        return code;
    }

    /** An error code the device answered with. */
    protected int deviceError(int code) {
        Log.e("FirmwareUpdate", "device error " + code);
        return code;
    }

    protected void notifyProgress() {
        updateCallback.onProgress(progress);
    }

    @Override
    public void onSendOK() {
    }

    @Override
    public void onProgress(byte[] data) {
    }

    @Override
    public void onRawData(byte[] data) {
    }

    /** Wakes receive with an empty frame, which doUpdate takes as no reply. */
    @Override
    public void onTimeout() {
        recvQueue.put(new byte[0]);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        recvQueue.put(new byte[0]);
    }
}
