/*
 * Builds a hex identity string for a secure element and manages a session and logical channel on
 * the first card reader in a given array. setBTCInfo overwrites the default fields, init
 * concatenates them into btcInfo, and getBTCInfo returns that result, so the three must be called
 * in that order. getCPLCInfo opens and closes its own session and channel for a single command.
 * openLogicChannel and closeLogicChannel share the session and logicalChannel fields, so only one
 * such channel is held per instance at a time.
 */
package com.landicorp.android.landibandb3sdk.unionpay;

import android.os.RemoteException;

import com.landicorp.android.landibandb3sdk.openmobileapi.Channel;
import com.landicorp.android.landibandb3sdk.openmobileapi.Reader;
import com.landicorp.android.landibandb3sdk.openmobileapi.Session;
import com.landicorp.android.landibandb3sdk.utils.LogUtil;
import com.landicorp.util.ByteUtils;

import java.io.IOException;

public class LDUnionPayServiceAPI {
    
    private static final String logTag = LDUnionPayServiceAPI.class.getSimpleName();

    /**
     * Shared by openLogicChannel and closeLogicChannel; openLogicChannel closes any previous
     * session before it opens a new one.
     */
    private Session session;
    private Channel logicalChannel;
    /**
     * Set only by setBTCInfo; init returns -1 while batchNum is still null.
     */
    private String batchNum;
    private String seId;
    // combined info
    private String btcInfo;
    /**
     * These defaults are the pieces init concatenates, unless setBTCInfo has replaced them first.
     */
    private String constantMark = "1812";
    private String protocolVersionNo = "0105";
    private String reserved = null;
    private String cosInfo = "0001";
    private String hardwareConfigurationFlag = "03020000";
    private String carrierIssuer = "4C616B616C61";
    private String securityCarrierType = "424C57";
    private String businessImplementationModel = "01";
    private String seManufacturer = "03";

    /**
     * Replaces every default piece and also sets batchNum and seId, so it has to run before init
     * for init to succeed.
     */
    public void setBTCInfo(BTCInfo bi) {
    	constantMark = bi.getConstantMark();
        protocolVersionNo = bi.getProtocalVersionNo();
        cosInfo = bi.getCosInfo();
        hardwareConfigurationFlag = bi.getHardwareConfigurationFlag();
        carrierIssuer = bi.getCarrierIssuer();
        securityCarrierType = bi.getSecurityCarrierType();
        businessImplementationModel = bi.getBusinessImplementationModel();
        seManufacturer = bi.getSEManufacturer();
        batchNum = bi.getBatchNum();
        seId = bi.getSeId();
    }

    public int init() throws RemoteException {
        int res = 0;
        if (batchNum == null) {
            return -1;
        }
        StringBuffer sb = new StringBuffer();
        // The fixed "02" sits between the protocol version and the batch number in the built
        // string.
        sb.append(constantMark).append(protocolVersionNo).append("02").append(batchNum);
        // Substring(12, 19) below needs at least 19 characters, which this check covers. On -1,
        // btcInfo keeps its previous value, which is null if init has never succeeded.
        if (seId.length() < 20) {
            return -1;
        }
        // Takes one character at index 9 and seven characters at indexes 12 to 18. For seId
        // "ABCDEFGHIJKLMNOPQRST" this appends "JMNOPQRS".
        sb.append(seId.substring(9, 10) + seId.substring(12, 19));
        sb.append(cosInfo).append(hardwareConfigurationFlag).append(carrierIssuer)
                .append(securityCarrierType).append(businessImplementationModel).append(seManufacturer);

        this.btcInfo = sb.toString();
        return res;
    }

    /**
     * Only the first reader is used, and an empty array gives null. Any failure is logged and also
     * yields null.
     */
    public String getCPLCInfo(Reader[] mSmartCardReaders) throws RemoteException {

        if (mSmartCardReaders.length < 1) {
            return null;
        }
        Reader reader = mSmartCardReaders[0];
        Session seservice = null;
        Channel channel = null;
        try {
            seservice = reader.openSession();
            if (seservice == null) {
                return null;
            }

            // The command bytes are sent as-is through a channel opened without a selection.
            byte[] cmd = new byte[] { (byte) 0x80, (byte) 0xCA, (byte) 0x9F, (byte) 0x7F, (byte) 0x00 };
            channel = seservice.openLogicalChannel(null);
            if (channel == null) {
                return null;
            }
            byte[] result = channel.transmit(cmd);
            if (result == null || result.length == 0) {
                return null;
            }
            // A response of five bytes or fewer is rejected. For longer ones the first three and
            // the last two bytes are dropped. A 10-byte response gives bytes 3 to 7, which is 10
            // hex characters.
            if (result.length <= 5) {
                return null;
            }
            byte[] temp = new byte[result.length - 5];
            System.arraycopy(result, 3, temp, 0, result.length - 5);
            return ByteUtils.byteArray2HexString(temp);
        } catch (IOException e) {
            LogUtil.printE(logTag, " getCPLCInfo IOException", e);
        } catch (Throwable e) {
            // any other failure also yields null
            LogUtil.printE(logTag, " getCPLCInfo failed", e);
        } finally {
            // Runs after the early returns as well, closing the channel before its session so
            // neither outlives this call.
            if (channel != null) {
                try {
                    channel.close();
                } catch (Exception e) {
                    LogUtil.printE("LDUnionPayServiceAPI", " LDUnionPayServiceAPI Catch general Exception", e);
                }
            }
            if (seservice != null) {
                seservice.close();
            }
        }

        return null;
    }

    /**
     * Returns the channel opened with the given selection on the first reader and keeps it and its
     * session in fields for closeLogicChannel.
     */
    public Channel openLogicChannel(Reader[] mSmartCardReaders, byte[] select) {
        if (mSmartCardReaders.length < 1) {
            return null;
        }
        Reader reader = mSmartCardReaders[0];
        if(session!=null){
            session.close();
            session=null;
            logicalChannel=null;
        }

        try {
            session = reader.openSession();
            logicalChannel = session.openLogicalChannel(select);
            return logicalChannel;
        } catch (IOException e) {
            // Closes a half-opened session after an IOException so the fields do not point at a
            // session that has no channel.
            if(session!=null){
                session.close();
                session=null;
                logicalChannel=null;
            }
        }
        // Reached only after an IOException. When a session had been opened, the catch has already
        // reset logicalChannel to null.
        return logicalChannel;
    }

    /**
     * Returns null until init has succeeded at least once.
     */
    public String getBTCInfo() throws RemoteException {
        return this.btcInfo;
    }

    /**
     * Closes the session before the channel. If either close throws, false is returned and any
     * field not yet cleared keeps its object.
     */
    public boolean closeLogicChannel() {
        try {
            if(session!=null){
                session.close();
                session=null;
            }

            if(logicalChannel!=null){
                logicalChannel.close();
                logicalChannel=null;
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }
}
