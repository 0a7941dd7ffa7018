package com.valrimex.city.utils;

import android.content.Context;

import java.io.File;

/**
 * File locations of the app.
 */
public class FileUtils {

    /**
     * The folder for cached images (camera shots, compressed copies), made if missing.
     */
    public static String getImgCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir = new File(dir, "img");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
