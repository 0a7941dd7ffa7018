/*
 * Process-wide debug logger that writes each message to a file on external storage, to logcat, or
 * to both, as chosen by the bits of level.
 */
package comm.debug;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import comm.file.LogFileUtil;

import java.io.File;
import java.util.Date;

public class DebugLogger implements LogLevelSetter {
    private static DebugLogger instance = null;
    /**
     * Bit 0x1 enables the file and bit 0x2 enables logcat. The default 0 logs nothing, and the two
     * bits are independent.
     */
    private int level = 0;

    private File logFile = null;

    /**
     * The log file sits at the root of external storage and is named after the device manufacturer
     * and model.
     */
    private DebugLogger(){
        String fileName = "CommDebug_" + Build.MANUFACTURER + "_" + Build.MODEL;
        File rootPath = Environment.getExternalStorageDirectory();
        logFile = new File(rootPath.getPath() + File.separator + fileName);
        LogFileUtil.prepare(logFile);
    }

    @Override
    public synchronized boolean setLevel(int level){
        this.level = level;
        return true;
    }

    public static DebugLogger getInstance(){
        if(DebugLogger.instance == null){
            DebugLogger.instance = new DebugLogger();
        }

        return DebugLogger.instance;
    }

    public synchronized void log(String tag, String msg){
        Date nowDate = new Date();
        String sDate = nowDate.toLocaleString();

        if((level & 0x1) != 0)
            LogFileUtil.append(logFile.getAbsolutePath(), tag, sDate, msg);
        if((level & 0x2) != 0) {
            // A null tag skips the tag switch and logs at debug level, with the date used as the
            // tag.
            if(tag == null) {
                Log.d(sDate, msg);
                return;
            }
            switch (tag.getBytes()[0]) {
                case 'w':
                case 'W':
                    Log.w(tag, msg);
                    break;
                case 'e':
                case 'E':
                    Log.e(tag, msg);
                    break;
                case 'i':
                case 'I':
                    Log.i(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }
    }
}
