package com.landicorp.android.landibandb3sdk.emv.bean;

import com.landicorp.util.BcdCodec;
import com.landicorp.util.TlvEntry;
import com.landicorp.util.TlvUtils;

import java.util.Map;

/**
 * The cardholder data the kernel gives after application selection (TLV): 5A card number,
 * 5F24 expiry, 57 track 2, 5F34 card sequence number, 9F61 cardholder ID, 9F34 CVM results.
 */
public class LDCardHolderAuthenticationData {

    public enum AuthMethod {
        LD_CARDHOLDER_AUTH_METHOD_PIN,
        LD_CARDHOLDER_AUTH_METHOD_NO_AUTH,
        LD_CARDHOLDER_AUTH_METHOD_CREDENTIAL
    }

    private String pan;
    private String expiry;
    private byte[] track2;
    private String cardNo;
    private String credential;
    private AuthMethod authMethod;

    /**
     * Throws when data is no TLV list or lacks the card number.
     */
    public void parse(byte[] data) throws Exception {
        Map<String, TlvEntry> tlvs = TlvUtils.parse(data);
        if (tlvs == null || tlvs.get("5A") == null) {
            throw new IllegalArgumentException("no card number");
        }
        pan = BcdCodec.bytesToHex(tlvs.get("5A").getValue()).replace("F", "");
        expiry = text(tlvs.get("5F24"));
        track2 = tlvs.get("57") != null ? tlvs.get("57").getValue() : null;
        cardNo = text(tlvs.get("5F34"));
        credential = tlvs.get("9F61") != null ? new String(tlvs.get("9F61").getValue()) : null;
        // CVM code in the low 6 bits of 9F34's first byte: 01..05 PIN, 20 cardholder ID.
        int cvm = tlvs.get("9F34") != null ? tlvs.get("9F34").getValue()[0] & 0x3F : 0x1F;
        if (cvm >= 0x01 && cvm <= 0x05) {
            authMethod = AuthMethod.LD_CARDHOLDER_AUTH_METHOD_PIN;
        } else if (cvm == 0x20) {
            authMethod = AuthMethod.LD_CARDHOLDER_AUTH_METHOD_CREDENTIAL;
        } else {
            authMethod = AuthMethod.LD_CARDHOLDER_AUTH_METHOD_NO_AUTH;
        }
    }

    private static String text(TlvEntry entry) {
        return entry != null ? BcdCodec.bytesToHex(entry.getValue()) : null;
    }

    public String getPan() {
        return pan;
    }

    public String getExpiry() {
        return expiry;
    }

    public byte[] getTrack2() {
        return track2;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCredential() {
        return credential;
    }

    public AuthMethod getAuthMethod() {
        return authMethod;
    }
}
