package com.landicorp.robert.comm.api;

import android.content.Context;

import com.landicorp.ble.link.BluetoothLeManager;

import java.util.List;

import comm.debug.DebugLogger;
import comm.debug.LogLevelSetter;

/**
 * A link to one device: open, send, close. Return codes: 0 success, negative failure.
 */
public abstract class CommunicationManagerBase {

    public enum CommunicationMode {
        /** Either side may send at any time. */
        MODE_DUPLEX,
        /** One reply per send; a send waits for the exchange before it. */
        MODE_MASTERSLAVE
    }

    public enum DeviceCommunicationChannel {
        BLUETOOTH_LOW_ENERGY_VENDOR_RAW
    }

    public static CommunicationManagerBase getInstance(DeviceCommunicationChannel channel, Context context) {
        return BluetoothLeManager.getInstance(context);
    }

    public static String getLibVersion() {
        return "1.1.11";
    }

    public static LogLevelSetter getLogLevelSetter() {
        return DebugLogger.getInstance();
    }

    public abstract int openDevice(String mac, CommunicationCallBack callback, CommunicationMode mode);

    public abstract int openDevice(String mac, CommunicationCallBack callback, CommunicationMode mode,
                                   int timeout, int reconnectNum);

    public abstract int sendData(List<Byte> data, long timeout, CommunicationCallBack callback);

    public abstract int sendData(List<Byte> data, long timeout);

    public abstract void close();

    public abstract boolean isConnected();
}
