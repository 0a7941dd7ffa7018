/*
 * Reads today's sport record from the controller on the worker thread. If a record exists,
 * onGetSportSportRecord receives it on the main thread. If the controller returns null, the
 * failure path through onActionFailed runs instead.
 */
package com.valrimex.city.activity.Bracelet.action;

import com.valrimex.city.activity.Bracelet.entity.SportsRecord;

public class GetTodaySportRecordAction extends BaseAction
{
    private SportsRecord mSportRecord;

    @Override
    public boolean isValidation()
    {
        return true;
    }

    @Override
    public void execAction()
    {
        // 获取今天运动数据
        mSportRecord = getDeviceController().getCurrentSportRecord();

        // The null test decides the callback: non-null goes to processSuccess, null goes to
        // BaseAction.processFailed and the listener's onActionFailed.
        if (mSportRecord != null)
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
        GetTodaySportRecordActionResultListener actionResultListener =
                (GetTodaySportRecordActionResultListener) getActionResultListener();

        actionResultListener.onGetSportSportRecord(mSportRecord);
    }

    public interface GetTodaySportRecordActionResultListener extends ActionResultListener
    {
        void onGetSportSportRecord(SportsRecord mSportRecord);
    }
}
