/*
 * Shows a heart-rate line chart of seven random values, each from 60 to 99, at x positions 0 to 6.
 * Both y axes are hidden, the x axis has whole-number labels, markers are attached, and a fixed
 * result sentence is displayed. onCreate sends the heart-rate request before building the chart.
 * The request callback only stores item.phone from the reply under "gc_phone" in preferences when
 * the reply text contains "1000". Nothing from the reply reaches the chart or the text view.
 */
package com.valrimex.city.health;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.health.chart.DetailsMarkerView;
import com.valrimex.city.health.chart.MyLineChart;
import com.valrimex.city.health.chart.PositionMarker;
import com.valrimex.city.health.chart.RoundMarker;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class HeartRateActivity extends BaseActivity {
    /**
     * HeartRateActivity_ViewBinding assigns both views. init dereferences them directly.
     */
    @BindView(R.id.chartP)
    MyLineChart mLineChart;
    @BindView(R.id.tv_check_rslt_txt)
    TextView mTvRslt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("心率");
        // The request and the chart are independent, so this order does not affect what init
        // draws.
        getHeartRate();
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_heart_rate;
    }

    private void init() {
        mTvRslt.setText("您好张先生，您没有对心率进行检测，无法检测您心率情况，请及时检测身体健康状况。");

        //创建一个数据集,并给它一个类型
        List<Entry> yVals1 = new ArrayList<>();
        // nextInt(40) returns 0 to 39, and adding 60 gives 60 to 99. For example, a draw of 15
        // puts y = 75 at x = i.
        for (int i = 0; i < 7; i++) yVals1.add(new Entry(i, new Random().nextInt(40) + 60));

        LineDataSet set1 = new LineDataSet(yVals1, "Label");
        set1.setDrawCircles(false);
        set1.setColor(Color.parseColor("#00B5EA"));
        set1.setHighLightColor(Color.parseColor("#7d7d7d"));
        set1.setLineWidth(3f);
        set1.setHighlightLineWidth(1f);
        set1.setCircleRadius(1f);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#00e0fd"));
        // HORIZONTAL_BEZIER draws smooth curves between points instead of straight segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // With scaling off, pinch and double-tap cannot zoom, so all seven points stay in view.
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawBorders(false);

        YAxis yr = mLineChart.getAxisRight();
        yr.setEnabled(false);
        YAxis yl = mLineChart.getAxisLeft();
        yl.setEnabled(false);
        // The right axis gets twice set1.getYMax(). The left axis gets 110 and 50, which bracket the
        // 60–99 values.
        yr.setAxisMaximum(set1.getYMax() * 2);
        yl.setAxisMaximum(110f);
        yl.setAxisMinimum(50f);
        Log.i("2018", "dataSet.getYMax() * 2:>>>>>>>>>>>>> " + (set1.getYMax() * 2));
        XAxis mAxis = mLineChart.getXAxis();
        mAxis.setTextColor(Color.parseColor("#333333"));
        mAxis.setTextSize(12f);
        // Starting the axis at 0 lines it up with the first entry's x value.
        mAxis.setAxisMinimum(0f);
        mAxis.setDrawGridLines(true);
        mAxis.setDrawAxisLine(true);
        mAxis.setDrawLabels(true);
        mAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps axis labels on whole x values. These map to list indexes in the
        // formatter below.
        mAxis.setGranularity(1f);

        List<String> labels = new ArrayList<>();
        // Builds the labels "1" to "12". IndexAxisValueFormatter turns x = 0 into "1" and x = 6
        // into "7". concat("") leaves each string unchanged.
        for (int i = 0; i < 12; i++) {
            labels.add(String.valueOf(i + 1).concat(""));
        }
        mAxis.setValueFormatter(new IndexAxisValueFormatter(labels));


        Legend legend = mLineChart.getLegend();
        // NONE hides the color box beside the legend label.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        // Tapping a point only logs the entry and its highlight. Nothing on screen changes.
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.i("2018", "e() * 2:>>>>>>>>>>>>> " + e);
                Log.i("2018", "h() * 2:>>>>>>>>>>>>> " + h);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        Description description = new Description();
        // Disabling the description hides the default description text in the chart corner.
        description.setEnabled(false);
        mLineChart.setDescription(description);
        // The markers are attached before setData, so they are in place when the first highlight
        // is drawn.
        createMakerView();

        LineData data1 = new LineData(set1);
        data1.setDrawValues(true);
        data1.setValueTextSize(10f);
        mLineChart.setData(data1);

        // invalidate redraws the chart with the data set just above.
        mLineChart.invalidate();
    }
    /**
     * Builds the three marker objects with the application context App.mInst and hands them to
     * MyLineChart's setters. How each marker draws is defined in the chart package.
     */
    public void createMakerView() {
        DetailsMarkerView mMarkerView = new DetailsMarkerView(App.mInst);
        mMarkerView.setChartView(mLineChart);
        Log.i("2018", "createMakerView* 2:>>>>>>>>>>>>> ");
        mLineChart.setDetailsMarkerView(mMarkerView);
        mLineChart.setPositionMarker(new PositionMarker(App.mInst));
        mLineChart.setRoundMarker(new RoundMarker(App.mInst));
    }

    public void getHeartRate(){
        Map<String, String> paramMap = new HashMap<>();
        // The aid stored in preferences is sent as text. If none is stored, the default "" is
        // used.
        paramMap.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
        paramMap.put("biz", "get_hm_heart_rate_list_app");

        HttpUtils.getInstance().postRequestInfoNew("https://api.example", paramMap,
                null, new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        // This is a plain substring test on the whole reply, so "1000" appearing
                        // in any field lets the reply through.
                        if(result.toString().contains("1000")) {
                            try {
                                JSONObject jsonObject = new JSONObject(String.valueOf(result));

                                // "item" is read as a string and parsed again. If it is missing or
                                // not a JSON object, a JSONException is thrown and caught below.
                                JSONObject jsonObject_t = new JSONObject(jsonObject.optString("item"));

                                // The phone value is stored without checking whether the key
                                // exists, unlike the isNull check in LeadRCGActivity.
                                PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone", jsonObject_t.optString("phone"));
                            } catch (JSONException e) {
                                // A parse failure is only printed to the stack trace. The screen
                                // does not change.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onHttpRequestFail(int code, String errMsg) {

                    }

                    @Override
                    public void onNetworkError() {

                    }
                });
    }
}
