/*
 * Validates form input; each check shows a toast with the reason and returns true when the input
 * is rejected, or false when it passes. The combined checks run the basic ones in order and stop
 * at the first rejection, so at most one toast appears. The regex helpers return a plain match
 * result and show no toast.
 */
package cn.lorleren.app.model.mine.uitl;

import android.content.Context;
import android.text.TextUtils;

import cn.lorleren.app.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class TextUitl {
    private static String DIGIT_REGEX = "[0-9]+";
    private static String CONTAIN_DIGIT_REGEX =".*[0-9].*";//判断字符串中是否包含数字
    private static String LETTER_REGEX = "[a-zA-Z]+";
    private static String CONTAIN_LETTER_REGEX = ".*[a-zA-Z].*";//判断字符串中是否包含字母
    /**
     * 检查非法
     * @param context
     * @return true=非法
     */
    public static boolean isEmpty(Context context, String getText, String Toast){
        // TextUtils.isEmpty treats both null and "" as empty, so a null text is rejected here.
        if (TextUtils.isEmpty(getText)) {
            ToastUtil.showToast(context, Toast);
            return true;
        }
        return false;
    }
    /**
     * 检查长度
     * @param context 上下文
     * @param Toast 提示内容
     * @param intlong  长度
     * @return true=非法
     */
    public static boolean strLong(Context context, String getText, String Toast, int intlong){
        // The length must equal intlong exactly; getText must not be null, because length() is
        // called on it directly.
        if (getText.length() != intlong) {
            ToastUtil.showToast(context, Toast);
            return true;
        }
        return false;
    }


    /**
     *
     * @param context  上下文
     * @param getTextToast 空提示
     * @param intlong   长度
     * @param longToast  长度提示
     * @return true=非法
     */
    public static boolean isVerificationCode(Context context, String getText,String getTextToast, int intlong , String longToast){
        // Emptiness is checked first, so a null or empty code shows getTextToast and never reaches
        // strLong.
        if (isEmpty(context, getText, getTextToast))
            return true;
        if (strLong(context, getText, longToast, intlong))
            return true;
        return false;
    }
    /*
     * 验证手机号（简单）
     */
    public static boolean isPhoneLegal(Context context, String str)throws PatternSyntaxException{
        // For example, "1381234567" (ten digits) passes the empty check but gets the 11-digit
        // toast. "12012345678" has eleven characters but fails the pattern, because "120" is not
        // an allowed prefix.
        if (isEmpty( context, str,  "请输入手机号")) return true;
        if (str.length()!=11){
            ToastUtil.showToast(context, "请输入11位手机号");
            return true;
        }
        if (!isChinaPhoneLegal(str)) {
            ToastUtil.showToast(context, "请输入正确的手机号");
            return true;
        }
        return false;
    }

    /*
    密碼會員
     */
    public static boolean isPassWord(Context context, String str, int minilong, int maxlong){
        if (TextUitl.isEmpty(context, str, "请输入密码")) return true;
        // 密码长度须在范围内
        if (str.length() < minilong || str.length() > maxlong) {
            ToastUtil.showToast(context, String.format("请输入%s-%s位字母数字组合密码",minilong, maxlong));
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否是字母数字
     *
     * @return true or false
     */
    public static boolean isLetterDigit(String str) {
        // Each pattern may match anywhere in the string, so "abc123" gives true while "abcdef" and
        // "123456" give false. Other characters, such as symbols, may appear alongside.
        return str.matches(CONTAIN_DIGIT_REGEX) && str.matches(CONTAIN_LETTER_REGEX);
    }



    /**
     * 大陆手机号码11位数，匹配格式：前三位固定格式+后8位任意数
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // The pattern is compiled on every call. Its ^ and $ anchors force the whole string to be
        // one allowed three-digit prefix plus exactly eight digits, eleven in all; for example,
        // "13812345678" matches.
        String regExp = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(166)|(17[3,5,6,7,8])|(18[0-9])|(19[8,9]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }
    /**
     * 香港手机号码8位数，5|6|8|9开头+7位任意数
     */
    public static boolean isHKPhoneLegal(String str) throws PatternSyntaxException {
        // Exactly eight digits with a first digit of 5, 6, 8 or 9: "91234567" matches, "71234567"
        // does not. isPhoneLegal does not use this check.
        String regExp = "^(5|6|8|9)\\d{7}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }


}
