/*
 * Callbacks a watch controller uses to report events; an instance is registered through
 * WatchControllerAdapter.setControllerListener. Events cover device plug, connection and
 * disconnection, card swipes and their decode result, EMV, PIN and application-selection steps,
 * timeouts and errors. Several callbacks declare Exception, so whatever invokes them must catch or
 * propagate it.
 */
package com.valrimex.city.activity.Bracelet.watch;

import com.valrimex.city.activity.Bracelet.LKLDecodeResult;
import com.valrimex.city.activity.Bracelet.LKLICCardInfo;

public interface WatchControllerListener {
    void onWaitingForDevice();//等待设备插入

    void onDevicePlugged();//设备插入音频口

    void onDeviceUnplugged();

    void onError(String errorMessage);

    void onWaitingForCardSwipe();

    void onDecodingStart();

    void onInterrupted();

    /**
     * Delivers a finished card decode as separate strings and lengths in the order the parameters
     * are declared.
     */
    void onDecodeCompleted(String formattedID,
                           String maskedPAN,
                           String expiryDate,
                           int cardNBRLen,
                           int track1Len,
                           int track2Len,
                           String cardHolderName,
                           String encTrack1,
                           String encTrack2,
                           String encTrack3);

    /**
     * result is the transaction outcome, and cardInfo holds the card details gathered during it.
     */
    void onEmvFinished(boolean result, LKLICCardInfo cardInfo) throws Exception;

    void onDecodeError(LKLDecodeResult decodeError);

    void onRequestOnline(LKLICCardInfo cardInfo) throws Exception;

    void onRequestPinEntry() throws Exception;

    void onWaitingForPinEnter();

    void onPinInputCompleted(String pin, String ksn, int len);

    void otherError(int error, String errorMessage);

    /**
     * 设备已连接
     */
    void onDeviceConnected();

    void onTimeout();

    void onDeviceDisconnected();


    void onNoDeviceDetected();

    void onCardSwipeDetected();

    void onFallback() throws Exception;

    void onRequestSelectApplication() throws Exception;

    void onRequestTransferConfirm() throws Exception;


}
