// Stand-in for com.github.lzyzsd:jsbridge 1.0.x (not served): receives the answer to a message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
