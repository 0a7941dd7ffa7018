/*
 * Maps a serialized LDDeviceBLEResultState from a broadcast to a connected flag and an integer
 * code. It passes both to the static connection listener held by LDBandControllerProxy. Any
 * exception is caught and printed, so a bad broadcast never reaches the listener.
 */
package com.landicorp.android.landibandb3sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landicorp.android.landibandb3sdk.util.LogUtil;
import com.landicorp.android.landibandb3sdk.services.bean.LDDeviceBLEResultState;

public class LDRemoteBLEStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // If the extra is missing, the switch below throws NullPointerException. If it is
            // another type, the cast throws ClassCastException. Both are caught, so the listener
            // is not called.
            LDDeviceBLEResultState resultState = (LDDeviceBLEResultState) intent.getSerializableExtra("REMOTE_DEVICE_BLE_STATE_KEY");
            LogUtil.log("LDBLEStateReceiver", "LDDeviceBLEResultState:" + resultState);
            boolean connected = true;
            int code = 0;
            // Only the two success states report connected as true, with code 1 for a first
            // connect and 4 for a reconnect. Disconnect and unknown states share code 0.
            switch (resultState) {
                case BLE_RESULT_STATE_DISCONNECT:
                    connected = false;
                    code = 0;
                    break;
                case BLE_RESULT_STATE_RECONNECT_CONNECT_SUCCESS:
                    connected = true;
                    code = 4;
                    break;
                case BLE_RESULT_STATE_RECONNECT_CONNECT_FAILED:
                    connected = false;
                    code = 3;
                    break;
                case BLE_RESULT_STATE_RECONNECT_DISCONNECT:
                    connected = false;
                    code = 2;
                    break;
                case BLE_RESULT_STATE_CONNECT_SUCCESS:
                    connected = true;
                    code = 1;
                    break;
                case BLE_RESULT_STATE_CONNECT_FAILED:
                    connected = false;
                    code = 6;
                    break;
                // Both timeout states report the same code 5, so the listener cannot tell a
                // reconnect timeout from a first-connect timeout.
                case BLE_RESULT_STATE_RECONNECT_CONNECT_TIME_OUT:
                    connected = false;
                    code = 5;
                    break;
                case BLE_RESULT_STATE_CONNECT_TIME_OUT:
                    connected = false;
                    code = 5;
                    break;
                default:
                    connected = false;
                    code = 0;
                    break;
            }
            // The null check is repeated on each broadcast because the listener is a static field
            // that can change at any time.
            if (LDBandControllerProxy.connectionListener != null) {
                LDBandControllerProxy.connectionListener.isConnected(connected, code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
