/*
 * Connects to a smart card service through Android service binding and exposes that service's
 * readers. The constructor binds and then waits on a latch. The latch is released by terminal
 * connect success or failure, by a remote error while registering, or by service disconnection,
 * each of which reports to ConnectionCallback before counting down. getReaders lazily opens one
 * session per reader name and returns the readers in a fixed order. shutdown closes those sessions
 * and unbinds. smartcardService acts as the shared connection state: callbacks on other threads
 * set it to null on failure, and isConnected and getReaders test it.
 */
package com.landicorp.android.landibandb3sdk.openmobileapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.landicorp.android.landibandb3sdk.openmobileapi.service.ReaderListener;
import com.landicorp.android.landibandb3sdk.openmobileapi.service.SmartcardError;
import com.landicorp.android.landibandb3sdk.openmobileapi.service.SmartcardService;
import com.landicorp.android.landibandb3sdk.openmobileapi.service.SmartcardServiceInterface;
import com.landicorp.android.landibandb3sdk.openmobileapi.service.SmartcardSession;
import com.landicorp.android.landibandb3sdk.openmobileapi.service.TerminalCallback;
import com.landicorp.android.landibandb3sdk.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class SEService {

    private ConnectionCallback callback;
    /**
     * Volatile because binder callbacks write this field while caller threads read it; null means
     * not connected.
     */
    private volatile SmartcardServiceInterface smartcardService;
    private final Object lock = new Object();
    private final Context context;
    private ServiceConnection serviceConnection;
    private TerminalCallback terminalCallback;
    /**
     * Empty stub handed out by getReaderListener.
     */
    private final ReaderListener readerListener = new ReaderListener.Stub() {};
    /**
     * Built on the first successful load in getReaders and kept afterwards, keyed by reader name.
     */
    private Map<String, Reader> readers;

    public SEService(Context context, ConnectionCallback connectionCallback) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        this.context = context;
        this.callback = connectionCallback;
        // Counted down by whichever service callback reports first; later countDown calls have no
        // effect.
        final CountDownLatch latch = new CountDownLatch(1);
        serviceConnection = new ServiceConnection() {
            @Override
            public synchronized void onServiceConnected(ComponentName name, IBinder service) {
                smartcardService = SmartcardServiceInterface.Stub.asInterface(service);
                try {
                    terminalCallback = new TerminalCallback.Stub() {

                        @Override
                        public void onTerminalConnected() throws RemoteException {
                            LogUtil.print("SEService", "Service Connect Terminal Success");
                            // Unregistering before notifying stops this callback from firing on
                            // later terminal events.
                            smartcardService.unregisterCallback(this);
                            if (callback != null) {
                                callback.onConnected(SEService.this);
                            }
                            if (latch != null) {
                                latch.countDown();
                            }
                        }

                        @Override
                        public void onTerminalConnectFailed() throws RemoteException {
                            LogUtil.print("SEService", "Service Connect Terminal Failed");
                            smartcardService.unregisterCallback(this);
                            // Setting the service to null makes isConnected false and makes
                            // getReaders throw.
                            smartcardService = null;
                            if (callback != null) {
                                callback.onConnectFailed();
                            }
                            if (latch != null) {
                                latch.countDown();
                            }
                        }
                    };
                    smartcardService.registerCallback(terminalCallback);
                    // The connection result arrives asynchronously through terminalCallback, not
                    // from this call.
                    smartcardService.connectTerminal();
                } catch (RemoteException e) {
                    LogUtil.print("SEService", "Service RegisterTerminalFailed Exception");

                    smartcardService = null;
                    if (callback != null) {
                        callback.onConnectFailed();
                    }
                    if (latch != null) {
                        latch.countDown();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // This also runs after a successful connection, in which case
                // callback.onConnectFailed is called even though onConnected already fired.
                if (terminalCallback != null && smartcardService != null) {
                    try {
                        smartcardService.unregisterCallback(terminalCallback);
                    } catch (RemoteException ignore) {
                    }
                    terminalCallback = null;
                }
                if (callback != null) {
                    callback.onConnectFailed();
                }
                if (latch != null) {
                    latch.countDown();
                }
                smartcardService = null;
                LogUtil.print("SEService", "Service onServiceDisconnected");
            }
        };
        Intent intent = new Intent(context, SmartcardService.class);
        intent.setAction("org.simalliance.openmobileapi.BIND_SERVICE");
        // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not already
        // running.
        boolean bindingSuccessful = context.bindService(intent, serviceConnection, 1);
        LogUtil.print("SEService", "bindingSuccessful: " + bindingSuccessful);
        // A failed bind returns without waiting, because no service callback would ever release
        // the latch.
        if (!bindingSuccessful) {
            smartcardService = null;
            if (callback != null) {
                callback.onConnectFailed();
            }
            return;
        }
        // block until the service reports the terminal connection result
        try {
            // The constructor does not return until a service callback counts the latch down or
            // the thread is interrupted.
            latch.await();
        } catch (InterruptedException e) {
            smartcardService = null;
            if (callback != null) {
                callback.onConnectFailed();
            }
        }
    }

    /**
     * True from the moment the service binds, even before the terminal result arrives, until a
     * failure, a disconnect or shutdown sets the field to null.
     */
    public boolean isConnected() {return smartcardService != null;}

    public Reader[] getReaders() throws IllegalStateException, NullPointerException {
        if (smartcardService == null) {
            throw new IllegalStateException("service not connected to system");
        }

        // Readers are loaded only once. If getReaderNames fails, readers stays null and the next
        // call retries, but reader names that appear after a successful load are never picked up.
        if (readers == null) {
            loadReaders();
        }

        return collectReaders();
    }

    public void shutdown() {
        synchronized(lock) {
            // A failure while closing one reader's sessions is swallowed so the remaining readers
            // and the unbind still run.
            if (smartcardService != null && readers != null) {
                for (Reader reader: readers.values()) {
                    try {
                        reader.closeSessions();
                    } catch (Exception e) { }
                }
            }
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) { }
            // readers is kept, but getReaders now throws because the service is null.
            smartcardService = null;
        }
    }

    public String getVersion() { return "3.0"; }

    private SmartcardSession openSession(String name) throws IOException {
        try {
            SmartcardError error = new SmartcardError();
            // The service reports errors through the SmartcardError out-parameter instead of
            // throwing, so the error is checked after the call returns.
            SmartcardSession session = smartcardService.openSession(name, error);

            if (error.isSet()) {
                error.throwException();
            }

            return session;
        } catch (RemoteException e) {
            // Binder failures are rethrown as an unchecked exception.
            throw new IllegalStateException(e.getMessage());
        }
    }

    ReaderListener getReaderListener() {
        return readerListener;
    }

    private void loadReaders() {
        String[] readerNames;
        try {
            readerNames = smartcardService.getReaderNames();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        readers = new HashMap<String, Reader>();
        for (String readerName : readerNames) {
            try {
                SmartcardSession session = openSession(readerName);
                Reader reader = new Reader(this, session, readerName);
                readers.put(readerName, reader);
            } catch (Exception e) {
                LogUtil.printE("SEService", "Error adding reader " + readerName, e);
            }
        }
    }

    // SIM readers first, then eSE, then SD, then any others
    private Reader[] collectReaders() {
        List<Reader> sortedReaders = new ArrayList<Reader>();
        // Each prefix is scanned from 1 up to the first missing number. With readers SIM1, SIM2,
        // eSE1, SD2 and X, the result starts SIM1, SIM2, eSE1. SD2 and X then follow in HashMap
        // order, because SD1 is absent and the SD scan stops at once.
        int i = 1;
        Reader reader;
        while ((reader = readers.get("SIM" + i)) != null) {
            sortedReaders.add(reader);
            i++;
        }
        i = 1;
        while ((reader = readers.get("eSE" + i)) != null) {
            sortedReaders.add(reader);
            i++;
        }
        i = 1;
        while ((reader = readers.get("SD" + i)) != null) {
            sortedReaders.add(reader);
            i++;
        }
        for (Reader r : readers.values()) {
            if (!sortedReaders.contains(r)) {
                sortedReaders.add(r);
            }
        }
        return sortedReaders.toArray(new Reader[sortedReaders.size()]);
    }

    public interface ConnectionCallback {
        void onConnected(SEService service);

        void onConnectFailed();
    }

}
