package com.valrimex.city.utils;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.health.chart.MyLineChart;

/**
 * Holds the line chart (id chartP) of a health data view; ChartUtils_ViewBinding binds it.
 */
public class ChartUtils {
    @BindView(R.id.chartP)
    MyLineChart mLineChart;
}
