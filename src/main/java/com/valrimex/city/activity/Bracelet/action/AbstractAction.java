/*
 * Base class for bracelet commands. A caller sets the controller with setDevice and the listener
 * with setActionResultListener, then calls start, which runs execAction on a new background
 * thread. A subclass reports its outcome through execProcessSuccess, execProcessFailed or
 * execProcessProgress. Each of these posts the matching process method to the main thread, so
 * listener callbacks run on the UI thread. The controller and listener must be set before start,
 * because execAction and the process methods read them.
 */
package com.valrimex.city.activity.Bracelet.action;

import android.os.Handler;
import android.os.Looper;

import com.valrimex.city.activity.Bracelet.watch.WatchControllerManager;

abstract public class AbstractAction
{
    /**
     * Written on the caller's thread and read on the worker thread. Values set before start are
     * visible to the worker because Thread.start orders them.
     */
    private WatchControllerManager deviceController;

    private ActionResultListener actionResultListener;

    public WatchControllerManager getDeviceController()
    {
        return deviceController;
    }

    public void setDevice(WatchControllerManager deviceController)
    {
        this.deviceController = deviceController;
    }

    public ActionResultListener getActionResultListener()
    {
        return actionResultListener;
    }

    public void setActionResultListener(ActionResultListener actionResultListener)
    {
        this.actionResultListener = actionResultListener;
    }

    abstract public boolean isValidation();

    abstract public void execAction();

    abstract public void cancelAction();

    /**
     * Returns at once. Each call creates a new thread, so two calls run execAction twice at the
     * same time.
     */
    public void start()
    {
        Thread thread = new Thread()
        {
            @Override
            public void run()
            {
                super.run();

                execAction();
            }
        };
        thread.start();
    }

    abstract public void processSuccess();

    abstract public void processFailed();

    abstract public void processProgress();

    public void execProcessSuccess()
    {
        // Binding a Handler to the main looper moves processSuccess onto the UI thread. The result
        // field it reads must be assigned before this post is made.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                processSuccess();
            }
        });
    }

    public void execProcessFailed()
    {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                processFailed();
            }
        });
    }

    public void execProcessProgress()
    {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                processProgress();
            }
        });
    }
}
