/*
 * Blood oxygen screen: onCreateView calls init, which sets a fixed result message and draws a
 * seven-point line chart from random readings. init uses mTvRslt and mLineChart, so
 * BloodOxygenFragment_ViewBinding must have filled them first. The line style, axes, legend and
 * description are set up first, then createMakerView installs the markers, and only then is the
 * data attached and the chart redrawn.
 */
package com.valrimex.city.health.fragment;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;
import com.valrimex.city.health.chart.DetailsMarkerView;
import com.valrimex.city.health.chart.MyLineChart;
import com.valrimex.city.health.chart.PositionMarker;
import com.valrimex.city.health.chart.RoundMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 我的血氧fragment
 */

public class BloodOxygenFragment extends BaseFragment {

    @BindView(R.id.tv_check_rslt_txt)
    TextView mTvRslt;
    @BindView(R.id.chartP)
    MyLineChart mLineChart;

    /**
     * 创建View 并且初始化组件
     */
    @Override
    public void onCreateView() {
        init();
    }

    /**
     * 加载布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_bloodoxygen;
    }

    //检测结果
    private void init() {
        // Fixed text; it does not depend on the readings generated below.
        mTvRslt.setText("您好张先生，您的血氧指标正常，保持的非常好，继续保持关注血氧情况。");

        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each reading is 94 plus nextInt(6), so it falls in 94–99; nextInt returning 3 gives
            // 97. The loop index is the x value, so the points sit at x 0 to 6.
            values.add(new Entry(i, new Random().nextInt(6) + 94));
        }

        LineDataSet lineDataSet = new LineDataSet(values, "Label");

        lineDataSet.setDrawCircles(false);

        lineDataSet.setColor(Color.parseColor("#00B5EA"));
        lineDataSet.setHighLightColor(Color.parseColor("#7d7d7d"));
        lineDataSet.setLineWidth(3f);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setCircleRadius(2f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(Color.parseColor("#00e0fd"));
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Zoom is off on both axes, so the view keeps the ranges set below.
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawBorders(false);


        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(false);

        // This reads lineDataSet.getYMax() after the seven entries exist. The value changes on every run
        // because the entries are random.
        rightAxis.setAxisMaximum(2 * lineDataSet.getYMax());

        // The data set plots against the left axis by default, so 50–120 sets the vertical scale;
        // a reading of 97 sits at (97−50)/70 ≈ 0.67 of the height.
        leftAxis.setAxisMaximum(120f);
        leftAxis.setAxisMinimum(50f);


        Log.i("2018", "dataSet.getYMax() * 2:>>>>>>>>>>>>> " + 2 * lineDataSet.getYMax());


        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11.0f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x positions, matching the integer entry indexes that
        // the formatter looks up.
        xAxis.setGranularity(1f);

        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Labels run from "1日" to "12日"; the formatter maps index 0 to "1日", so the points at
            // x 0–6 show "1日" to "7日".
            xValues.add(String.valueOf(i + 1).concat("日"));
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xValues);

        xAxis.setValueFormatter(formatter);

        Legend mLegend = mLineChart.getLegend();
        mLegend.setForm(Legend.LegendForm.NONE);
        mLegend.setTextColor(Color.WHITE);

        //监听图形点击
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        com.github.mikephil.charting.components.Description mDescription = new com.github.mikephil.charting.components.Description();
        mDescription.setEnabled(false);
        mLineChart.setDescription(mDescription);

        // Markers go in before setData so they are in place for the first draw.
        createMakerView();

        LineData lineData = new LineData(lineDataSet);
        lineData.setDrawValues(true);
        lineData.setValueTextSize(10f);

        mLineChart.setData(lineData);
        // setData recomputes the axis ranges from the entries; invalidate then requests a redraw.
        mLineChart.invalidate();


    }

    /**
     * Builds the three markers with App.mInst as context and hands each one to the chart;
     * setChartView gives the details marker the chart it is drawn over.
     */
    public void createMakerView() {
        DetailsMarkerView mv = new DetailsMarkerView(App.mInst);
        mv.setChartView(mLineChart);
        mLineChart.setDetailsMarkerView(mv);
        mLineChart.setPositionMarker(new PositionMarker(App.mInst));
        mLineChart.setRoundMarker(new RoundMarker(App.mInst));

    }
}
