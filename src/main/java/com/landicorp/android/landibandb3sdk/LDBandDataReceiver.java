/*
 * Turns a broadcast into step and health-data callbacks on the static status listener held by
 * LDBandControllerProxy. It does nothing when that listener is unset or the intent carries no
 * extras.
 */
package com.landicorp.android.landibandb3sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landicorp.lklB3.HeathDataType;

import java.util.ArrayList;

public class LDBandDataReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LDBandControllerProxy.statusListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        int step = extras.getInt("LANDI_BAND_STEP");
        // A missing step extra reads as 0, so it is skipped like any non-positive count.
        if (step > 0) {
            LDBandControllerProxy.statusListener.onStepChanged(step);
        }
        ArrayList<Integer> data = extras.getIntegerArrayList("LANDI_BAND_HEALTH_DATA");
        if (data != null && data.size() > 0) {
            ArrayList<HeathDataType> heathDatas = new ArrayList<>();
            // Each integer maps to the HeathDataType whose ordinal equals it. Integers with no
            // match are dropped and duplicates are kept, so [0, 0, 99] yields the first constant
            // twice.
            for (int d : data) {
                HeathDataType[] datas = HeathDataType.values();
                for (HeathDataType t : datas) {
                    if (d == t.ordinal()) {
                        heathDatas.add(t);
                    }
                }
            }
            LDBandControllerProxy.statusListener.onHealthDataChanged(heathDatas);
        }
    }

}
