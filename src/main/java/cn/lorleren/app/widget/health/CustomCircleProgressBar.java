/*
 * Draws a grey full ring, then a coloured arc clockwise from the top whose sweep is progress out
 * of 100, with the value and its label centred inside. setProgress clamps its value and
 * setProgressType picks the colour and text; each redraws the view. A progressType of 1 gives the
 * accuracy look, and any other value gives the score look.
 */
package cn.lorleren.app.widget.health;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.lorleren.app.utils.ScreenUtils;

/**
 * Ring showing a value from 0 to 100. Type 0 is a score ("得分", the number), type 1 an accuracy
 * ("准确率", the number with %).
 */
public class CustomCircleProgressBar extends View {
    private static final int MAX = 100;
    private int progress;
    private int progressType;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is in pixels; for example, 6 dp at density 3 gives 18.
        ringPaint.setStrokeWidth(ScreenUtils.dp2px(context, 6));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(ScreenUtils.dp2px(context, 22));
        valuePaint.setFakeBoldText(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(ScreenUtils.dp2px(context, 12));
        labelPaint.setColor(Color.GRAY);
    }

    /**
     * Values outside 0 to 100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgressType(int progressType) {
        this.progressType = progressType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // Half the stroke lies outside the oval, so the stroke is taken off the smaller side to
        // keep the ring inside the view; for example, a 200 by 150 view with an 18 px stroke gives
        // size 132, left 34 and top 9.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        int color = progressType == 1 ? Color.parseColor("#3FC1A5") : Color.parseColor("#FFB22C");
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(color);
        // Starting at -90 degrees puts the arc's start at twelve o'clock; for example, progress 25
        // sweeps 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, ringPaint);
        valuePaint.setColor(color);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The baseline is at the centre, so the number sits just above the middle, and the label's
        // baseline is 1.5 label sizes lower.
        canvas.drawText(progressType == 1 ? progress + "%" : String.valueOf(progress), cx, cy, valuePaint);
        canvas.drawText(progressType == 1 ? "准确率" : "得分", cx, cy + labelPaint.getTextSize() * 1.5f, labelPaint);
    }
}
