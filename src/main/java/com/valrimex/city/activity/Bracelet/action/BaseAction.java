/*
 * Default implementation of every hook: each logs its own name under the runtime subclass's simple
 * name. Subclasses override execAction and processSuccess.
 */
package com.valrimex.city.activity.Bracelet.action;

import android.util.Log;

public class BaseAction extends AbstractAction
{
    private final String TAG = getClass().getSimpleName();

    @Override
    public boolean isValidation()
    {
        return true;
    }

    @Override
    public void execAction()
    {
        Log.e(TAG, "execAction");
    }

    @Override
    public void cancelAction()
    {
        Log.e(TAG, "cancelAction");
    }

    @Override
    public void processSuccess()
    {
        Log.e(TAG, "processSuccess");
    }

    @Override
    public void processFailed()
    {
        Log.e(TAG, "processFailed");
        // Needs a listener to have been set, because it is called without a null check. Runs on
        // the main thread when posted through execProcessFailed.
        getActionResultListener().onActionFailed();
    }

    @Override
    public void processProgress()
    {
        Log.e(TAG, "processProgress");
    }
}
