package com.valrimex.city.health.fragment;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import c.c.a.a.b.g;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.j;
import com.github.mikephil.charting.listener.c_2;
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
        // Runs init() from onCreateView, so the bound views must already be set.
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
        // The result text is fixed and does not depend on the chart values.
        mTvRslt.setText("您好张先生，您的血氧指标正常，保持的非常好，继续保持关注血氧情况。");

        // Seven points at x = 0..6, each a fresh random whole number from 94 to 99 (nextInt(6)
        // gives 0..5, plus 94).
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            values.add(new Entry(i, new Random().nextInt(6) + 94));
        }

        // All styling calls below go to this one data set before it is wrapped in chart data.
        LineDataSet lineDataSet = new LineDataSet(values, "Label");

        lineDataSet.c(false);

        lineDataSet.e(Color.parseColor("#00B5EA"));
        lineDataSet.g(Color.parseColor("#7d7d7d"));
        lineDataSet.c(3f);
        lineDataSet.d(1f);
        lineDataSet.e(2f);
        lineDataSet.b(true);
        lineDataSet.f(Color.parseColor("#00e0fd"));
        lineDataSet.a(LineDataSet.Mode.HORIZONTAL_BEZIER);

        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawBorders(false);


        // Both axes are fetched before either range is set because the right axis uses a value
        // from the data set.
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.a(false);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.a(false);

        // This reads lineDataSet.m() after the seven entries exist. The value changes on every run
        // because the entries are random.
        rightAxis.b(2 * lineDataSet.m());

        // The left-axis values 120 and 50 are fixed. The random values 94..99 always fall between
        // them.
        leftAxis.b(120f);
        leftAxis.c(50f);


        // Logs the same product that was passed to the right axis.
        Log.i("2018", "dataSet.getYMax() * 2:>>>>>>>>>>>>> " + 2 * lineDataSet.m());


        XAxis xAxis = mLineChart.getXAxis();
        xAxis.a(Color.parseColor("#333333"));
        xAxis.a(11.0f);
        xAxis.c(0f);
        xAxis.b(true);
        xAxis.c(true);
        xAxis.d(true);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.d(1f);

        // There are twelve labels, "1日" to "12日", but only seven points at x = 0..6.
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            xValues.add(String.valueOf(i + 1).concat("日"));
        }
        // The formatter takes labels by list position, so the label list order must follow x
        // order.
        g formatter = new g(xValues);

        xAxis.a(formatter);

        Legend mLegend = mLineChart.getLegend();
        mLegend.a(Legend.LegendForm.NONE);
        mLegend.a(Color.WHITE);

        //监听图形点击
        mLineChart.setOnChartValueSelectedListener(new c_2() {
            @Override
            public void onValueSelected(Entry e, c.c.a.a.c.d_2 h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // A new description object is set so the chart uses this one's settings instead of its
        // default.
        com.github.mikephil.charting.components.c_2 mDescription = new com.github.mikephil.charting.components.c_2();
        mDescription.a(false);
        mLineChart.setDescription(mDescription);

        // The markers are attached before the data is set.
        createMakerView();

        j lineData = new j(lineDataSet);
        lineData.a(true);
        lineData.a(10f);

        // setData followed by invalidate forces a redraw with the new data set.
        mLineChart.setData(lineData);
        mLineChart.invalidate();


    }

    /**
     * Attaches the details, position and round markers. The details marker is bound to this chart
     * before it is handed over.
     */
    public void createMakerView() {
        DetailsMarkerView mv = new DetailsMarkerView(App.mInst);
        mv.setChartView(mLineChart);
        mLineChart.setDetailsMarkerView(mv);
        mLineChart.setPositionMarker(new PositionMarker(App.mInst));
        mLineChart.setRoundMarker(new RoundMarker(App.mInst));

    }
}
