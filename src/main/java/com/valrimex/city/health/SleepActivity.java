/*
 * Shows a sleep screen with a fixed result text, a fixed duration label and a seven-point line
 * chart of random values. onCreate calls the base setup, sets the title, then runs init, which
 * reads the view fields bound from the layout that getActivityLayoutId names. init builds and
 * styles the data set first. It then configures the chart's axes, x labels, legend, tap listener
 * and description, and installs the marker views through createMakerView. It attaches the data and
 * requests a redraw last, so the chart draws once with every setting in place.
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
import com.valrimex.city.App;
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
 * 睡眠
 */
public class SleepActivity extends BaseActivity {
    /**
     * Filled from layout view ids by the matching binder class; null until binding and again after
     * unbind.
     */
    @BindView(R.id.tv_check_rslt_txt)
    TextView mTvRslt;
    @BindView(R.id.sleep_data)
    TextView sleep_data;

    @BindView(R.id.chartP)
    MyLineChart mLineChart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("睡眠");
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_sleep;
    }

    private void init() {
        mTvRslt.setText("您好张先生，您没有对睡眠进行检测，无法检测您睡眠情况，请及时对睡眠进行检测，以及时了解身体健康情况。");
        sleep_data.setText("9h15min");
        List<Entry> entrys = new ArrayList<>();
        // Seven points at x = 0..6; nextInt(22) returns 0..21, so each y is 1..22 (0 gives 1, 21
        // gives 22). A new Random is created for each point.
        for (int i = 0; i < 7; i++){
            entrys.add(new Entry(i, new Random().nextInt(22) + 1));
        }

        // One styled data set holds all seven points; its maximum y is read below for the right
        // axis.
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
        dataSets.setCircleRadius(1.0f);
        // 是否绘制数值
        dataSets.setDrawFilled(true);
        // 数值颜色
        dataSets.setFillColor(Color.parseColor("#00e0fd"));
        // 贝塞尔曲线
        dataSets.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Scaling is turned off, so pinch and double-tap zoom don't change the fixed axis ranges
        // set below.
        mLineChart.setScaleEnabled(false);

        mLineChart.setDrawBorders(false);

        YAxis rightYAsix = mLineChart.getAxisRight();
        //右侧Y轴不显示数字
        rightYAsix.setEnabled(false);

        YAxis yAxis = mLineChart.getAxisLeft();
        //左侧Y轴不显示数字
        yAxis.setEnabled(false);
        // The right axis maximum is twice the largest random value, for example 22 gives 44; the
        // same number is logged below.
        rightYAsix.setAxisMaximum(dataSets.getYMax()*2);
        // The left axis is pinned to 1..25, which covers every possible value 1..22 with room
        // above the highest point.
        yAxis.setAxisMaximum(25f);
        yAxis.setAxisMinimum(1f);
        Log.i("2018", "dataSet.getYMax() * 2:>>>>>>>>>>>>> " + dataSets.getYMax() * 2);

        XAxis xAxis = this.mLineChart.getXAxis();
        // x轴值颜色
        xAxis.setTextColor(Color.parseColor("#333333"));
        // x轴值大小
        xAxis.setTextSize(12f);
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


        // Builds "1" through "12"; concat("") returns the same text. The seven points at x 0..6
        // get labels "1" to "7".
        for (int i = 0; i < 12; i++) {
            labels.add(String.valueOf(i + 1).concat(""));
        }
        // 设置X轴标值
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        Legend legend = mLineChart.getLegend();
        // 设置坐标系描述的样式
        legend.setForm(Legend.LegendForm.NONE);
        //不显示  左下角 文本
        legend.setTextColor(Color.WHITE);

        // Tapping a point logs the selected entry and its highlight; clearing the selection does
        // nothing.
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            //点折线图上的点　触发
            public void onValueSelected(Entry e, Highlight h) {
                Log.i("2018", "e() * 2:>>>>>>>>>>>>> " + e);
                Log.i("2018", "h() * 2:>>>>>>>>>>>>> " + h);
            }
            @Override
            public void onNothingSelected() {
            }

        });

        // A disabled description replaces the chart's default description text, so none is drawn.
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        // Markers are installed before setData, so the first draw already has them.
        createMakerView();

        // Value labels are drawn above each point in size 10 text; invalidate requests a redraw
        // with the new data.
        LineData data = new LineData(dataSets);
        data.setDrawValues(true);
        data.setValueTextSize(10f);
        mLineChart.setData(data);
        mLineChart.invalidate();
    }
    /**
     * Builds the detail, position and round markers on the application context held in App.mInst,
     * and hands them to the custom chart. The detail marker is tied to the chart view before it is
     * installed.
     */
    public void createMakerView() {
        DetailsMarkerView detailsMarkerView = new DetailsMarkerView(App.mInst);
        detailsMarkerView.setChartView(mLineChart);

        Log.i("2018", "createMakerView* 2:>>>>>>>>>>>>> ");

        mLineChart.setDetailsMarkerView(detailsMarkerView);

        mLineChart.setPositionMarker(new PositionMarker(App.mInst));
        mLineChart.setRoundMarker(new RoundMarker(App.mInst));
    }
}
