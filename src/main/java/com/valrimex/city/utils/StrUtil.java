package com.valrimex.city.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;

import java.util.Locale;

/**
 * String helpers: device id, money and date text, address and password rules.
 */
public class StrUtil {

    /**
     * The device's Android id, sent as device_token; null when the system has none.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Two decimals: 91 gives "91.00".
     */
    public static String f2point(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * Drops the year: "2020-05-14 09:30" gives "05-14 09:30", "2020-05-14" gives "05-14".
     */
    public static String timeFormatNoYear(String time) {
        if (time == null || time.indexOf('-') < 0) {
            return time;
        }
        return time.substring(time.indexOf('-') + 1);
    }

    /**
     * A house's fullno "3#2#501" as "3栋2单元501"; a fullno without "#" gives "".
     */
    public static String addressFormat(String fullno) {
        if (fullno == null || !fullno.contains("#")) {
            return "";
        }
        String[] parts = fullno.split("#");
        return parts[0] + "栋" + (parts.length > 1 ? parts[1] + "单元" : "") + (parts.length > 2 ? parts[2] : "");
    }

    /**
     * 6 to 12 letters and digits, with at least one of each.
     */
    public static boolean verifyPwd(String pwd) {
        return pwd != null && pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$");
    }

    /**
     * Puts the text on the clipboard.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
