/*
 * Implements LogDelegate. logError formats the message with its arguments, takes any thread-local
 * tag and adds the throwable's stack trace. It then passes the result to every registered adapter
 * that accepts it. Adding adapters and writing are synchronized on the instance, so the list does
 * not change during a dispatch.
 */
package app.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

class RealLogger implements LogDelegate {

    // used for storing the TAG
    private final ThreadLocal<String> tagHolder;

    // used for adding multiple log writers
    private final List<LogAdapter> adapters;

    RealLogger() {
        tagHolder = new ThreadLocal<String>();
        adapters = new ArrayList<LogAdapter>();
    }

    @Override
    public void logError(Throwable throwable, String message, Object... args) {
        logWithTag(Log.ERROR, throwable, message, args);
    }

    public synchronized void writeLog(int priority, String tag, String message, Throwable throwable) {

        // A throwable adds its stack trace after " : ", or becomes the whole message when the
        // message is null. If LogUtils.isEmpty holds for the result, a fixed text replaces it.
        if (throwable != null && message != null) {
            message += " : " + LogUtils.getStackTraceString(throwable);
        }
        if (throwable != null && message == null) {
            message = LogUtils.getStackTraceString(throwable);
        }
        if (LogUtils.isEmpty(message)) {
            message = "Empty/NULL log message";
        }

        // Adapters run in the order they were added. Each one decides from the priority and the
        // tag, and the tag may be null.
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }

    @Override
    public synchronized void addAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    private synchronized void logWithTag(int priority, Throwable throwable, String msg, Object... args) {
        String tag = popTag();
        // With no arguments the message is used as it is, so a literal % is not read as a format
        // specifier. With arguments, String.format applies: ("id %d", 7) gives "id 7".
        String message = formatMessage(msg, args);
        writeLog(priority, tag, message, throwable);
    }

    /**
     * A tag serves one log call only. It is removed once read, so the next call on the same thread
     * gets null unless a tag is stored again.
     */
    private String popTag() {
        String tag = tagHolder.get();
        if (tag != null) {
            tagHolder.remove();
            return tag;
        }
        return null;
    }

    private String formatMessage(String message, Object... args) {
        // If no varargs are supplied, treat it as a request to log the format string without formatting.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

}
