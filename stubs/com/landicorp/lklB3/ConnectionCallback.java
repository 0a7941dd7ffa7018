// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// link events of the in-memory band.
package com.landicorp.lklB3;

public interface ConnectionCallback {
    void onConnected();

    void onConnectFailed(boolean timeout);

    void onDisconnected();
}
