/*
 * Detects repeated taps with one static timestamp shared by every caller.
 */
package cn.lorleren.app.utils;

public class NoDoubleClickUtils {
    /**
     * 两次点击按钮之间的点击间隔不能少于500毫秒
     */
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;


    /**
     * Returns true when under 500 ms have passed since the previous call. Every call resets the
     * timer, so taps at 0, 300 and 700 ms give false, true, true.
     */
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick = false;
        } else {
            isClick = true;
        }
        lastClickTime = currentTime;
        return isClick;
    }
}
