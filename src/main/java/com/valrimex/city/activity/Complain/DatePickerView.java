/*
 * Draws up to five rows of a string list centred on the selected index and turns vertical drags
 * into index steps. selected and offset are shared between the touch handling and the drawing.
 * onTouchEvent moves offset with the finger and turns each half row of it into a step. onDraw
 * places rows at centre + i·rowHeight + offset, and release resets offset and reports the text.
 */
package com.valrimex.city.activity.Complain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of the date picker: the chosen text in the middle, two neighbours above and below.
 * Dragging moves the choice one row per row height; the listener hears the choice on release.
 */
public class DatePickerView extends View {
    private static final int SHOWN = 5;

    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Pixel shift of the rows while dragging; each step in onTouchEvent brings it back within half
     * a row.
     */
    private float offset;
    private float lastY;
    private boolean loop = true;
    private boolean canScroll = true;
    private onSelectListener onSelectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float rowHeight;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        // For example, at density 2, 16sp is 32px text, so rows are 70.4px and the default height
        // of five rows is 352px.
        rowHeight = textSize * 2.2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setData(List<String> datas) {
        data = new ArrayList<>(datas);
        // Keeps the old index if it still fits; with an empty list, size − 1 is −1 and max leaves
        // 0.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // Out-of-range indices are ignored, including the −1 that indexOf gives for unknown text.
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (rowHeight * SHOWN);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float centre = getHeight() / 2f;
        for (int i = -SHOWN / 2; i <= SHOWN / 2; i++) {
            int index = selected + i;
            if (loop) {
                // With 12 items and selected 0, i = −2 wraps to ((−2 % 12) + 12) % 12 = 10.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centre + i * rowHeight + offset;
            // Rows shrink and fade the farther they are from the middle.
            float scale = Math.max(0f, 1f - Math.abs(y - centre) / (rowHeight * SHOWN / 2f));
            // At rest a row two places off has scale 1 − 2/2.5 = 0.2, so it gets 0.76 of the text
            // size and alpha 115.
            paint.setTextSize(textSize * (0.7f + 0.3f * scale));
            paint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows earlier rows, dragging up later ones.
                while (offset > rowHeight / 2 && (loop || selected > 0)) {
                    selected = (selected - 1 + data.size()) % data.size();
                    offset -= rowHeight;
                }
                while (offset < -rowHeight / 2 && (loop || selected < data.size() - 1)) {
                    selected = (selected + 1) % data.size();
                    offset += rowHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snapping back and reporting happen even without movement, so a tap also fires
                // the listener.
                offset = 0;
                invalidate();
                if (onSelectListener != null) onSelectListener.onSelect(data.get(selected));
                break;
        }
        return true;
    }
}
