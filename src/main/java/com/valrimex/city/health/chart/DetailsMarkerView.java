package com.valrimex.city.health.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.valrimex.city.R;

/**
 * Bubble above the selected point of a MyLineChart: the value, and below it the x label the
 * chart's x axis gives that point (e.g. "3日").
 */
public class DetailsMarkerView extends MarkerView {
    private TextView tvChart1;
    private TextView tvChartMonth;

    public DetailsMarkerView(Context context) {
        super(context, R.layout.item_chart_des_marker_item_3);
        tvChart1 = findViewById(R.id.tv_chart_1);
        tvChartMonth = findViewById(R.id.tv_chart_month);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float y = e.getY();
        tvChart1.setText(y == (int) y ? String.valueOf((int) y) : String.valueOf(y));
        tvChartMonth.setText(getChartView() == null ? "" : getChartView().getXAxis().getFormattedLabel(e.getX()));
        super.refreshContent(e, highlight);
    }
}
