// Stand-in for the boxuegu build of MagicIndicator (not served): a row of hollow circles, one per page, with a filled one that moves with the pager.
package com.boxuegu.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.boxuegu.magicindicator.abs.IPagerNavigator;

public class RoundNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mCircleCount;
    private int mCircleColor = Color.LTGRAY;
    private int mRadius;
    private int mCurrentIndex;
    private float mOffset;

    public RoundNavigator(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * mDensity);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
        invalidate();
    }

    /** In dp. */
    public void setRadius(int radius) {
        mRadius = (int) (radius * mDensity);
        requestLayout();
        invalidate();
    }

    private float spacing() {
        return 8 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (mCircleCount * 2 * mRadius + Math.max(0, mCircleCount - 1) * spacing() + 2 * mDensity);
        int h = (int) (2 * mRadius + 2 * mDensity);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mCircleCount * 2 * mRadius + Math.max(0, mCircleCount - 1) * spacing();
        float start = (getWidth() - total) / 2 + mRadius;
        float cy = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(start + i * (2 * mRadius + spacing()), cy, mRadius, mPaint);
        }
        if (mCircleCount > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            float x = start + (mCurrentIndex + mOffset) * (2 * mRadius + spacing());
            canvas.drawCircle(x, cy, mRadius, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentIndex = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
