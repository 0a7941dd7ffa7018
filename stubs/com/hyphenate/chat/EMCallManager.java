// Stand-in for the Hyphenate/Easemob chat SDK (io.hyphenate, not served; the chat host is not rebuilt):
// call control. No call ever comes in without the host, so the operations on a call find none.
package com.hyphenate.chat;

import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final EMVideoCallHelper videoCallHelper = new EMVideoCallHelper(this);
    private EMCallSurfaceView localSurface, oppositeSurface;
    private EMCallStateChangeListener.CallState state = EMCallStateChangeListener.CallState.IDLE;
    private boolean voicePaused;

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public void setSurfaceView(EMCallSurfaceView local, EMCallSurfaceView opposite) {
        localSurface = local;
        oppositeSurface = opposite;
    }

    public EMVideoCallHelper getVideoCallHelper() {
        return videoCallHelper;
    }

    boolean hasActiveCall() {
        return state != EMCallStateChangeListener.CallState.IDLE
                && state != EMCallStateChangeListener.CallState.DISCONNECTED;
    }

    /**
     * Always false, so takePicture never saves a frame.
     */
    boolean saveFrame(String path) {
        return false;
    }

    /**
     * State starts IDLE, and only the methods below change it, each after this check, so in this
     * stub every call operation throws EMNoActiveCallException and no listener is ever told
     * anything; the SDK acts on a call it has received.
     */
    private void requireCall() throws EMNoActiveCallException {
        if (!hasActiveCall()) {
            throw new EMNoActiveCallException("no active call");
        }
    }

    private void setState(EMCallStateChangeListener.CallState newState, EMCallStateChangeListener.CallError error) {
        state = newState;
        for (EMCallStateChangeListener listener : listeners) {
            listener.onCallStateChanged(newState, error);
        }
    }

    public void answerCall() throws EMNoActiveCallException {
        requireCall();
        setState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void rejectCall() throws EMNoActiveCallException {
        requireCall();
        setState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.REJECTED);
    }

    public void endCall() throws EMNoActiveCallException {
        requireCall();
        setState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void pauseVoiceTransfer() throws HyphenateException {
        requireCall();
        voicePaused = true;
        setState(EMCallStateChangeListener.CallState.VOICE_PAUSE, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        requireCall();
        voicePaused = false;
        setState(EMCallStateChangeListener.CallState.VOICE_RESUME, EMCallStateChangeListener.CallError.ERROR_NONE);
    }
}
