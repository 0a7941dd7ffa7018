/*
 * Static typed reads and writes over one private preferences file, reached through the App
 * instance. Every put is applied asynchronously, and every get falls back to null, 0 or the given
 * default.
 */
package cn.lorleren.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrimex.city.App;

/**
 * Plain typed values of the health tests (results, progress, done flags), kept in their own file.
 */
public class PreferenceUtil {

    private static final String SP_NAME = "lorleren_health";

    /**
     * The file is looked up through App.getInst() on each call, so nothing is cached here.
     */
    private static SharedPreferences sp() {
        return App.getInst().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing is stored.
     */
    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        // A missing key also returns 0, so a stored 0 and no value look alike.
        return sp().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
