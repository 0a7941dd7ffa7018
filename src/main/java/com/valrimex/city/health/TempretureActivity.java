/*
 * Shows a body temperature screen with a fixed result text and a seven-point line chart of random
 * values. onCreate runs the base setup, sets the title, then calls init, which uses the view
 * fields bound from the layout that getActivityLayoutId names. init builds and styles the data
 * set, then configures the axes, day labels, legend, an empty tap listener and the description. It
 * installs markers through createMakerView and attaches the data last, before requesting a redraw.
 */
package com.valrimex.city.health;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.health.chart.DetailsMarkerView;
import com.valrimex.city.health.chart.MyLineChart;
import com.valrimex.city.health.chart.PositionMarker;
import com.valrimex.city.health.chart.RoundMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 体温
 */
public class TempretureActivity extends BaseActivity {
    @BindView(R.id.tv_check_rslt_txt)
    TextView mTvRslt;

    @BindView(R.id.chartP)
    MyLineChart mLineChart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("体温");
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_tempreture;
    }

    private void init() {
        mTvRslt.setText("您好张先生，您没有对体温进行检测，请及时对体温进行检测，了解身体健康情况。");

        List<Entry> entrys = new ArrayList<>();
        // Seven points at x = 0..6; nextInt(6) returns 0..5, so each y is 34..39 (0 gives 34, 5
        // gives 39).
        for (int i = 0; i < 7; i++){
            entrys.add(new Entry(i, new Random().nextInt(6) + 34));
        }

        LineDataSet dataSets = new LineDataSet(entrys,"Label");
        // 是否绘制折线上的圆点
        dataSets.setDrawCircles(false);
        // 折线颜色
        dataSets.setColor(Color.parseColor("#00B5EA"));
        //折线上的文字颜色
        dataSets.setHighLightColor(Color.parseColor("#7d7d7d"));
        // 宽度
        dataSets. setLineWidth(3.0f);
        dataSets.setHighlightLineWidth(1.0f);
        // 折线上圆点的半径
        dataSets.setCircleRadius(2.0f);
        // 是否绘制数值
        dataSets.setDrawFilled(true);
        // 数值颜色
        dataSets.setFillColor(Color.parseColor("#00e0fd"));
        // 贝塞尔曲线
        dataSets.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        mLineChart.setScaleEnabled(false);

        mLineChart.setDrawBorders(false);

        YAxis rightYAsix = mLineChart.getAxisRight();
        //右侧Y轴不显示数字
        rightYAsix.setEnabled(false);

        YAxis yAxis = mLineChart.getAxisLeft();
        //左侧Y轴不显示数字
        yAxis.setEnabled(false);
        // The right axis maximum is twice the largest value, for example 39 gives 78; the same
        // number is logged below.
        rightYAsix.setAxisMaximum(dataSets.getYMax() * 2);
        // The left axis is pinned to 20..40, so every value 34..39 sits in the upper part of the
        // chart with room below 40.
        yAxis.setAxisMaximum(40f);
        yAxis.setAxisMinimum(20f);
        Log.i("2018", "dataSet.getYMax() * 2:>>>>>>>>>>>>> " + dataSets.getYMax() * 2);

        XAxis xAxis = this.mLineChart.getXAxis();
        // x轴值颜色
        xAxis.setTextColor(Color.parseColor("#333333"));
        // x轴值大小
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(true);

        // 隐藏绘图区域边框
        xAxis.setDrawAxisLine(true);
        // 隐藏x轴上刻度线
        xAxis.setDrawLabels(true);
        // x轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴每格之间的间隔
        xAxis.setGranularity(1f);

        List<String> labels = new ArrayList<>();


        // Builds "1日" through "12日"; the index formatter shows label i at x = i, so the points at
        // x 0..6 read "1日" to "7日".
        for (int i = 0; i < 12; i++) {
            labels.add(String.valueOf(i + 1).concat("日"));
        }
        // 设置X轴标值
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        Legend legend = mLineChart.getLegend();
        // 设置坐标系描述的样式
        legend.setForm(Legend.LegendForm.NONE);
        //不显示  左下角 文本
        legend.setTextColor(Color.WHITE);

        // Taps and clearing the selection are both ignored; the listener has empty bodies.
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            //点折线图上的点　触发
            public void onValueSelected(Entry e, Highlight h) {
            }
            @Override
            public void onNothingSelected() {
            }

        });

        // A disabled description replaces the chart's default description text, so none is drawn.
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        createMakerView();

        // Value labels are drawn at each point in size 10 text; invalidate requests a redraw with
        // the new data.
        LineData data = new LineData(dataSets);
        data.setDrawValues(true);
        data.setValueTextSize(10f);
        mLineChart.setData(data);
        mLineChart.invalidate();
    }

    /**
     * Builds the detail, position and round markers with this activity as their context and hands
     * them to the custom chart. The detail marker is tied to the chart view before it is
     * installed.
     */
    public void createMakerView() {
        DetailsMarkerView detailsMarkerView = new DetailsMarkerView(this);
        detailsMarkerView.setChartView(mLineChart);

        mLineChart.setDetailsMarkerView(detailsMarkerView);

        mLineChart.setPositionMarker(new PositionMarker(this));
        mLineChart.setRoundMarker(new RoundMarker(this));
    }

}
