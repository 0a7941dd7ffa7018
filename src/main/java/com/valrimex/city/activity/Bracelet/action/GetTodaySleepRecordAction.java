/*
 * Reads today's sleep record from the controller on the worker thread. If a record exists,
 * onGetTodaySleepRecord receives it on the main thread. If the controller returns null, the
 * failure path runs instead.
 */
package com.valrimex.city.activity.Bracelet.action;

import com.valrimex.city.activity.Bracelet.entity.SleepNewRecord;

public class GetTodaySleepRecordAction extends BaseAction
{
    private SleepNewRecord mSleepRecord;

    @Override
    public boolean isValidation()
    {
        return true;
    }

    @Override
    public void execAction()
    {
        // 获取今天的睡眠数据
        mSleepRecord = getDeviceController().getCurrentSleepRecord();

        // A null record routes to execProcessFailed. BaseAction.processFailed then calls
        // onActionFailed, so onGetTodaySleepRecord never sees null.
        if (mSleepRecord != null)
        {
            execProcessSuccess();
        }
        else
        {
            execProcessFailed();
        }
    }

    @Override
    public void processSuccess()
    {
        GetTodaySleepRecordActionResultListener actionResultListener =
                (GetTodaySleepRecordActionResultListener) getActionResultListener();

        actionResultListener.onGetTodaySleepRecord(mSleepRecord);
    }

    public interface GetTodaySleepRecordActionResultListener extends ActionResultListener
    {
        void onGetTodaySleepRecord(SleepNewRecord sleepRecord);
    }
}
