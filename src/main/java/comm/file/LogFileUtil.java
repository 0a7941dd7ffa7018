package comm.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends debug lines to a file; a file that cannot be written is skipped.
 */
public class LogFileUtil {

    public static void prepare(File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }

    public static void append(String path, String tag, String date, String message) {
        try (FileWriter writer = new FileWriter(path, true)) {
            writer.write(date + " " + tag + ": " + message + "\n");
        } catch (IOException e) {
            // Logging must not break the link.
        }
    }
}
