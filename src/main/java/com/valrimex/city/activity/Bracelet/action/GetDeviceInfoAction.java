/*
 * Fetches a device info object from the controller on the worker thread and always reports
 * success. processSuccess then hands that object to a GetDeviceInfoActionResultListener on the
 * main thread.
 */
package com.valrimex.city.activity.Bracelet.action;

import com.valrimex.city.activity.Bracelet.watch.LKLDeviceInfo;

public class GetDeviceInfoAction extends BaseAction
{
    private final String TAG = getClass().getSimpleName();

    private LKLDeviceInfo mLKLDeviceInfo;

    @Override
    public boolean isValidation()
    {
        return true;
    }

    @Override
    public void execAction()
    {
        // 获取手环设备信息
        mLKLDeviceInfo = getDeviceController().getDeviceInfo();
        // The result is not checked for null here, so a null from getDeviceInfo still reaches
        // onGetDeviceInfoSuccess.
        execProcessSuccess();
    }

    @Override
    public void processSuccess()
    {
        // The listener set on this action has to implement the nested interface below, or this
        // cast throws.
        GetDeviceInfoActionResultListener actionResultListener =
                (GetDeviceInfoActionResultListener) getActionResultListener();

        actionResultListener.onGetDeviceInfoSuccess(mLKLDeviceInfo);
    }

    /**
     *  获取设备信息监听器
     */
    public interface GetDeviceInfoActionResultListener extends ActionResultListener
    {
        void onGetDeviceInfoSuccess(LKLDeviceInfo deviceInfo);
    }
}
