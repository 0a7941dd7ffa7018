/*
 * Drives an EMV card transaction through EmvApi in stages, pausing wherever the app must act and
 * resuming when the app calls back. startTransaction adds the PAN as an AID item and starts the
 * trade, and the candidate applications go to onApplicationsFound. The chosen application returns
 * through onApplicationSelected, and cardholder-auth data goes to onCardHolderAuth. onStart reads
 * tags for prepareOnline, and onOnlineRequest leads to onResult. The controller acts as its own
 * selection, start and online listener. The EmvCallback passed to setListener must be set before
 * any stage, because each result and each handled error is reported through it.
 */
package com.landicorp.android.landibandb3sdk.emvflow;

import android.os.Bundle;
import android.util.Base64;

import com.landicorp.android.landibandb3sdk.emvflow.listener.EmvCallback;
import com.landicorp.android.landibandb3sdk.util.DateFormatter;
import com.landicorp.android.landibandb3sdk.emv.bean.EmvApplication;
import com.landicorp.android.landibandb3sdk.emv.bean.EmvOnlineData;
import com.landicorp.android.landibandb3sdk.emv.bean.LDCardHolderAuthenticationData;
import com.landicorp.android.landibandb3sdk.services.EmvApi;
import com.landicorp.util.BcdCodec;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

// Kernel result codes: 0 continues the flow, 255 aborts it.
public class EmvFlowController implements EmvCallback.StartListener, EmvCallback.OnlineRequestListener, EmvCallback.ApplicationSelectionListener {

    private EmvApi emvKernel;
    private String pan;
    private String amount;
    private int transactionType;
    /**
     * Filled by handleApplications; onApplicationSelected searches it, so a selection that arrives
     * before any list has been parsed throws NullPointerException.
     */
    private List<EmvApplication> applications;
    private EmvCallback.ApplicationSelectionListener applicationSelectionListener;
    private EmvCallback.OnlineRequestListener onlineListener;
    private EmvCallback.StartListener startListener;
    private EmvCallback listener;
    /**
     * Replaced each time cardholder-auth data arrives.
     */
    private LDCardHolderAuthenticationData authData;

    /**
     * The three listener roles are wired to this object, and init runs on the kernel here, before
     * any trade call.
     */
    public EmvFlowController(EmvApi kernel) {
        EmvFlowController.class.getSimpleName();
        emvKernel = kernel;
        setApplicationSelectionListener(this);
        setStartListener(this);
        setOnlineListener(this);
        emvKernel.init();
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setListener(EmvCallback listener) {
        this.listener = listener;
    }

    public EmvCallback.ApplicationSelectionListener getApplicationSelectionListener() {
        return applicationSelectionListener;
    }

    private void setApplicationSelectionListener(EmvCallback.ApplicationSelectionListener applicationSelectionListener) {
        this.applicationSelectionListener = applicationSelectionListener;
    }

    public EmvCallback.StartListener getStartListener() {
        return startListener;
    }

    private void setStartListener(EmvCallback.StartListener startListener) {
        this.startListener = startListener;
    }

    public EmvCallback.OnlineRequestListener getOnlineListener() {
        return onlineListener;
    }

    private void setOnlineListener(EmvCallback.OnlineRequestListener onlineListener) {
        this.onlineListener = onlineListener;
    }

    /**
     * Goes through the same path as a kernel failure: AID items are cleared and onError reports
     * 255 with a null message.
     */
    public void cancel() {
        abortWithError(255);
    }

    /**
     * transactionType is read as it stands at call time, so setTransactionType has to come first.
     */
    public void startTransaction() {
        int transType = transactionType;
        // The amount string must be a whole number, which is scaled by 100, so "12" becomes 1200.
        // A string like "12.50" throws NumberFormatException, and values above 21474836 overflow
        // int.
        int amount = 100 * Integer.parseInt(getAmount());
        byte[] time = BcdCodec.hexToBytes(DateFormatter.formatNow("yyMMddHHmmss"));
        // Result 0 goes on to startTrade and 255 aborts. Any other code returns with no callback.
        int result = emvKernel.addAidItemAt(BcdCodec.toBcd(getPan()), 0);
        switch (result) {
            case 0:
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // For startTrade, codes 1, 3 and 255 abort, and 4 means the stream holds candidate
                // applications. Any other code ends the step with no callback.
                result = emvKernel.startTrade(transType, amount, time, 0x01, outputStream);
                switch (result) {
                    case 1:
                    case 3:
                    case 255:
                        abortWithError(result);
                        break;
                    case 4:
                        handleApplications(outputStream);
                        break;
                }
                break;
            case 255:
                abortWithError(result);
                break;
        }
    }

    private void handleApplications(ByteArrayOutputStream stream) {
        // The list is replaced each time, so a later selection is matched against the newest list.
        applications = EmvApplication.parseList(stream.toByteArray());
        listener.onApplicationsFound(applications, getApplicationSelectionListener());
    }

    @Override
    public void onApplicationSelected(EmvApplication selected) {
        // 1-based position of the selected application in the list
        int index = 1;
        // The loop stops at the first AID with equal bytes, so duplicates resolve to the earliest
        // one. With no match, index ends at size plus one, for example 4 for a three-item list.
        for (EmvApplication a : applications) {
            if (!Arrays.equals(a.getAid(), selected.getAid())) index++;
            else break;
        }


        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int result = emvKernel.continueTrade(index, out);
        // Code 2 carries cardholder-auth data, and 4 carries a fresh application list to choose
        // from again. Codes 1 and 255 abort, and any other code gives no callback.
        switch (result) {
            case 2:
                handleAuthData(out);
                break;
            case 4:
                handleApplications(out);
                break;
            case 1:
            case 255:
                abortWithError(result);
                break;
        }
    }

    private void handleAuthData(ByteArrayOutputStream outputStream) {
        byte[] authData = outputStream.toByteArray();
        this.authData = new LDCardHolderAuthenticationData();
        // The callback call is inside the try, so an exception thrown by onCardHolderAuth also
        // aborts with 255, just like a parse failure.
        try {
            this.authData.parse(authData);
            listener.onCardHolderAuth(this.authData, getStartListener());
        } catch (Exception e) {
            abortWithError(255);
        }
    }

    @Override
    public void onStart() {
        // Reached when the app calls the StartListener it received in onCardHolderAuth.
        startEmv();
    }

    private void startEmv() {
        String tags = "9F269F279F109F379F36959a9c9F025F2A829F1A9F039F339F349F359F1E849F099F41";
        byte[] emvParams = BcdCodec.hexToBytes(tags);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // getDolData fills outputStream for the fixed tag list above. Result 0 hands those bytes
        // to the app for its online request, and 255 aborts.
        int result = emvKernel.getDolData(emvParams, outputStream);
        switch (result) {
            case 0:
                listener.prepareOnline(outputStream.toByteArray(), this.getOnlineListener());
                break;
            case 255:
                abortWithError(result);
                break;
        }
    }

    @Override
    public void onOnlineRequest(EmvOnlineData emvOnlineData) {
        ByteArrayOutputStream paramOut = new ByteArrayOutputStream();
        // The app's online response data goes to secondIssuance. On result 0, its output is kept
        // and appended to script_icc55 in completeTransaction.
        int result = emvKernel.secondIssuance(emvOnlineData.getData(), paramOut);
        switch (result) {
            case 0:
                completeTransaction(paramOut.toByteArray());
                break;
            case 1:
            case 255:
                abortWithError(result);
                break;
        }
    }

    /**
     * AID items are cleared before reporting, which is the same cleanup the success path does in
     * completeTransaction.
     */
    private void abortWithError(int error) {
        emvKernel.clearAidItems();
        listener.onError(error, null);
    }


    /**
     * Reads two tag sets from the kernel in turn. Only when both reads return 0 are the AID items
     * cleared and onResult called, and a 255 from either read aborts.
     */
    private void completeTransaction(byte[] outParam) {
        String commonTag = "9f279f369f37959a9c";
        byte[] commonParams = BcdCodec.hexToBytes(commonTag);

        String tags55 = "9f269f109f379f36959a829f1a9f339f1e";
        byte[] param55 = BcdCodec.hexToBytes(tags55);

        ByteArrayOutputStream commonParamOut = new ByteArrayOutputStream();
        ByteArrayOutputStream paramOut = new ByteArrayOutputStream();
        Bundle bundle = new Bundle();
        int result = emvKernel.getDolData(commonParams, commonParamOut);
        switch (result) {
            case 0:
                byte[] commonParam = commonParamOut.toByteArray();
                result = emvKernel.getDolData(param55, paramOut);
                switch (result) {
                    case 0:
                        byte[] emvParams = paramOut.toByteArray();
                        emvKernel.clearAidItems();

                        // The bytes are turned into hex text first, and that text is then
                        // Base64-encoded, so the receiver decodes Base64 to get a hex string
                        // rather than raw bytes.
                        bundle.putString("tc_icc55", Base64.encodeToString(BcdCodec.bytesToHex(commonParam).getBytes(), Base64.NO_WRAP));
                        // script_icc55 joins the second tag set's hex with the online output's hex
                        // before encoding.
                        bundle.putString("script_icc55", Base64.encodeToString((BcdCodec.bytesToHex(emvParams) + BcdCodec.bytesToHex(outParam)).getBytes(), Base64.NO_WRAP));
                        listener.onResult(bundle);
                        break;
                    case 255:
                        abortWithError(result);
                        break;
                }
                break;
            case 255:
                abortWithError(result);
                break;
        }
    }

    /**
     * Passed unchanged to startTrade; it must be set before startTransaction.
     */
    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

}
