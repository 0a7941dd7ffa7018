package cn.lorleren.app.model.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Base of the column charts: lays out the plot area (origin at the lower left, room for the axis
 * labels) and draws axes, scales and columns through the subclass's draw steps.
 */
public abstract class BaseView extends View {
    /** Plot area size and origin, in pixels. */
    protected float width;
    protected float height;
    protected float originalX;
    protected float originalY;
    /** Number of divisions of each axis. */
    protected int axisDividedSizeX = 10;
    protected int axisDividedSizeY = 10;
    /** One row per column: {value, x position}. */
    protected float[][] columnInfo;
    protected int mAxisTextColor = Color.parseColor("#999999");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(16);
    }

    public void setAxisDividedSizeX(int axisDividedSizeX) {
        this.axisDividedSizeX = axisDividedSizeX;
        invalidate();
    }

    public void setAxisDividedSizeY(int axisDividedSizeY) {
        this.axisDividedSizeY = axisDividedSizeY;
        invalidate();
    }

    public void setColumnInfo(float[][] columnInfo) {
        this.columnInfo = columnInfo;
        invalidate();
    }

    /**
     * Half as tall as wide unless the layout gives a height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / 2, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Room on the left for the Y labels (drawn 41 px left of the axis) and below for the X
        // labels (drawn 20 px under it).
        originalX = 50;
        originalY = h - 30;
        width = w - originalX - 10;
        height = originalY - 20;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawXAxis(canvas, mPaint);
        drawYAxis(canvas, mPaint);
        drawXAxisScale(canvas, mPaint);
        drawXAxisScaleValue(canvas, mPaint);
        drawYAxisScale(canvas, mPaint);
        drawYAxisScaleValue(canvas, mPaint);
        drawColumn(canvas, mPaint);
        drawColumnValue(canvas, mPaint);
    }

    protected abstract void drawColumnValue(Canvas canvas, Paint mPaint);

    protected abstract void drawColumn(Canvas canvas, Paint mPaint);

    protected abstract void drawYAxisScaleValue(Canvas canvas, Paint mPaint);

    protected abstract void drawYAxisScale(Canvas canvas, Paint mPaint);

    protected abstract void drawXAxisScaleValue(Canvas canvas, Paint mPaint);

    protected abstract void drawXAxisScale(Canvas canvas, Paint mPaint);

    protected abstract void drawYAxis(Canvas canvas, Paint mPaint);

    protected abstract void drawXAxis(Canvas canvas, Paint mPaint);
}
