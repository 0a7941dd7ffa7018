/*
 * Shows a blood pressure screen with a fixed result message and a line chart of seven random
 * sample points. init fills in the text and builds and styles the data set. It then hides both Y
 * axes, labels the X axis by day and disables the chart description. Next it attaches the marker
 * views through createMakerView, and only then sets the data and redraws. The chart is looked up
 * by id rather than bound by annotation like mTvRslt.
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

public class BloodPressureActivity extends BaseActivity {
    @BindView(R.id.tv_check_rslt_txt)
    TextView mTvRslt;
    /**
     * Not annotated, so it stays null until init assigns it with findViewById.
     */
    MyLineChart mLineChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("血压");
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_blood_pressure;
    }

    private void init() {
        mTvRslt.setText("您好张先生，您没有对血压进行检测，请及时对血压进行检测，了解身体健康情况。");
        mLineChart = (MyLineChart) findViewById(R.id.chartP);

        List<Entry> entries = new ArrayList<>();
        // Seven points at x = 0 to 6. nextInt(50) + 80 gives whole values from 80 to 129, so a
        // draw of 17 plots y = 97.
        for (int i = 0; i < 7; i++) {
            entries.add(new Entry(i, new Random().nextInt(50) + 80));
        }

        LineDataSet dataSet = new LineDataSet(entries, "Label");//创建LineDataSet

        dataSet.setDrawCircles(false);//不显示坐标点的小圆点
        dataSet.setColor(Color.parseColor("#00B5EA"));
        dataSet.setHighLightColor(Color.parseColor("#7d7d7d"));//折线图上某一点被点击时，该点所在的横向，纵向直线的颜色
        dataSet.setLineWidth(3f);        //折线宽度
        dataSet.setHighlightLineWidth(1f);
        dataSet.setCircleRadius(2f);//设置实心圆点的大小
        // The area under the line is filled with the fill color set next.
        dataSet.setDrawFilled(true);

        dataSet.setFillColor(Color.parseColor("#00e0fd"));

        // Horizontal Bezier mode smooths the line between points.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线型


        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawBorders(false);        //设置是否显示图表的边框  false
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(false);


        rightAxis.setAxisMaximum(dataSet.getYMax() * 2);

        // The left axis is hidden but still fixes the Y range. A range of 50 to 150 leaves room
        // above and below the 80 to 129 samples.
        leftAxis.setAxisMaximum(150f);
        leftAxis.setAxisMinimum(50f);


        Log.i("2018", "dataSet.getYMax() * 2:>>>>>>>>>>>>> " + dataSet.getYMax() * 2);
        //X轴：
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps X labels on whole steps, so each label maps to one data index.
        xAxis.setGranularity(1f);
        List<String> list = new ArrayList<>();
        // Twelve day labels for indices 0 to 11. IndexAxisValueFormatter turns x = 0 into the
        // first label "1日" and x = 6 into "7日", so the seven points use only the first seven
        // labels.
        for (int i = 0; i < 12; i++) {
            list.add(String.valueOf(i + 1).concat("日"));
        }
        IndexAxisValueFormatter myFormatter = new IndexAxisValueFormatter(list);
        xAxis.setValueFormatter(myFormatter);

        Legend legend = mLineChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);//图例显示形式, 默认为圆点，设置不显示
        // The legend draws no shape next to its entry, and its text is white.
        legend.setTextColor(0xFFFFFFFF);

        // Both callbacks are empty, so selecting a point changes nothing on screen beyond the
        // chart's own highlight.
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
        createMakerView();

        LineData lineData = new LineData(dataSet);
        // Draws each point's value as a label, with 10dp text.
        lineData.setDrawValues(true);
        lineData.setValueTextSize(10f);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
    }


    /**
     * Builds a DetailsMarkerView tied to this chart and hands it to MyLineChart together with a
     * position marker and a round marker. All three use this activity as their context.
     */
    public void createMakerView() {
        DetailsMarkerView mMarkerView = new DetailsMarkerView(this);
        mMarkerView.setChartView(mLineChart);
        mLineChart.setDetailsMarkerView(mMarkerView);
        mLineChart.setPositionMarker(new PositionMarker(this));
        mLineChart.setRoundMarker(new RoundMarker(this));
    }


}
