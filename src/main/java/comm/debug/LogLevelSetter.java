/*
 * Lets a caller change a logger's level at runtime.
 */
package comm.debug;

public interface LogLevelSetter {
    boolean setLevel(int level);
}
