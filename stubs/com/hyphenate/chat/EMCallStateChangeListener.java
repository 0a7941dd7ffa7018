// Stand-in for the Hyphenate/Easemob chat SDK (io.hyphenate, not served; the chat host is not rebuilt).
package com.hyphenate.chat;

public interface EMCallStateChangeListener {
    enum CallState {
        IDLE, RINGING, ANSWERING, CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED,
        VOICE_PAUSE, VOICE_RESUME, VIDEO_PAUSE, VIDEO_RESUME,
        NETWORK_UNSTABLE, NETWORK_NORMAL, NETWORK_DISCONNECTED
    }

    enum CallError {
        ERROR_NONE, ERROR_TRANSPORT, ERROR_UNAVAILABLE, REJECTED, ERROR_NORESPONSE, ERROR_BUSY,
        ERROR_NO_DATA, ERROR_LOCAL_SDK_VERSION_OUTDATED, ERROR_REMOTE_SDK_VERSION_OUTDATED
    }

    void onCallStateChanged(CallState callState, CallError error);
}
