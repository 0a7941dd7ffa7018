/*
 * Replaces the chart's marker drawing with a three-layer stack built per highlighted entry. The
 * screen hands in the three markers through the setters; drawMarkers then, for each highlight,
 * refreshes every marker with the entry and draws them at anchors derived from the point's screen
 * position and the markers' heights.
 */
package com.valrimex.city.health.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Line chart whose selected point gets three markers: a round one on the point, the position
 * marker just above it and the details bubble above that. Nothing is drawn until all three are set.
 */
public class MyLineChart extends LineChart {
    private DetailsMarkerView mDetailsMarkerView;
    private PositionMarker mPositionMarker;
    private RoundMarker mRoundMarker;

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDetailsMarkerView(DetailsMarkerView detailsMarkerView) {
        mDetailsMarkerView = detailsMarkerView;
    }

    public void setPositionMarker(PositionMarker positionMarker) {
        mPositionMarker = positionMarker;
    }

    public void setRoundMarker(RoundMarker roundMarker) {
        mRoundMarker = roundMarker;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Also stops when there is no highlight to show.
        if (mDetailsMarkerView == null || mPositionMarker == null || mRoundMarker == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            // A highlight can point to an entry that is no longer in the data; such a highlight is
            // skipped.
            Entry e = entryFor(highlight);
            if (e == null) {
                continue;
            }
            // pos holds the point's x and y on the canvas.
            float[] pos = getMarkerPosition(highlight);
            mRoundMarker.refreshContent(e, highlight);
            // Anchors stack upward from the point: with the point at y 300, a round marker 20 high
            // and a position marker 40 high, the round marker gets 310, the position marker 290
            // and the bubble 250.
            mRoundMarker.draw(canvas, pos[0], pos[1] + mRoundMarker.getHeight() / 2f);
            mPositionMarker.refreshContent(e, highlight);
            mPositionMarker.draw(canvas, pos[0], pos[1] - mRoundMarker.getHeight() / 2f);
            // The bubble is refreshed right before drawing so its text matches this entry.
            mDetailsMarkerView.refreshContent(e, highlight);
            mDetailsMarkerView.draw(canvas, pos[0],
                    pos[1] - mRoundMarker.getHeight() / 2f - mPositionMarker.getHeight());
        }
    }
}
