/*
 * Reads a card's account data through an EMV service proxy in a single pass. start begins a
 * transaction stamped with the current time and decodes the candidate application list. It then
 * selects one application and copies that application's card data, plus a set of tag values, into
 * an LDEMVAccountInfo. setAID chooses which candidate is selected and only has an effect if called
 * before start. The constructor opens the proxy, start closes it before returning, and the
 * failures it recognises come back as a null result.
 */
package com.landicorp.android.landibandb3sdk.emv;

import com.landicorp.android.landibandb3sdk.emv.bean.LDCandidateAID;
import com.landicorp.android.landibandb3sdk.emv.bean.LDCardHolderAuthenticationData;
import com.landicorp.android.landibandb3sdk.emv.bean.LDEMVAccountInfo;
import com.landicorp.android.landibandb3sdk.services.EmvServiceProxy;
import com.landicorp.android.landibandb3sdk.utils.DateUtils;
import com.landicorp.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

public class LDEMVGetInfoOperator {
    private String TAG = getClass().getSimpleName();
    private EmvServiceProxy mProxy;
    private List<LDCandidateAID> mLDCandidateAIDs;

    /**
     * Hex string of the application ID to select; when it is null, the first candidate is
     * selected.
     */
    private String mAID;

    public String getAID() {
        return mAID;
    }

    public void setAID(String AID) {
        this.mAID = AID;
    }

    public LDEMVGetInfoOperator(EmvServiceProxy emvServiceProxy) {
        mProxy = emvServiceProxy;
        mProxy.open();
    }

    public LDEMVAccountInfo start() {
        // The timestamp's 12 decimal digits are read as hex, two digits per byte, which gives a
        // 6-byte value.
        byte[] timeBytes = ByteUtils.hex2byte(DateUtils.currentDateWithFormat("yyMMddHHmmss"));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int retCode = mProxy.startTransaction(0, 0, timeBytes, 0, outputStream);
        LDEMVAccountInfo obj = null;
        // 4: the candidate AID list was returned in outputStream
        if (retCode == 4) {
            // Null here means the candidate bytes could not be parsed, and start then returns
            // null.
            mLDCandidateAIDs = getCandidateAIDs(outputStream);
            if (mLDCandidateAIDs != null) {
                obj = getAssignAIDInfo();
            }
        }
        // Reached after getAssignAIDInfo on every outcome, including a null result, so the proxy
        // is closed after any start that returns normally.
        mProxy.close();
        return obj;
    }

    private List<LDCandidateAID> getCandidateAIDs(ByteArrayOutputStream outputStream) {
        return LDCandidateAID.generateCandidateAIDsFromLandiBytes(outputStream.toByteArray());
    }

    private LDEMVAccountInfo getAssignAIDInfo() {
        LDEMVAccountInfo ldemvAccountInfo = new LDEMVAccountInfo();
        // selectApplication takes a 1-based index. With candidates A, B and C and mAID matching B,
        // the loop breaks at 2. With no match it ends at 4, one past the list. With mAID null the
        // index stays 1.
        int targetAIDIndex = 1;
        if (mAID != null) {
            for (LDCandidateAID candidateAID : mLDCandidateAIDs) {
                if (Arrays.equals(candidateAID.getAID(), ByteUtils.hex2byte(mAID))) {
                    break;
                }
                targetAIDIndex++;
            }
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int retCode = mProxy.selectApplication(targetAIDIndex, outputStream);
        LDEMVAccountInfo accountInfo = ldemvAccountInfo;
        // Code 2 carries cardholder data, and codes 1, 4 and 255 give null. Any other code returns
        // the new LDEMVAccountInfo with none of its fields set.
        switch (retCode) {
            case 2: {
                LDCardHolderAuthenticationData cardHolderAuthenticationData
                        = new LDCardHolderAuthenticationData();
                try {
                    cardHolderAuthenticationData.generateFromLandiBytes(outputStream.toByteArray());
                    accountInfo.setPan(cardHolderAuthenticationData.getPan());
                    accountInfo.setPanSN(cardHolderAuthenticationData.getPanSN());
                    accountInfo.setExpireDate(cardHolderAuthenticationData.getExpireDate());
                    accountInfo.setOfflineBalance(cardHolderAuthenticationData.getOfflineBalance());
                    accountInfo.setSecondTrackData(cardHolderAuthenticationData.getSecondTrackData());
                    accountInfo.setCurrencyCode(cardHolderAuthenticationData.getCurrencyCode());
                    ByteArrayOutputStream field55Data = new ByteArrayOutputStream();
                    // The tag list is passed as concatenated hex and readTagData writes the values
                    // into field55Data. A nonzero return code discards all the account data
                    // gathered so far.
                    byte[] tags = ByteUtils.hex2byte("9F269F279F109F379F36959a9c9F025F2A" +
                            "829F1A9F039F339F349F359F1E849F099F41");
                    int retCode1 = mProxy.readTagData(tags, field55Data);
                    if (retCode1 != 0) {
                        return null;
                    }
                    accountInfo.setField55Data(field55Data.toByteArray());
                } catch (Exception e) {
                    return null;
                }
                break;
            }
            case 1:
            case 4:
            case 255:
                accountInfo = null;
        }
        return accountInfo;
    }

}
