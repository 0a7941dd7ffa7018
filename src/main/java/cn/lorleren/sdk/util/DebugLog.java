package cn.lorleren.sdk.util;

import android.util.Log;

/**
 * Log lines of the app under one tag, or under the caller's tag.
 */
public class DebugLog {

    private static final String TAG = "lorleren";

    public static void LogE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void LogE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void LogD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
