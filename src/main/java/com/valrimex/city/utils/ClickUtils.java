/*
 * Throttles repeated taps by keeping the last call time in the view's tag and reporting the view
 * as clickable only once 500 ms have passed.
 */
package com.valrimex.city.utils;

import android.view.View;

/**
 解决双击屏闪情况
 */
public class ClickUtils {
    /**
     * 判断一个view 是否可点
     * @param view
     * @return
     */
    public static boolean viewIsEnable(View view){
        long oldTag =0;
        if (view.getTag()!=null){
            // The tag must be null or a Long, because it is cast to long; any other tag object
            // throws ClassCastException.
            oldTag= (long) view.getTag();
        }
        long newTag=System.currentTimeMillis();
        long time= newTag-oldTag;
        // Example: calls at 0 and 300 ms return true then false, and since the tag is reset even
        // on a refused call, a call at 700 ms is refused too.
        if ( time<500){//500毫秒
            view.setTag(System.currentTimeMillis());
            return false;
        }else {
            view.setTag(System.currentTimeMillis());
            return true;
        }
    }
}
