package cn.lorleren.app.model.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Ring chart: each value of setData becomes an arc whose share of the ring is its share of the
 * sum, drawn clockwise from the top in a colour of its own.
 */
public class AnnularChartView extends View {
    private static final int[] COLORS = {
            Color.parseColor("#5B8FF9"), Color.parseColor("#5AD8A6"), Color.parseColor("#F6BD16"),
            Color.parseColor("#E8684A"), Color.parseColor("#6DC8EC"), Color.parseColor("#9270CA")};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float[] mData = new float[0];

    public AnnularChartView(Context context) {
        this(context, null);
    }

    public AnnularChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnularChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Square: as tall as it is wide unless the layout gives a height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    public void setData(float[] data) {
        mData = data == null ? new float[0] : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sum = 0;
        for (float v : mData) {
            sum += Math.max(v, 0);
        }
        float size = Math.min(getWidth(), getHeight());
        if (sum <= 0 || size <= 0) {
            return;
        }
        // The ring is a fifth of the diameter thick; the stroke runs along the middle of it.
        float stroke = size / 5;
        mPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        mOval.set(left, top, left + size - stroke, top + size - stroke);
        float start = -90;
        for (int i = 0; i < mData.length; i++) {
            float sweep = Math.max(mData[i], 0) / sum * 360;
            mPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(mOval, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}
