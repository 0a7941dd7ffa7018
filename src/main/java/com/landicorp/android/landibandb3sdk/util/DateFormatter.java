/*
 * Formats the current time with a pattern, or parses text with one. Each call builds a new
 * SimpleDateFormat in the US locale, so no formatter is shared between threads and the device
 * locale does not change digits or month names.
 */
package com.landicorp.android.landibandb3sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * Text that does not fit the pattern gives null.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
