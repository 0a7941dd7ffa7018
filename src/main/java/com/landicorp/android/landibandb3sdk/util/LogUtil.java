/*
 * Sends messages to Android's log, at info level through log and at debug level through debug.
 */
package com.landicorp.android.landibandb3sdk.util;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
