package com.landicorp.robert.comm.api;

/**
 * Events of one link, delivered on the link's callback thread.
 */
public interface CommunicationCallBack {

    void onSendOK();

    /** A progress or message frame from the device. */
    void onProgress(byte[] data);

    /** The complete reply to the last send. */
    void onReceive(byte[] data);

    /** Data the device sends on its own, such as health data. */
    void onRawData(byte[] data);

    void onTimeout();

    void onError(int errorCode, String errorMessage);
}
