/*
 * Holds a float value between min and max, set either by a drag that maps the touch x onto the
 * track or by setProgress. onDraw places the thumb at that value's fraction of the track, with a
 * rounded sign above it showing the rounded value. During a drag the parent is kept from taking
 * the touch until release. A drag calls onProgressChanged on each move. On release or cancel the
 * listener gets getProgressOnActionUp and then getProgressOnFinally.
 */
package cn.lorleren.app.widget.health;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.lorleren.app.utils.ScreenUtils;

/**
 * Horizontal seek bar with a sign above the thumb showing the current whole value. The range comes
 * from android:min and android:max (0 to 100 when absent). Dragging reports each value, then the
 * final one on release; setProgress reports too, with fromUser false.
 */
public class SignSeekBar extends View {
    private int mMin;
    private int mMax;
    /**
     * The exact float value, held in the range [mMin, mMax]; getProgress rounds it for display and
     * callbacks.
     */
    private float mProgress;
    private OnProgressChangedListener mListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF signRect = new RectF();
    private final float thumbRadius;
    private final float trackHeight;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the attribute ids must be in ascending order: max (0x01010136) before min (0x01010539)
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.min});
        // Indices follow the order of the attribute array: 0 is max and 1 is min.
        mMax = a.getInt(0, 100);
        mMin = a.getInt(1, 0);
        a.recycle();
        // The bar starts at the minimum.
        mProgress = mMin;
        thumbRadius = ScreenUtils.dp2px(context, 10);
        trackHeight = ScreenUtils.dp2px(context, 4);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackHeight);
        signPaint.setColor(Color.parseColor("#FFB22C"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ScreenUtils.dp2px(context, 13));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    /**
     * Values outside the range are clamped.
     */
    public void setProgress(float progress) {
        mProgress = Math.max(mMin, Math.min(mMax, progress));
        invalidate();
        if (mListener != null) {
            // A programmatic set reports both change and final with fromUser false, but not
            // getProgressOnActionUp.
            mListener.onProgressChanged(this, getProgress(), mProgress, false);
            mListener.getProgressOnFinally(this, getProgress(), mProgress, false);
        }
    }

    public int getProgress() {
        // Math.round rounds halves up; for example, 2.5 gives 3 and 2.4 gives 2.
        return Math.round(mProgress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the thumb's diameter plus two text sizes for the sign, plus the
        // padding; resolveSize lets an exact or smaller parent limit win.
        int height = (int) (thumbRadius * 2 + textPaint.getTextSize() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Both track ends are inset by the thumb radius, so the thumb circle stays inside the padding
     * at min and max.
     */
    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float thumbX() {
        // Equal min and max would divide by zero, so the thumb stays at the left; for example, min
        // 0, max 100 and progress 25 on a track from 20 to 220 give x = 70.
        float fraction = mMax == mMin ? 0 : (mProgress - mMin) / (mMax - mMin);
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track's centre line is one thumb radius above the bottom padding, so the whole thumb
        // fits.
        float y = getHeight() - getPaddingBottom() - thumbRadius;
        float x = thumbX();
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        trackPaint.setColor(Color.parseColor("#FFB22C"));
        canvas.drawLine(trackLeft(), y, x, y, trackPaint);
        canvas.drawCircle(x, y, thumbRadius, signPaint);
        String text = String.valueOf(getProgress());
        // The sign is at least one text size wide, or the text's width if that is larger, plus
        // half a radius of margin in all.
        float half = Math.max(textPaint.measureText(text), textPaint.getTextSize()) / 2f + thumbRadius / 2f;
        // The sign's bottom is 1.5 radii above the track, leaving half a radius of gap above the
        // thumb; the sign is 1.6 text sizes tall.
        float bottom = y - thumbRadius * 1.5f;
        signRect.set(x - half, bottom - textPaint.getTextSize() * 1.6f, x + half, bottom);
        canvas.drawRoundRect(signRect, thumbRadius / 2f, thumbRadius / 2f, signPaint);
        canvas.drawText(text, x, bottom - textPaint.getTextSize() * 0.5f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This case has no break, so a press also goes on into the move case and sets the
                // value where the finger lands.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                float width = trackRight() - trackLeft();
                // Before layout the track width can be 0 or less, and then the value goes to min
                // rather than dividing by zero.
                float fraction = width <= 0 ? 0 : (event.getX() - trackLeft()) / width;
                // For example, a track from 20 to 220, min 0, max 100 and x = 120 give fraction
                // 0.5 and a value of 50; a touch past either end is clamped.
                mProgress = Math.max(mMin, Math.min(mMax, mMin + fraction * (mMax - mMin)));
                invalidate();
                if (mListener != null) {
                    mListener.onProgressChanged(this, getProgress(), mProgress, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is reported like a release, so listeners always get a final value after
                // a drag.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.getProgressOnActionUp(this, getProgress(), mProgress);
                    mListener.getProgressOnFinally(this, getProgress(), mProgress, true);
                }
                return true;
        }
        // Touch events other than press, move, release and cancel go to the default View handling.
        return super.onTouchEvent(event);
    }

    /**
     * onProgressChanged fires on every drag step and on setProgress; getProgressOnActionUp fires
     * only when a touch ends; getProgressOnFinally fires in both of those final cases, and
     * fromUser tells which.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
