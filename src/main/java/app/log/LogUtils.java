package app.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text helpers of the log writers.
 */
final class LogUtils {

    private LogUtils() {
    }

    static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * The throwable's stack trace as printStackTrace writes it.
     */
    static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
