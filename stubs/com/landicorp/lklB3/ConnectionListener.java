// Stand-in for the Lakala B3 band SDK (com.landicorp.lklB3, a vendor library that is not served):
// the connect result the SDK reports to its caller.
package com.landicorp.lklB3;

public interface ConnectionListener {
    void isConnected(boolean connected, int code);
}
