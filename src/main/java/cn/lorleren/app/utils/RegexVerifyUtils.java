/*
 * Checks a string as an ID number: the 15-digit form passes on its pattern alone, while the
 * 18-character form must also have a last character that matches a checksum of its first 17
 * digits.
 */
package cn.lorleren.app.utils;

/**
 * 正则校验
 */
public class RegexVerifyUtils {

    /**
     * Digit i is multiplied by ID_WEIGHT[i], and the sum mod 11 indexes ID_CHECK; for example, a
     * sum of 22 gives index 0, so the last character must be '1'.
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 身份证号：15位旧号，或18位号且末位校验码正确（x 不分大小写）
     */
    public static boolean isIDNumber(String idNumber) {
        if (idNumber == null) {
            return false;
        }
        if (idNumber.matches("^[1-9]\\d{7}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}$")) {
            return true;
        }
        if (!idNumber.matches("^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // The second pattern ensures the first 17 characters are digits, so charAt(i) - '0' is 0
        // to 9; toUpperCase lets a final 'x' match 'X'.
        return Character.toUpperCase(idNumber.charAt(17)) == ID_CHECK[sum % 11];
    }
}
