package app.log;

/**
 * {@link Logger}: a simple logger that forwards messages to the added adapters.
 *
 */
public final class Logger {

    /**
     * One delegate is shared by all callers, so adapters added here apply to every log call.
     */
    private static LogDelegate delegate = new RealLogger();

    private Logger() {
    }

    /**
     * @param adapter The adapter to add
     */
    public static void addAdapter(LogAdapter adapter) {
        delegate.addAdapter(adapter);
    }

    /**
     * Log a ERROR message
     *
     * @param message The message you would like logged.
     */
    public static void log(String message, Object... args) {
        // Always logs at ERROR level with no throwable. With no args, the message is used as it
        // is.
        delegate.logError(null, message, args);
    }
}
