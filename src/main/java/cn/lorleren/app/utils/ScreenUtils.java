package cn.lorleren.app.utils;

import android.content.Context;

/**
 * Size conversions for custom views.
 */
public class ScreenUtils {

    /**
     * dp to whole pixels for the screen's density, rounded, e.g. 10 dp at density 3 gives 30.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
