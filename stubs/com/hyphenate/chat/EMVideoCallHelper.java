// Stand-in for the Hyphenate/Easemob chat SDK (io.hyphenate, not served; the chat host is not rebuilt): saves a frame of the call's video.
package com.hyphenate.chat;

public class EMVideoCallHelper {
    private final EMCallManager callManager;

    EMVideoCallHelper(EMCallManager callManager) {
        this.callManager = callManager;
    }

    /** Writes the current remote frame to the path; with no call in progress there is none. */
    public boolean takePicture(String path) {
        return callManager.hasActiveCall() && callManager.saveFrame(path);
    }
}
