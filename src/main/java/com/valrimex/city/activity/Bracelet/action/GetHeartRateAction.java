/*
 * Reads the heart rate from the controller on the worker thread and posts success. processSuccess
 * then passes the value to a GetHeartRateResultListener on the main thread. These methods override
 * the base ones even though they are not annotated.
 */
package com.valrimex.city.activity.Bracelet.action;

public class GetHeartRateAction extends BaseAction
{
    private int mHeartRate;

    public boolean isValidation() {
        return true;
    }

    public void execAction() {
        mHeartRate = this.getDeviceController().getHeartRate();
        this.execProcessSuccess();
    }

    public void processSuccess() {
        GetHeartRateResultListener actionResultListener = (GetHeartRateResultListener)this.getActionResultListener();
        actionResultListener.onGetHeartRateSuccess(mHeartRate);
    }

    public interface GetHeartRateResultListener extends ActionResultListener {
        void onGetHeartRateSuccess(int heartRate);
    }
}
