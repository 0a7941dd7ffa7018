/*
 * Shows a fixed list of ten health measurement names and, alongside it, requests five kinds of
 * measurement lists from the server. init builds the placeholder list, hands it to the adapter,
 * then fires the temperature, glucose, blood-oxygen, pulse and blood-pressure requests one after
 * another without waiting. Each reply that passes the "1000" check has its "item" parsed, and that
 * object's "phone" is written under the "gc_phone" preference. None of the replies touches list or
 * mAdapter, so the screen keeps showing the names only.
 */
package com.valrimex.city.health;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.health.HealthDataAdapter;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.health.ResponseHealthData;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.RequestParamUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//健康数据
public class HealthDataActivity extends BaseActivity {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Built by testData() and passed to mAdapter; it must exist before initRecyclerView()
     * constructs the adapter.
     */
    List<ResponseHealthData> list;
    HealthDataAdapter mAdapter;
    /**
     * The ten labels in display order; testData() reads exactly indexes 0 to 9.
     */
    String [] testArray = {"运动","睡眠","心率","血压","血糖","体温","血氧","脉搏","尿常规(11项)","12导联心电图"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("健康数据");
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_data;
    }

    private void init(){
        // testData() must run first, because initRecyclerView() passes list to the adapter
        // constructor and would otherwise pass null.
        testData();
        initRecyclerView();
        // These requests run concurrently and all write the same "gc_phone" key, so the value left
        // behind comes from whichever successful reply arrives last, an order the code does not
        // control.
        getTemperaturelist();
        getGluList();
        getBloodOxygen();
        getPulseData();
        getBloodPressure();

    }

    private void testData(){
        list = new ArrayList<>();
        // The bound 10 is tied to testArray's length: a shorter array throws
        // ArrayIndexOutOfBoundsException, and a longer one leaves its extra labels unused.
        for (int i = 0;i< 10;i++){
            // Each entry gets only a name; every other field keeps the entity's default.
            ResponseHealthData responseHealthData = new ResponseHealthData();
            responseHealthData.setName(testArray[i]);
            list.add(responseHealthData);
        }
    }

    private void initRecyclerView() {
        //不需要加载刷新
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadmore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new HealthDataAdapter(this,list);
        recyclerView.setAdapter(mAdapter);
    }

    private void postHealthData(){
        Map map = RequestParamUtil.healthData();
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(final Object result) {

                Gson gson = new Gson();
                ResponseHealthData data = gson.fromJson(result.toString(), ResponseHealthData.class);
            }

            @Override
            public void onHttpRequestFail(int result, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });

    }

    public void getTemperaturelist(){
        Map<String,String> map = new HashMap<String, String>();
        // The aid comes from preferences, falling back to the default passed here when nothing is
        // stored.
        map.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
        map.put("biz","get_hm_temperature_list_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(final Object result) {
                // Parsing is attempted only when "1000" occurs anywhere in the raw reply text, for
                // example a reply of {"code":1000,...}; otherwise the reply is dropped.
                if (result.toString().contains("1000")){
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(result));
                        // A missing "item" yields "", which JSONObject rejects with JSONException;
                        // the catch only prints the trace and nothing is stored.
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone",jsonObjectT.optString("phone"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            // The failure and network-error callbacks are empty, so a failed request leaves the
            // screen and the stored values unchanged.
            @Override
            public void onHttpRequestFail(int result, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    public void getGluList(){
        Map<String,String> map = new HashMap<String, String>();
        map.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
        // Apart from this biz value, the request and its reply handling match
        // getTemperaturelist().
        map.put("biz","get_hm_glu_list_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(final Object result) {
                if (result.toString().contains("1000")){
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(result));
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone",jsonObjectT.optString("phone"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onHttpRequestFail(int result, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    public void getBloodOxygen(){
        Map<String,String> map = new HashMap<String, String>();
        map.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
        // Only the biz value differs from the other list requests; a successful reply again
        // overwrites "gc_phone".
        map.put("biz","get_hm_spo2_list_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(final Object result) {
                if (result.toString().contains("1000")){
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(result));
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone",jsonObjectT.optString("phone"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onHttpRequestFail(int result, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    public void getPulseData(){
        Map<String,String> map = new HashMap<String, String>();
        map.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
        // Same request shape and reply handling as the other list requests, with its own biz
        // value.
        map.put("biz","get_hm_pulse_list_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(final Object result) {
                if (result.toString().contains("1000")){
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(result));
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone",jsonObjectT.optString("phone"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onHttpRequestFail(int result, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    public void getBloodPressure(){
        Map<String,String> map = new HashMap<String, String>();
        map.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
        // Last of the five requests sent, though its reply may arrive before or after the others.
        map.put("biz","get_hm_nibp_list_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(final Object result) {
                if (result.toString().contains("1000")){
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(result));
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone",jsonObjectT.optString("phone"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onHttpRequestFail(int result, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

}
