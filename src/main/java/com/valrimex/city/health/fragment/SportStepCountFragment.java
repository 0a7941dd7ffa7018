/*
 * Builds a step-count screen from random figures: a headline total and a seven-point curve drawn
 * on a line chart. onCreateView calls init. init fills the labels, generates the series, styles
 * the series and axes, and attaches a selection listener that only logs. It then adds the markers,
 * and only after that hands the data to the chart and redraws it. Nothing is read from sensors or
 * storage, so every run of init shows new numbers.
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

public class SportStepCountFragment extends BaseFragment {

    /**
     * These views are injected by ButterKnife from the layout that getLayoutId names, and they
     * must be bound before init touches them.
     */
    @BindView(R.id.chartP)
    MyLineChart mLineChart;

    @BindView(R.id.tv_check_rslt_txt)
    TextView mTvRsltTxt;
    @BindView(R.id.tv_type)
    TextView mTvType;

    @BindView(R.id.health_sport_show)
    TextView health_sport_show;

    @Override
    public void onCreateView() {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_sport;
    }

    private void init() {
        mTvRsltTxt.setText("请及时检测，以及时获得您的身体健康状况。");
        mTvType.setText("步数");

        // Math.random() lies in [0,1), so the total falls in 3000..5999; for example 0.42 gives
        // 3000 + 1260 = 4260 after the int cast.
        int randomAmount = (int) (Math.random() * 3000 + 3000);
        health_sport_show.setText(String.valueOf(randomAmount));
        List<Entry> mData = new ArrayList<>();

        // Seven points at x = 0..6, each with y = nextInt(5000) + 3000, which is 3000..7999.
        for (int i = 0; i < 7; i++) {
            mData.add(new Entry(i, new Random().nextInt(5000) + 3000));
        }
        LineDataSet set = new LineDataSet(mData, "Label");
        // 禁用 只有一个点时 显示 为圆点
        set.setDrawCircles(false);
        //chart的高亮的Line的颜色
        set.setColor(Color.parseColor("#00B5EA"));
        //高亮的Line的颜色
        set.setHighLightColor(Color.parseColor("#7d7d7d"));
        //设置lineChart的折线的宽度
        set.setLineWidth(3f);
        // The 1f highlight line stays thin next to the 3f series line.
        set.setHighlightLineWidth(1f);
        //模式为HORIZONTAL_BEZIER时的Line的圆滑度，值越大Line越圆滑
        set.setCircleRadius(1f);
        //设置小圆点效果
        set.setDrawFilled(true);
        //值颜色
        set.setFillColor(Color.parseColor("#00e0fd"));
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Zoom gestures are off, so all seven points keep their fitted scale.
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawBorders(false);
        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisRight.setEnabled(false);//右侧的y轴坐标
        YAxis yAxisLef = mLineChart.getAxisLeft();
        yAxisLef.setEnabled(false);//左侧的y轴坐标
        // The maximum is twice the highest point, for example 7500 gives 15000, and the log line
        // below prints that value.
        yAxisRight.setAxisMaximum(set.getYMax() * 2);
        // The fixed range 3000..8500 covers every generated y (3000..7999) with 500 of room above.
        // Although hidden, the left axis still sets the series' vertical scale.
        yAxisLef.setAxisMaximum(8500f);
        yAxisLef.setAxisMinimum(3000f);
        Log.i("2018", "dataSet.getYMax() * 2:>>>>>>>>>>>>> " + set.getYMax() * 2);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11f);
        // Starting at 0 puts the first point, index 0, on the left edge.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole indices, so the index formatter never repeats a
        // label at fractional positions.
        xAxis.setGranularity(1f);
        List<String> xData = new ArrayList<>();
        // Twelve labels, "1日" to "12日", are built. IndexAxisValueFormatter maps index i to
        // xData[i], so only "1日" to "7日" match points.
        for (int i = 0; i < 12; i++) {
            xData.add(String.valueOf(i + 1).concat("日"));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xData));

        Legend legend = mLineChart.getLegend();
        // With form NONE no colour key is drawn beside the legend text.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);
        //图表的标准-图例

        // 触, 点击事件的监听
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Selecting a point or clearing the selection only writes the Entry and Highlight to
            // the log.
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                Log.i("2018", "e() * 2:>>>>>>>>>>>>> " + e);
                Log.i("2018", "h() * 2:>>>>>>>>>>>>> " + h);
            }
            @Override
            public void onNothingSelected() {
                Log.i("2018", "onNothingSelected* 2:>>>>>>>>>>>>> ");
            }
        });

        //禁用右下角的描述标准
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
        //自定义MarkView
        createMakerView();
        //显示默认图表数据系列
        LineData lineData = new LineData(set);
        lineData.setDrawValues(true);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
    }

    /**
     * Creates three markers with the application context App.mInst and installs them through
     * MyLineChart's own setters.
     */
    public void createMakerView() {
        //详情窗口markview
        DetailsMarkerView markView = new DetailsMarkerView(App.mInst);
        // The details marker is linked to mLineChart before the chart receives it.
        markView.setChartView(mLineChart);
        Log.i("2018", "createMakerView* 2:>>>>>>>>>>>>> ");

        mLineChart.setDetailsMarkerView(markView);
        mLineChart.setPositionMarker(new PositionMarker(App.mInst));
        mLineChart.setRoundMarker(new RoundMarker(App.mInst));
    }


}
