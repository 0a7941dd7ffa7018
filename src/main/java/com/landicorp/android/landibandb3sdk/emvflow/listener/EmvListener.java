/*
 * Listener contract for EMV application selection, online requests, completion and errors; only
 * otherError declares no checked exception.
 */
package com.landicorp.android.landibandb3sdk.emvflow.listener;

import android.os.Bundle;

import com.landicorp.android.landibandb3sdk.bean.EmvRequest;

public interface EmvListener {
    void onRequestSelectApplication(EmvRequest emvRequest) throws Exception;

    void onEmvFinished(boolean success, Bundle bundle) throws Exception;

    void onRequestOnline(EmvRequest emvRequest) throws Exception;

    void otherError(int error, String message);
}
