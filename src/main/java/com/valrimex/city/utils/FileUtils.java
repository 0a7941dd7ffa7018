package com.valrimex.city.utils;

import android.content.Context;

import com.valrimex.city.App;

import java.io.File;

/**
 * File locations of the app.
 */
public class FileUtils {

    /**
     * The folder for cached images (camera shots, compressed copies), made if missing.
     */
    public static String getImgCachePath(Context context) {
        // Screens ask for it in field initialisers, before their own context is attached, so the
        // application's folders are used.
        File dir = App.getInst().getExternalCacheDir();
        if (dir == null) {
            dir = App.getInst().getCacheDir();
        }
        dir = new File(dir, "img");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
