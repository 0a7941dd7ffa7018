/*
 * Gives the screen width in pixels and converts dp to pixels, both read from the display metrics
 * of the context's resources.
 */
package com.valrimex.city.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getPixByDp(float dp, Context context) {
        return dip2px(context, dp);
    }
}
