// Stand-in for the Hyphenate/Easemob chat SDK (io.hyphenate, not served; the chat host is not rebuilt):
// keeps the logged-in account in memory; login and logout answer on the main thread and tell the
// connection listeners.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMCallManager callManager = new EMCallManager();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * The user is held only in memory, so isLoggedInBefore is false after a restart, unlike the
     * SDK, which remembers the last login.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /**
     * Any non-empty name and password succeed without reaching a server, where the SDK checks the
     * account.
     */
    public void login(final String username, String password, final EMCallBack callback) {
        main.post(() -> {
            if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                callback.onError(101, "invalid user name or password");
                return;
            }
            currentUser = username;
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        });
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        main.post(() -> {
            currentUser = null;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }
}
