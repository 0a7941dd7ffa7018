/*
 * Handler that forwards messages to a HandlerUtilInterface. It holds that target and a Context
 * only weakly, so messages still queued do not keep either alive.
 */
package cn.lorleren.app.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MyHandler<T extends HandlerUtilInterface> extends Handler {

    WeakReference<HandlerUtilInterface> mInterWeakReference;

    WeakReference<Context> mActivityWeakReference;
    /**
     * The implicit Handler() super call binds to the calling thread's Looper, so construct it on a
     * looper thread.
     */
    public MyHandler(T t, Context context) {
        mInterWeakReference=new WeakReference<HandlerUtilInterface>(t);
        mActivityWeakReference=new WeakReference<>(context);
    }

    @Override
    public void handleMessage(Message msg) {
        Context context = mActivityWeakReference.get();
        HandlerUtilInterface inter = mInterWeakReference.get();
        // Once either referent is collected, the message is dropped silently.
        if (context != null && inter != null) {
        	  inter.handleMessage(msg);
        }
    }
}
