/*
 * Declares one log method taking a priority, tag and message, with the same signature as
 * LogPrinter.
 */
package app.log;

public interface LogWriter {
    public void log(int priority, String tag, String message);
}
