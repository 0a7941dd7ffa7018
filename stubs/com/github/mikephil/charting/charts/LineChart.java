// Stand-in for com.github.PhilJay:MPAndroidChart 3.x (not served): a line chart that holds its data,
// draws axes, grid, lines (linear, stepped or bezier, optionally filled), circles, values, legend,
// description, the highlighted value with its marker, and reports taps on values to its listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {
    protected LineData mData;
    protected Highlight[] mIndicesToHighlight;
    protected MarkerView mMarker;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mDrawBorders;
    private boolean mScaleEnabled = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final float mDensity;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** This chart does not zoom; the flag is kept for callers that read it. */
    public void setScaleEnabled(boolean enabled) {
        // In MPAndroidChart this flag turns pinch and double-tap zoom on or off.
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Highlights h (null clears) and, if asked, tells the listener. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : entryFor(h);
        mIndicesToHighlight = e == null ? null : new Highlight[]{h};
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    public Entry entryFor(Highlight h) {
        if (mData == null || h.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        for (Entry e : mData.getDataSetByIndex(h.getDataSetIndex()).getValues()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    /** Where the highlighted value is drawn, as {x, y} in pixels. */
    public float[] getMarkerPosition(Highlight h) {
        return new float[]{h.getDrawX(), h.getDrawY()};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return false;
        }
        // Only lifting the finger is handled here. It highlights the nearest value, or clears the
        // highlight when the tap hits the same x in the same set. MPAndroidChart also highlights
        // while dragging, and it pans and zooms; this stub does none of that.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = highlightAt(event.getX());
            Highlight last = valuesToHighlight() ? mIndicesToHighlight[0] : null;
            if (h == null || (last != null && last.getX() == h.getX()
                    && last.getDataSetIndex() == h.getDataSetIndex())) {
                highlightValue(null, true);
            } else {
                highlightValue(h, true);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The value nearest to the touched x, looked for over all data sets. */
    private Highlight highlightAt(float touchX) {
        computeRanges();
        Highlight best = null;
        float bestDistance = 500 * mDensity;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                // Only horizontal distance counts, and on a tie at the same x the first set wins,
                // so the touch height never chooses between lines. MPAndroidChart's highlighter
                // also weighs the touch y among the closest values.
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDraw(px(e.getX()), py(e.getY()));
                }
            }
        }
        return best;
    }

    private void computeRanges() {
        float dataXMin = mData.getXMin(), dataXMax = mData.getXMax();
        float dataYMin = mData.getYMin(), dataYMax = mData.getYMax();
        mXMin = mXAxis.getAxisMinimum(dataXMin);
        mXMax = Math.max(mXAxis.getAxisMaximum(dataXMax), mXMin + 1);
        float space = (dataYMax - dataYMin) * 0.1f;
        mYMin = mAxisLeft.getAxisMinimum(dataYMin - space);
        mYMax = Math.max(mAxisLeft.getAxisMaximum(dataYMax + space), mYMin + 1);
        float labelHeight = textSize(mXAxis.getTextSize()) * 1.5f;
        float legendHeight = mLegend.isEnabled() ? textSize(mLegend.getTextSize()) * 1.8f : 0;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float left = mAxisLeft.isEnabled() ? textSize(mAxisLeft.getTextSize()) * 3 : 10 * mDensity;
        // Room is kept for the right axis, but drawAxes draws only the left axis, and every set is
        // scaled by the left axis's range. MPAndroidChart gives right-axis sets their own range
        // and draws that axis's labels and grid.
        float right = mAxisRight.isEnabled() ? textSize(mAxisRight.getTextSize()) * 3 : 10 * mDensity;
        mContent.set(getPaddingLeft() + left,
                getPaddingTop() + 10 * mDensity + (xLabels && top ? labelHeight : 0),
                getWidth() - getPaddingRight() - right,
                getHeight() - getPaddingBottom() - legendHeight - (xLabels && bottom ? labelHeight : 0));
    }

    private float textSize(float dp) {
        return dp * mDensity;
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0 || mData.getXMin() > mData.getXMax()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(textSize(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        computeRanges();
        drawAxes(canvas);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlights(canvas);
        drawMarkers(canvas);
        drawLegendAndDescription(canvas);
    }

    private void drawAxes(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        if (mDrawBorders) {
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        if (mAxisLeft.isEnabled()) {
            float step = (mYMax - mYMin) / 5;
            for (int i = 0; i <= 5; i++) {
                float y = py(mYMin + i * step);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.GRAY);
                    mPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    text(canvas, mAxisLeft.getFormattedLabel(mYMin + i * step), mContent.left - 4 * mDensity, y,
                            mAxisLeft.getTextColor(), mAxisLeft.getTextSize(), Paint.Align.RIGHT);
                }
            }
        }
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? mContent.top : mContent.bottom;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
        }
        float granularity = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1;
        float labelY = top ? mContent.top - 4 * mDensity : mContent.bottom + textSize(mXAxis.getTextSize()) * 1.2f;
        // This draws one label and grid line per granularity step across the whole range, so a
        // wide range gives many labels. MPAndroidChart spaces about six labels by default and uses
        // granularity only as the smallest step.
        for (float x = (float) Math.ceil(mXMin / granularity) * granularity; x <= mXMax; x += granularity) {
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(px(x), mContent.top, px(x), mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                text(canvas, mXAxis.getFormattedLabel(x), px(x), labelY, mXAxis.getTextColor(),
                        mXAxis.getTextSize(), Paint.Align.CENTER);
            }
        }
    }

    private void text(Canvas canvas, String text, float x, float y, int color, float sizeDp, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(textSize(sizeDp));
        mPaint.setTextAlign(align);
        canvas.drawText(text, x, y, mPaint);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path path = new Path();
        Entry prev = values.get(0);
        path.moveTo(px(prev.getX()), py(prev.getY()));
        for (int i = 1; i < values.size(); i++) {
            Entry e = values.get(i);
            float x0 = px(prev.getX()), y0 = py(prev.getY()), x1 = px(e.getX()), y1 = py(e.getY());
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(x1, y0);
                    path.lineTo(x1, y1);
                    break;
                // Both bezier modes put their control points at the horizontal midpoint.
                // MPAndroidChart shapes CUBIC_BEZIER with its cubic intensity from the
                // neighbouring points, so those curves look different from the library's.
                case CUBIC_BEZIER:
                case HORIZONTAL_BEZIER:
                    float mid = (x0 + x1) / 2;
                    path.cubicTo(mid, y0, mid, y1, x1, y1);
                    break;
                default:
                    path.lineTo(x1, y1);
                    break;
            }
            prev = e;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // The fill always closes at the bottom of the content area. MPAndroidChart's default
            // fill stops at zero when a set has both positive and negative values.
            fill.lineTo(px(prev.getX()), mContent.bottom);
            fill.lineTo(px(values.get(0).getX()), mContent.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        canvas.drawPath(path, mPaint);
        for (Entry e : values) {
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                // Circles are solid in the line colour, while MPAndroidChart by default leaves a
                // white hole in each one.
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * mDensity, mPaint);
            }
            if (mData.isDrawValuesEnabled()) {
                String label = e.getY() == (int) e.getY() ? String.valueOf((int) e.getY()) : String.valueOf(e.getY());
                text(canvas, label, px(e.getX()), py(e.getY()) - 6 * mDensity, set.getColor(),
                        mData.getValueTextSize(), Paint.Align.CENTER);
            }
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            float x = px(h.getX()), y = py(h.getY());
            h.setDraw(x, y);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getHighLightColor());
            mPaint.setStrokeWidth(set.getHighlightLineWidth() * mDensity);
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    /** Draws the marker at each highlighted value. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = entryFor(h);
            if (e != null) {
                float[] pos = getMarkerPosition(h);
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float baseline = getHeight() - getPaddingBottom() - 4 * mDensity;
        if (mLegend.isEnabled()) {
            float x = getPaddingLeft() + 4 * mDensity;
            float size = textSize(mLegend.getTextSize());
            for (LineDataSet set : mData.getDataSets()) {
                if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                        canvas.drawCircle(x + size / 2, baseline - size / 3, size / 2, mPaint);
                    } else {
                        canvas.drawRect(x, baseline - size * 0.8f, x + size, baseline, mPaint);
                    }
                    x += size * 1.5f;
                }
                text(canvas, set.getLabel(), x, baseline, mLegend.getTextColor(), mLegend.getTextSize(),
                        Paint.Align.LEFT);
                x += mPaint.measureText(set.getLabel()) + size;
            }
        }
        if (mDescription != null && mDescription.isEnabled()) {
            text(canvas, mDescription.getText(), getWidth() - getPaddingRight() - 4 * mDensity, baseline,
                    mDescription.getTextColor(), mDescription.getTextSize(), Paint.Align.RIGHT);
        }
    }
}
