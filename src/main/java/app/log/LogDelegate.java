/*
 * The contract behind Logger's static methods: it collects adapters and logs errors with an
 * optional throwable.
 */
package app.log;

public interface LogDelegate {

    public void addAdapter(LogAdapter adapter);

    public void logError(Throwable throwable, String message, Object... args);
}
