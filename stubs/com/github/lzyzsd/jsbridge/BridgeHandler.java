// Stand-in for com.github.lzyzsd:jsbridge 1.0.x (not served): native handler of a message JavaScript sends by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
