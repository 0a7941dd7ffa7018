/*
 * Decodes fixed-size candidate application records into objects.
 * generateCandidateAIDsFromLandiBytes skips one leading byte, cuts the rest into 64-byte records
 * and decodes each one with generateFromLandiBytes. That method reads fixed-width fields, each
 * followed by a length byte that says how much of the field is used.
 */
package com.landicorp.android.landibandb3sdk.emv.bean;

import com.landicorp.android.landibandb3sdk.interfaces.LDTransferProtocol;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class LDCandidateAID implements LDTransferProtocol {

    private byte[] mAID;
    private byte[] mLabel;
    private byte[] mApn;
    private byte mAPID;
    private byte mAPIDFlag;
    private byte[] mLangPref;
    private byte mIssueCodeIndex;
    private byte mIssueCodeIndexFlag;

    public byte getIssueCodeIndexFlag() {
        return mIssueCodeIndexFlag;
    }

    public void setAID(byte[] AID) {
        this.mAID = AID;
    }

    public byte[] getAID() {
        return mAID;
    }
    public byte[] getLabel(){
        return mLabel;
    }

    public byte[] getApn(){
        return mApn;
    }

    public byte getAPID() {
        return mAPID;
    }

    public byte getAPIDFlag() {
        return mAPIDFlag;
    }

    public byte[] getLangPref() {
        return mLangPref;
    }

    public byte getIssueCodeIndex() {
        return mIssueCodeIndex;
    }

    @Override
    public byte[] toLandiBytes() {
        return null;
    }

    @Override
    public void generateFromLandiBytes(byte[] bytes) throws Exception {
        // The record layout totals 64 bytes. AID, label and APN each take a 16-byte field plus a
        // length byte (51 bytes). APID and its flag take 2 bytes, the language preference takes 8
        // bytes plus a length byte (9), and the issue code index and its flag take 2.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        byte[] AIDBuffer = new byte[16];
        buffer.get(AIDBuffer);
        byte AIDLen = buffer.get();
        // Length bytes are signed. A value above 16 makes the copy throw and a negative value
        // makes the allocation throw, so in either case the whole record fails.
        mAID = new byte[AIDLen];
        System.arraycopy(AIDBuffer, 0, mAID, 0, mAID.length);

        byte[] labelBuffer = new byte[16];
        buffer.get(labelBuffer);
        byte labelLen = buffer.get();
        mLabel = new byte[labelLen];
        System.arraycopy(labelBuffer, 0, mLabel, 0, mLabel.length);

        byte[] apnBuffer = new byte[16];
        buffer.get(apnBuffer);
        byte apnLen = buffer.get();
        mApn = new byte[apnLen];
        System.arraycopy(apnBuffer, 0, mApn, 0, mApn.length);

        mAPID = buffer.get();
        mAPIDFlag = buffer.get();
        byte[] langPrefBuffer = new byte[8];
        buffer.get(langPrefBuffer);
        byte langPrefBufferLen = buffer.get();
        // Unlike the earlier fields, this copy is capped at 8 bytes, so a declared length above 8
        // produces an array whose tail stays zero.
        mLangPref = new byte[langPrefBufferLen];
        System.arraycopy(langPrefBuffer, 0, mLangPref, 0, Math.min(mLangPref.length, langPrefBuffer.length));
        mIssueCodeIndex = buffer.get();
        mIssueCodeIndexFlag = buffer.get();
    }

    public static List<LDCandidateAID> generateCandidateAIDsFromLandiBytes(byte[] bytes) {
        List<LDCandidateAID> ldCandidateAIDs = new ArrayList<LDCandidateAID>();
        try {
            ByteBuffer buffer =ByteBuffer.wrap(bytes);
            // This first byte comes before the records and is skipped without being read.
            buffer.get();
            while (buffer.hasRemaining()) {
                // The input is expected to be 1 + 64n bytes, so 129 bytes give two entries. A
                // partial trailing record underflows, and the whole result becomes null rather
                // than a shorter list.
                byte[] remaining = new byte[64];
                buffer.get(remaining);
                LDCandidateAID ldCandidateAID = new LDCandidateAID();
                ldCandidateAID.generateFromLandiBytes(remaining);
                ldCandidateAIDs.add(ldCandidateAID);
            }
        } catch (Exception e) {
            ldCandidateAIDs = null;
        }
        return ldCandidateAIDs;
    }
}
