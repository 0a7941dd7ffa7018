/*
 * An output target that receives a priority, a tag and an already built message.
 */
package app.log;

public interface LogPrinter {
    
    void log(int priority, String tag, String message);
    
}
