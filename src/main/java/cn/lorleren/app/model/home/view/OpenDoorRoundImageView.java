/*
 * Draws the image inside a circle centred in the view, with a radius of half the shorter side,
 * then strokes a 4 px white ring over the circle's edge. The clip path and border paint are
 * created once and reused; the path is rebuilt on every draw so it follows size changes.
 */
package cn.lorleren.app.model.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round door icon of the open-door list: the image is clipped to a circle and ringed by a thin
 * white border.
 */
public class OpenDoorRoundImageView extends AppCompatImageView {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();

    public OpenDoorRoundImageView(Context context) {
        this(context, null);
    }

    public OpenDoorRoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenDoorRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side keeps the circle inside the view; for a 120 x 80 px view the
        // radius is 40, and the circle touches only the top and bottom edges.
        float r = Math.min(cx, cy);
        mClip.reset();
        mClip.addCircle(cx, cy, r, Path.Direction.CW);
        // save and restore limit the clip to the image, so the ring drawn afterwards is not
        // clipped.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
        // The ring's radius is reduced by half the stroke width (r - 2), so the whole 4 px stroke
        // lies within radius r and therefore within the view.
        canvas.drawCircle(cx, cy, r - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
    }
}
