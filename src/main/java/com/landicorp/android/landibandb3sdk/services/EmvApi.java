package com.landicorp.android.landibandb3sdk.services;

import java.io.ByteArrayOutputStream;

/**
 * The band's EMV kernel. Each call returns the kernel's result code (0 done, 2 cardholder data,
 * 4 application list, 255 failure); output goes to the stream.
 */
public interface EmvApi {

    int getKernelVersion(int kernelType, ByteArrayOutputStream version);

    int init();

    int getTradeLog(ByteArrayOutputStream trace);

    int addAidItem(byte[] aidList);

    int clearAidItems();

    int addPuk(byte[] pukList);

    int clearPuks();

    int addAidItemAt(byte[] aidList, int index);

    int startTrade(int timeout, int flag, byte[] arpcdata, int arpclen, ByteArrayOutputStream emvdata);

    int continueTrade(int result, ByteArrayOutputStream emvdata);

    int secondIssuance(byte[] issdata, ByteArrayOutputStream emvdata);

    int getLibVersion();

    int getDolData(byte[] dolpath, ByteArrayOutputStream value);
}
