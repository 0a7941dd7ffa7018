/*
 * Logs the "deviceState" string extra of each broadcast it receives, then notifies one optional
 * listener. The listener gets no data, so it has to read any state it needs elsewhere. With no
 * listener set, the broadcast is only logged.
 */
package com.landicorp.android.landibandb3sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landicorp.android.landibandb3sdk.util.LogUtil;

public class LDBLEStateReceiver extends BroadcastReceiver {

    private final String TAG = LDBLEStateReceiver.class.getSimpleName();

    public interface StateListener {
        void onStateChanged();
    }

    /**
     * Only one listener is held; a later setStateListener replaces the earlier one, and null turns
     * notification off.
     */
    private StateListener stateListener;

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String deviceState = intent.getStringExtra("deviceState");
        LogUtil.log(TAG, "DeviceState:" + deviceState);
        if (stateListener != null) {
            stateListener.onStateChanged();
        }
    }
}
