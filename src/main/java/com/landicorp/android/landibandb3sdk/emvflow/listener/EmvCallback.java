/*
 * Callbacks an app implements to take part in the EMV flow. Each of the first three methods hands
 * over data along with a listener that the app calls to resume the flow. onResult or onError ends
 * the flow.
 */
package com.landicorp.android.landibandb3sdk.emvflow.listener;

import android.os.Bundle;

import com.landicorp.android.landibandb3sdk.emv.bean.EmvApplication;
import com.landicorp.android.landibandb3sdk.emv.bean.EmvOnlineData;
import com.landicorp.android.landibandb3sdk.emv.bean.LDCardHolderAuthenticationData;

import java.util.List;

public interface EmvCallback {

    interface ApplicationSelectionListener {
        void onApplicationSelected(EmvApplication selectedApp);
    }

    interface StartListener {
        void onStart();
    }

    interface OnlineRequestListener {
        void onOnlineRequest(EmvOnlineData onlineData);
    }

    void onCardHolderAuth(LDCardHolderAuthenticationData authData, StartListener listener);

    void onApplicationsFound(List<EmvApplication> apps, ApplicationSelectionListener listener);

    void prepareOnline(byte[] emvData, OnlineRequestListener listener);

    void onResult(Bundle bundle);
    /**
     * message can be null; EmvFlowController always passes null.
     */
    void onError(int error, String message);
}
