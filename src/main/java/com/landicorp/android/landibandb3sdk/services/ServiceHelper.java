package com.landicorp.android.landibandb3sdk.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binds a service that answers through a Messenger, and sends it one message at a time, waiting
 * for the reply. Replies arrive on a thread of their own, so the caller may be the main thread.
 */
public class ServiceHelper {

    public interface Callback {
        void onConnected();

        void onDisconnected();
    }

    private static final long REPLY_TIMEOUT_MS = 30000;
    private static HandlerThread replyThread;

    private final Context context;
    private final Class<?> serviceClass;
    private volatile Messenger service;
    private volatile CountDownLatch replyLatch;
    private Message reply;

    public ServiceHelper(Context context, Class<?> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    private static synchronized android.os.Looper replyLooper() {
        if (replyThread == null) {
            replyThread = new HandlerThread("ServiceHelper");
            replyThread.start();
        }
        return replyThread.getLooper();
    }

    /**
     * Calls onConnected once the service is bound (at once when it already is), onDisconnected
     * when it cannot be bound or is lost.
     */
    public void bind(final Callback callback) {
        if (service != null) {
            callback.onConnected();
            return;
        }
        boolean bound = context.bindService(new Intent(context, serviceClass), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder == null) {
                    callback.onDisconnected();
                    return;
                }
                service = new Messenger(binder);
                callback.onConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                callback.onDisconnected();
            }
        }, Context.BIND_AUTO_CREATE);
        if (!bound) {
            callback.onDisconnected();
        }
    }

    /**
     * The service's reply, or null when the service is not bound or does not answer in time.
     */
    public synchronized Message sendMessage(Message msg) {
        Messenger target = service;
        if (target == null) {
            return null;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        replyLatch = latch;
        reply = null;
        // Each request gets its own Messenger, so a late answer to an earlier request is dropped.
        msg.replyTo = new Messenger(new Handler(replyLooper()) {
            @Override
            public void handleMessage(Message m) {
                if (replyLatch != latch) {
                    return;
                }
                // The looper recycles m after this returns, so a copy is kept.
                reply = Message.obtain(m);
                latch.countDown();
            }
        });
        try {
            target.send(msg);
            if (!replyLatch.await(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                return null;
            }
        } catch (RemoteException | InterruptedException e) {
            return null;
        }
        return reply;
    }
}
