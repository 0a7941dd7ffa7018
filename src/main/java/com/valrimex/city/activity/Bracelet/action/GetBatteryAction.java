/*
 * Reads the battery percentage from the controller on the worker thread, stores it, and posts
 * success. On the main thread, processSuccess casts the listener to GetBatteryActionResultListener
 * and passes it the stored value.
 */
package com.valrimex.city.activity.Bracelet.action;

public class GetBatteryAction extends BaseAction
{
    private final String TAG = getClass().getSimpleName();

    /**
     * Stays 0 until execAction has run.
     */
    private int mBatterPercent = 0;

    @Override
    public boolean isValidation()
    {
        return true;
    }

    @Override
    public void execAction()
    {
        // 获取电池信息
        mBatterPercent = getDeviceController().getBattery();
        execProcessSuccess();
    }

    @Override
    public void processSuccess()
    {
        // The listener must implement the nested interface, or this cast throws
        // ClassCastException.
        GetBatteryActionResultListener actionResultListener =
                (GetBatteryActionResultListener) getActionResultListener();

        actionResultListener.onGetBatterySuccess(mBatterPercent);
    }

    public interface GetBatteryActionResultListener extends ActionResultListener
    {
        void onGetBatterySuccess(int batteryPercent);
    }
}
