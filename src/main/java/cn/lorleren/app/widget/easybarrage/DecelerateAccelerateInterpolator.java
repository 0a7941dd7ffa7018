package cn.lorleren.app.widget.easybarrage;

import android.view.animation.Interpolator;

/**
 * Fast at both ends and slow in the middle, so a barrage lingers in the centre of the screen.
 */
public class DecelerateAccelerateInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.tan((input * 2 - 1) / 4 * Math.PI) / 2.0f + 0.5f);
    }
}
