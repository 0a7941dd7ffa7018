package com.valrimex.city.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers of the app.
 */
public class DateUtil {

    /**
     * Time text to a millisecond stamp. type 0: "yyyy-MM-dd HH:mm:ss"; type 1: the band's
     * "yyyyMMddHHmmss". Text that does not parse gives "".
     */
    public static String dateToStamp(String time, int type) {
        SimpleDateFormat format = new SimpleDateFormat(type == 1 ? "yyyyMMddHHmmss" : "yyyy-MM-dd HH:mm:ss");
        try {
            return String.valueOf(format.parse(time).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A millisecond stamp as text in the given pattern, e.g. "yyyy-MM".
     */
    public static String getStringByFormat(long milliseconds, String format) {
        return new SimpleDateFormat(format).format(new Date(milliseconds));
    }

    /**
     * Text in the given pattern to a Date; null when it does not parse.
     */
    public static Date getDateByFormat(String text, String format) {
        try {
            return new SimpleDateFormat(format).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
