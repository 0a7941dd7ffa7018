/*
 * Implements LogPrinter by passing priority, tag and message straight to android.util.Log.println.
 */
package app.log;

import android.util.Log;

public class AndroidLogPrinter implements LogPrinter{

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
    
}
