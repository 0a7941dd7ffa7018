// Stand-in for the Hyphenate/Easemob chat SDK (io.hyphenate, not served; the chat host is not rebuilt).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
