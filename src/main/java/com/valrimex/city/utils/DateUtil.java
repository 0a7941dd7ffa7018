package com.valrimex.city.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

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
}
