/*
 * A log sink contract: RealLogger calls isLoggable before each log call.
 */
package app.log;

public interface LogAdapter {

    boolean isLoggable(int priority, String tag);
    
    void log(int priority, String tag, String message);
    
}
