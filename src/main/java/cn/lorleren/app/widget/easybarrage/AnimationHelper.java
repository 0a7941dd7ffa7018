/*
 * Builds the horizontal slide animations used for the barrage. Two overloads exist: one returns a
 * view TranslateAnimation, the other an ObjectAnimator on translationX. Both scale their duration
 * by the distance travelled.
 */
package cn.lorleren.app.widget.easybarrage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * @ Description: 动画辅助类
 */
public class AnimationHelper {

    /**
     * 绘制平移动画
     */
    public static Animation createTranslateAnim(Context context, int startX, int endX) {

        // Only the X coordinates change; the Y deltas stay 0.
        TranslateAnimation tlAnim = new TranslateAnimation(startX, endX, 0, 0);

        // A move of one screen width lasts 3000 ms. For example, with a screen width of 1080,
        // going from 1080 to -200 gives 1280 / 1080 * 3000 ≈ 3555 ms.
        long duration = (long) (Math.abs(endX - startX) * 1.0f / BarrageTools.getScreenWidth(context) * 3000);

        tlAnim.setDuration(duration);
        tlAnim.setInterpolator(new DecelerateAccelerateInterpolator());
        // Keeps the view drawn at endX once the animation finishes.
        tlAnim.setFillAfter(true);
        return tlAnim;
    }

    /**
     * 属性动画 移动
     */
    public static ObjectAnimator createTranslateAnim(Context context, float startX, float endX, View view) {
        // Uses the same timing rule as the TranslateAnimation overload.
        long duration = (long) (Math.abs(endX - startX) * 1.0f / BarrageTools.getScreenWidth(context) * 3000);
        float[] values;
        values = new float[] { startX, endX };
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view,
                "translationX", values);
        objectAnimatorX.setDuration(duration);
        return objectAnimatorX;
    }
}
