package cn.lorleren.app.widget.easybarrage;

import android.content.Context;

/**
 * Screen measures for the barrage animations.
 */
public class BarrageTools {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
