/*
 * Null and zero-length strings both count as empty; whitespace does not.
 */
package com.landicorp.robert.comm.util;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
