// Stand-in for the Hyphenate/Easemob chat SDK (io.hyphenate, not served; the chat host is not rebuilt).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
