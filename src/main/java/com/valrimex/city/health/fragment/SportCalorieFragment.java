/*
 * Calorie exercise screen: init writes a fixed warning, the unit label and a shown total of 65,
 * then draws a seven-point smoothed line chart from random values. The setup matches the other
 * health charts except for a 30–90 vertical range, bare number x labels and a selection listener
 * that logs the tapped entry. Styling, axes and markers come first; setData and invalidate come
 * last.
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
 * 我的运动卡路里
 */
public class SportCalorieFragment extends BaseFragment {

    @BindView(R.id.tv_check_rslt_txt)
    TextView mTvRsltTxt;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.chartP)
    MyLineChart mLineChart;
    @BindView(R.id.health_sport_show)
    TextView health_sport_show;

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
        return R.layout.fragment_health_sport;
    }

    //检测结果
    private void init() {


        mTvRsltTxt.setText("请注意，卡路里消耗太多，请尽快补充营养，以免机体免疫功能受到损害，影响健康。");
        mTvType.setText("卡路里");
        // The total is the fixed string "65", not a value computed from the chart entries.
        health_sport_show.setText("65");

        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Values are 50 plus nextInt(30), so they fall in 50–79; nextInt returning 12 gives
            // 62, placed at x equal to the loop index 0–6.
            values.add(new Entry(i, new Random().nextInt(30) + 50));
        }

        LineDataSet lineDataSet = new LineDataSet(values, "Label");
        lineDataSet.setDrawCircles(false);

        lineDataSet.setColor(Color.parseColor("#00B5EA"));
        lineDataSet.setHighLightColor(Color.parseColor("#7d7d7d"));
        lineDataSet.setLineWidth(3f);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(Color.parseColor("#00e0fd"));

        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Zoom is off on both axes, so the configured ranges stay in view.
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawBorders(false);


        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(false);

        // The value comes from lineDataSet.getYMax() on this run's random entries, so it must come after
        // the data set is built.
        rightAxis.setAxisMaximum(2 * lineDataSet.getYMax());

        // The data set uses the left axis by default, so 30–90 sets the vertical scale; a value of
        // 60 sits halfway, since (60−30)/60 = 0.5.
        leftAxis.setAxisMaximum(90f);
        leftAxis.setAxisMinimum(30f);


        Log.i("2018", "dataSet.getYMax() * 2:>>>>>>>>>>>>> " + 2 * lineDataSet.getYMax());


        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(12.0f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x positions, matching the integer entry indexes.
        xAxis.setGranularity(1f);


        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // concat("") adds nothing, so the labels are "1" to "12"; index 0 shows "1" and the
            // last point, at x 6, shows "7".
            xValues.add(String.valueOf(i + 1).concat(""));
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
                // Logs the selected entry and its highlight; no view changes on selection.
                Log.i("2018", "e() * 2:>>>>>>>>>>>>> " + e);
                Log.i("2018", "h() * 2:>>>>>>>>>>>>> " + h);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        com.github.mikephil.charting.components.Description mDescription = new com.github.mikephil.charting.components.Description();
        mDescription.setEnabled(false);
        mLineChart.setDescription(mDescription);

        // Markers are set before the data so they exist for the first draw.
        createMakerView();


        LineData lineData = new LineData(lineDataSet);
        // Prints each point's value above it at text size 10.
        lineData.setDrawValues(true);
        lineData.setValueTextSize(10f);

        mLineChart.setData(lineData);
        // setData recomputes the ranges from the entries; invalidate requests the redraw.
        mLineChart.invalidate();


    }

    /**
     * Creates the details, position and round markers with App.mInst as context and passes them to
     * the chart; setChartView ties the details marker to the chart it draws over.
     */
    public void createMakerView() {
        DetailsMarkerView mv = new DetailsMarkerView(App.mInst);
        mv.setChartView(mLineChart);
        Log.i("2018", "createMakerView* 2:>>>>>>>>>>>>> ");
        mLineChart.setDetailsMarkerView(mv);
        mLineChart.setPositionMarker(new PositionMarker(App.mInst));
        mLineChart.setRoundMarker(new RoundMarker(App.mInst));

    }
}
