/*
 * Static helpers that turn the current clock, or a millisecond timestamp, into date and time text
 * and back. They also zero-pad calendar fields into "yyyy-MM-dd" and "HH:mm:00" strings and
 * measure the gap between two date or time strings. Each method builds its own SimpleDateFormat,
 * so no formatter state is shared between calls or threads. Every formatter here uses the device's
 * default time zone. Parsing failures are caught and turned into 0 or -1 instead of being thrown,
 * and SleepNewRecord relies on formatDateYMD, formatDateHM and parseString for its labels.
 */
package com.valrimex.city.activity.Bracelet.entity;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间日期工具
 */

public final class DateUtil {

    /**
     * Private constructor so the class is used only through its static methods.
     */
    private DateUtil() {
    }

    public static String date() {
        String format = String.format("yyyyMMdd");
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        Date  curDate = new Date();
        return formatter.format(curDate);
    }

    public static String time() {
        String format = String.format("HHmmss");
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        Date  curDate = new Date();
        return formatter.format(curDate);
    }

    public static String date(char separator) {
        // The separator fills both %c slots, so '/' produces the pattern "yyyy/MM/dd" and '-'
        // produces "yyyy-MM-dd".
        String format = String.format("yyyy%cMM%cdd", separator, separator);
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        Date  curDate = new Date();
        return formatter.format(curDate);
    }

    public static String datetime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date  curDate = new Date();
        return formatter.format(curDate);
    }

    public static String parseDatetime(long datetime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date(datetime);
        return formatter.format(date);
    }

    public static String parseTime(long datetime) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        Date date = new Date(datetime);
        return formatter.format(date);
    }
    public static String parseDate(long datetime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date date = new Date(datetime);
        return formatter.format(date);
    }

    public static String parseString(long datetime, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date(datetime);
        return formatter.format(date);
    }

    public static String dateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Date  curDate = new Date();
        return formatter.format(curDate);
    }

    /**
     * Parses text in the "yyyy-MM-dd HH:mm:ss" layout into epoch milliseconds; text that does not
     * match prints a stack trace and yields 0.
     */
    public static long parseLong(String datetime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = formatter.parse(datetime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same as the one-argument form but with a caller-chosen pattern; the pattern must be valid
     * for SimpleDateFormat, and a non-matching string yields 0.
     */
    public static long parseLong(String str, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date date = formatter.parse(str);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getCurrentTimeMillis() {
        // Dropping the remainder truncates to a whole second, e.g. 1234567 becomes 1234567 - 567 =
        // 1234000.
        long l = System.currentTimeMillis();
        // 不记录毫秒部分
        return l - l % 1000;
    }

    /**
     * 格式化日期
     *
     * @param year  如2017
     * @param mouth 如2
     * @param day   如14
     */
    public static String formatDateYMD(int year, int mouth, int day) {
        // Only values of 9 or less get a leading zero and the year is appended unpadded, so (2017,
        // 2, 14) gives "2017-02-14" and (2017, 11, 5) gives "2017-11-05".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year);
        if (mouth <= 9) {
            stringBuilder.append("-0" + mouth);
        } else {
            stringBuilder.append("-" + mouth);
        }
        if (day <= 9) {
            stringBuilder.append("-0" + day);
        } else {
            stringBuilder.append("-" + day);
        }
        return stringBuilder.toString();
    }

    /**
     * 格式化时间
     *
     * @param hour   如 18
     * @param minute 如 50
     */
    public static String formatDateHM(int hour, int minute) {
        // Pads hour and minute the same way and always ends with ":00" seconds, so (18, 5) gives
        // "18:05:00".
        StringBuilder stringBuilder = new StringBuilder();
        if (hour <= 9) {
            stringBuilder.append("0" + hour);
        } else {
            stringBuilder.append(hour);
        }
        stringBuilder.append(":");
        if (minute <= 9) {
            stringBuilder.append("0" + minute);
        } else {
            stringBuilder.append(minute);
        }
        stringBuilder.append(":00");
        return stringBuilder.toString();
    }

    /**
     * Returns startTime minus endTime, so the result is positive when startTime is later. The
     * "yyyy-MM-dd" pattern counts whole days and "HH:mm:ss" counts whole minutes. Any empty
     * argument, or any other pattern, returns -1.
     */
    public static long timeOffSet(String startTime, String endTime, String formatStr) {
        long days = 0;

        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(formatStr)) {
            return -1;
        }

        if (formatStr.equals("yyyy-MM-dd")) {
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(formatStr)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr);
                try {
                    Date date1 = dateFormat.parse(startTime);
                    Date date2 = dateFormat.parse(endTime);
                    // Integer division by 86,400,000 ms drops partial days, e.g. start
                    // "2017-02-14" and end "2017-02-10" give 4; a parse failure leaves days at 0.
                    days = (date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return days;
        } else if (formatStr.equals("HH:mm:ss")) {
            long minute = 0;
            SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr);
            try {
                Date date1 = dateFormat.parse(startTime);
                Date date2 = dateFormat.parse(endTime);
                // Millisecond difference divided by 60000 truncates toward zero: "18:50:00" minus
                // "18:20:00" gives 30, and a 90-second gap gives 1; a parse failure returns 0.
                minute = (date1.getTime() - date2.getTime()) / 60000L;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return minute;
        }
        return -1;
    }
}
