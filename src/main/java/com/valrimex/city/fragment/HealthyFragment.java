/*
 * Drives a health dashboard screen that shows cached body measurements and links to other health
 * screens. On creation it fills the title bar, loads nine icon and label pairs into an arc drag
 * menu, and posts a health-info request. Tapping an arc item reads a measurement from preferences
 * and writes it into the summary row, with a flag icon and, for some items, advice text. The
 * "green aisle" button posts three requests. The home-info request parses glucose, blood pressure,
 * SpO2, pulse and temperature and stores them under the preference keys the arc handler reads
 * back. Other buttons open activities.
 */
package com.valrimex.city.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.utils.ToastUtil;

import com.google.gson.Gson;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.Bracelet.DeviceListActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.health.ResponseHealthMain;
import com.valrimex.city.health.AddFamilyActivity;
import com.valrimex.city.health.HealthCenterActivity;
import com.valrimex.city.health.HealthDataActivity;
import com.valrimex.city.health.HealthMonitorReportDetailActivity;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.RequestParamUtil;
import com.valrimex.city.views.arcview.ArcDragMenu;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthyFragment extends BaseFragment {

    /**
     * Receives the two parallel arrays below; the index it passes to its click listener selects
     * the matching case in arcItemState.
     */
    @BindView(R.id.arcdragmenu)
    ArcDragMenu arcDragMenu;

    @BindView(R.id.left_icon)
    ImageView mIvBack;
    @BindView(R.id.center_text)
    TextView mTvTitle;

    @BindView(R.id.tv_txt1)
    TextView mTvTxt1;
    @BindView(R.id.tv_txt2)
    TextView mTvTxt2;

    @BindView(R.id.tv_comprehensive)
    TextView mTvComprehensive;
    @BindView(R.id.tv_green_aisle)
    TextView mTvGreenAisle;
    @BindView(R.id.tv_my_device)
    TextView mTvDevice;
    @BindView(R.id.tv_health_data)
    TextView mTvHealthData;
    @BindView(R.id.tv_health_center)
    TextView mTvHealthCnter;

    /**
     * Advice line under the summary; arcItemState replaces its text for blood pressure, glucose,
     * SpO2, temperature and heart rate, while the other items leave whatever text was there
     * before.
     */
    @BindView(R.id.tv_health_rsult2)
    TextView mTvHealthRslt2;
    /**
     * Styled by setHealthStatus (border drawable and text color) and opens the report detail
     * screen when clicked.
     */
    @BindView(R.id.tv_test_report)
    TextView mTvTestReport;

    @BindView(R.id.iv_health)
    ImageView mIvHealth;

    /**
     * Large icon for the selected arc item; each arcItemState case sets it to that item's
     * highlighted drawable.
     */
    @BindView(R.id.iv_flag)
    ImageView mIvFlag;
    //心率/脉率
    @BindView(R.id.tv_heart_rate)
    TextView mTvHeartRate;
    //体温
    @BindView(R.id.tv_body_tempreture)
    TextView mTvBodyTempreture;

    /**
     * Summary label; init gives it placeholder text and setHealthStatus rewrites it and its color.
     */
    @BindView(R.id.tv_rslt)
    TextView mTvRslt;
    /**
     * Shows the selected item's measurement after setHealthStatus runs; holds a placeholder until
     * then.
     */
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_bone_mass)
    TextView mTvBoneMass;

    @BindView(R.id.tv_blood_pressure)
    TextView mTvBloodPresure;

    @BindView(R.id.tv_sport)
    TextView mTvSport;
    @BindView(R.id.tv_sleep)
    TextView mTvSleep;
    @BindView(R.id.tv_blood_sugar)
    TextView mTvBloodSugar;
    @BindView(R.id.tv_blood_oxygen)
    TextView mTvBloodOxygen;
    /**
     * Arc icons in menu order, parallel to mItemsTxts: index i in both arrays describes the same
     * item, and the same index is the pos handled in arcItemState (0 sleep through 8 heart rate).
     * Reordering either array means reordering the other and the switch cases as well.
     */
    private int[] mItemImgs = new int[]{//中间按钮及外圈按钮图标
            R.drawable.a_home_btn_sleep_def, R.drawable.a_home_btn_bloodpre_def, R.drawable.a_home_btn_sports_def,
            R.drawable.a_home_btn_guliang_def, R.drawable.a_home_btn_overall_def, R.drawable.a_home_btn_bloodsugar_def,
            R.drawable.a_home_btn_bloodoxy_def,
            R.drawable.a_home_btn_temprea_def, R.drawable.a_home_btn_hreatrate_def};
    /**
     * Nine labels, one per icon above; the arc menu receives both arrays together.
     */
    private String[] mItemsTxts = new String[]{"睡眠", "血压", "运动", "骨量", "综合",
            "血糖", "血氧", "体温", "心率"};


    /**
     * Sets up views first, then fires the health-info request, whose callback only writes
     * preferences and does not touch these views.
     */
    @Override
    public void onCreateView() {
        init();
        getHealthData();
    }

    private void init() {

        // The left icon of the shared title bar is hidden on this screen.
        mIvBack.setVisibility(View.GONE);

        mTvTitle.setText("AI健康");

        mTvTxt1.setText("添加");
        mTvTxt2.setText("我");

        // Placeholder summary shown until an arc item is tapped and setHealthStatus replaces it.
        mTvRslt.setText("8项正常");
        mTvTime.setText("08/08");

        // Icons and labels are supplied before the listener, so every index the listener can
        // report has an entry in both arrays.
        arcDragMenu.setMenuItemIcons(mItemImgs, mItemsTxts);
        // Every position 0 to 8 goes to arcItemState with the tapped item view. Any other position
        // reaches the default branch and changes nothing.
        arcDragMenu.setOnMenuItemClickListener(new ArcDragMenu.OnMenuItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                switch (pos) {
                    case 0:
                        arcItemState(view, pos);
                        break;
                    case 1:
                        arcItemState(view, pos);
                        break;
                    case 2:
                        arcItemState(view, pos);
                        break;
                    case 3:
                        arcItemState(view, pos);
                        break;
                    case 4:
                        arcItemState(view, pos);
                        break;
                    case 5:
                        arcItemState(view, pos);
                        break;
                    case 6:
                        arcItemState(view, pos);
                        break;
                    case 7:
                        arcItemState(view, pos);
                        break;
                    case 8:
                        arcItemState(view, pos);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 点击外圈按钮时
     * 状态改变
     */
    private void arcItemState(View view, int pos) {
        ImageView ivItem = (ImageView) view.findViewById(R.id.iv_item);
        TextView tvItem = (TextView) view.findViewById(R.id.tv_item);

        int checkState = 0;
        // Resets the summary through setHealthStatus before the switch. Each case then calls it
        // again with its own value, so for pos 2 the time slot ends up showing "2.2公里". An
        // unmatched pos keeps "8项正常".
        setHealthStatus("8项正常");
        switch (pos) {
            case 0://睡眠
                // Sleep, sport, bone mass and overall show fixed strings; only the other items
                // read stored values.
                setHealthStatus("7h15min");
                if (0 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_sleep_high);
                } else if (1 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_sleep_high);
                } else if (2 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_sleep_high);
                } else if (3 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_sleep_high);

                }

                break;
            case 1://血压
                // Reads the value that getHomeInfo stored. If the key was never written, the ""
                // default gives an empty display.
                String dbp_data = PreferenceUtil.getObject(App.getInst().getApplicationContext(), "dbp_data", "").toString();
                // The stored "dbp/sbp" is shown systolic first: "80/120" shows as "120/80".
                String[] pressures = dbp_data.split("/");

                // Only a two-part split is swapped. "".split("/") gives one element and "80/120/5"
                // gives three, so those values are shown unchanged.
                setHealthStatus(pressures.length == 2 ? pressures[1] + "/" + pressures[0] : dbp_data);

                if (0 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodpre_high);

                } else if (1 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodpre_high);
                } else if (2 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodpre_high);
                } else if (3 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodpre_high);
                }
                // The advice sentence is a fixed string and does not depend on the stored
                // pressure.
                mTvHealthRslt2.setText("您的血压指标正常，保持的非常好，继续保持关注血压情况。");
                break;
            case 2://运动
                setHealthStatus("2.2公里");

                if (0 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_sports_high);

                } else if (1 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_sports_high);
                } else if (2 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_sports_high);
                } else if (3 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_sports_high);
                }

                break;
            case 3://骨量
                setHealthStatus("88");

                if (0 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_guliang_high);
                } else if (1 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_guliang_high);
                } else if (2 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_guliang_high);
                } else if (3 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_guliang_high);
                }

                break;
            case 4://综合
                setHealthStatus("06/08");
                if (0 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_overall_high);
                } else if (1 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_overall_high);
                } else if (2 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_overall_high);
                } else if (3 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_overall_high);
                }

                break;
            case 5://血糖
                // Glucose as stored by getHomeInfo, shown unchanged, or "" when the key is absent.
                String blood_glucose = PreferenceUtil.getObject(App.getInst().getApplicationContext(), "blood_glucose", "").toString();
                setHealthStatus(blood_glucose);

                if (0 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodsugar_high);
                } else if (1 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodsugar_high);
                } else if (2 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodsugar_high);
                } else if (3 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodsugar_high);
                }
                // Fixed advice text, independent of the glucose value that was read.
                mTvHealthRslt2.setText("您的血糖指标太高，很多种问题都会产生血糖升高，血糖长期超标会导致糖尿病，可以通过检测或者穿戴设备，多关注心率指标，以保证身体健康。");
                break;
            case 6://血氧
                // SpO2 as stored by getHomeInfo from the spo2 field of spo2_data.
                String spo2_data = PreferenceUtil.getObject(App.getInst().getApplicationContext(), "spo2_data", "").toString();

                setHealthStatus(spo2_data);

                if (0 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodoxy_high);
                } else if (1 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodoxy_high);
                } else if (2 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodoxy_high);
                } else if (3 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_bloodoxy_high);
                }
                mTvHealthRslt2.setText("您的血氧含量过低，血氧过低会造成机体供氧不足，请及时咨询医生，以了解身体状况。");
                break;
            case 7://体温
                // Temperature as stored by getHomeInfo, or "" when never stored.
                String temperature_data = PreferenceUtil.getObject(App.getInst().getApplicationContext(), "temperature_data", "").toString();

                setHealthStatus(temperature_data);

                if (0 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_temprea_high);
                } else if (1 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_temprea_high);
                } else if (2 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_temprea_high);
                } else if (3 == checkState) {

                    mIvFlag.setImageResource(R.drawable.a_home_btn_temprea_high);
                }
                mTvHealthRslt2.setText("请注意，您的体温指标偏高，您需要多关注体温指标，发热是机体抵抗疾病侵袭的反应之一，建议你就医，以避免引起发烧的病因恶化。");

                break;
            case 8://心率
                // Pulse comes from the spo2_data section of the home-info response, the same
                // section as SpO2.
                String pulse_data = PreferenceUtil.getObject(App.getInst().getApplicationContext(), "pulse_data", "").toString();

                setHealthStatus(pulse_data);

                if (0 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_hreatrate_high);

                } else if (1 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_hreatrate_high);

                } else if (2 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_hreatrate_high);

                } else if (3 == checkState) {
                    mIvFlag.setImageResource(R.drawable.a_home_btn_hreatrate_high);
                }
                // Fixed advice text, independent of the pulse value that was read.
                mTvHealthRslt2.setText("您的心率正常，身体情况良好，请继续保持。");
                break;

            default:
                break;
        }


    }

    /**
     * Posts the parameter map built by RequestParamUtil.healthMain to the health endpoint and maps
     * a successful body into ResponseHealthMain with Gson; failure callbacks are empty.
     */
    private void sendServer() {
        Map map = RequestParamUtil.healthMain();
        HttpUtils.getInstance().postRequestInfoNew("https://health.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object o) {
                Gson gson = new Gson();
                // Gson parses the callback object's toString form, so the body must be JSON
                // matching ResponseHealthMain's fields.
                ResponseHealthMain responseData = gson.fromJson(o.toString(), ResponseHealthMain.class);
            }

            @Override
            public void onHttpRequestFail(int i, String s) {

            }

            @Override
            public void onNetworkError() {

            }
        });

    }

    @Override
    public int getLayoutId() {

        // This layout must contain every id bound by @BindView above, or binding the fields fails.
        return R.layout.fragment_healthy;
    }

    public static HealthyFragment newInstance() {
        // Created without an arguments bundle; all data comes from preferences and the network
        // after creation.
        HealthyFragment fragment = new HealthyFragment();

        return fragment;
    }


    private void setHealthStatus(String physicalData) {
        // Selects the styling case below. With the value 1 set here, physicalData goes into the
        // time slot, and the report button and advice text turn c_0ec7fd.
        int result = 1;
        //1，正常
        //2，偏高
        //3，偏低
        switch (result) {
            // Restores the default texts and grey styling and ignores physicalData.
            case 0:

                mTvRslt.setText("8项正常");
                // getActivity() must be non-null here, so this method is only usable while the
                // fragment is attached.
                mTvRslt.setTextColor(getActivity().getResources().getColor(R.color.c_0ec7fd));
                mTvTime.setText("08/08");
                mTvTime.setTextColor(getActivity().getResources().getColor(R.color.c_9));
                mTvTestReport.setBackgroundResource(R.drawable.shape_trs_conner_stroke_gray);
                mTvTestReport.setTextColor(getResources().getColor(R.color.c_9));
                mTvHealthRslt2.setTextColor(getResources().getColor(R.color.c_9));
                break;
            case 1:
                mTvRslt.setText("8项正常");
                mTvRslt.setTextColor(getActivity().getResources().getColor(R.color.c_0ec7fd));
                mTvTime.setText(physicalData);
                mTvTime.setTextColor(getActivity().getResources().getColor(R.color.c_9));
                mTvTestReport.setBackgroundResource(R.drawable.shape_trs_conner_stroke_gray);
                mTvTestReport.setTextColor(getResources().getColor(R.color.c_0ec7fd));
                mTvHealthRslt2.setTextColor(getResources().getColor(R.color.c_0ec7fd));
                break;
            // "High" styling: orange (c_fd6d0f) label, orange-bordered report button, and the
            // measurement in the time slot.
            case 2:
                mTvRslt.setText("项偏高");
                mTvRslt.setTextColor(getActivity().getResources().getColor(R.color.c_fd6d0f));
                mTvTime.setText(physicalData);
                mTvTime.setTextColor(getActivity().getResources().getColor(R.color.c_9));
                mTvTestReport.setBackgroundResource(R.drawable.shape_trs_conner_stroke_orige);
                mTvTestReport.setTextColor(getResources().getColor(R.color.c_fd6d0f));
                mTvHealthRslt2.setTextColor(getResources().getColor(R.color.c_fd6d0f));
                break;
            // "Low" styling: yellow (c_fdd82f) colors and border.
            case 3:
                mTvRslt.setText("项偏低");
                mTvRslt.setTextColor(getActivity().getResources().getColor(R.color.c_fdd82f));
                // This case clears the time slot, so physicalData is not shown.
                mTvTime.setText("");
                mTvTime.setTextColor(getActivity().getResources().getColor(R.color.c_9));
                mTvTestReport.setBackgroundResource(R.drawable.shape_trs_conner_stroke_yellow);
                mTvTestReport.setTextColor(getResources().getColor(R.color.c_fdd82f));
                mTvHealthRslt2.setTextColor(getResources().getColor(R.color.c_fdd82f));
                break;

        }
    }


    /**
     * Clicks on the listed view ids arrive here. The switch compares against R.id constants, so a
     * listed id with no matching case leaves intent null and does nothing.
     */
    @OnClick({2131363502, 2131363447, 2131363444, 2131363448, 2131363612, 2131363635, 2131363636, 2131363588,
            2131363360, 2131363591, 2131363363, 2131363394, 2131363361, 2131363359, 2131363362, 2131363452})
    public void onClick(View v) {
        // Stays null for cases that only run requests, so no activity is started for them.
        Intent intent = null;
        switch (v.getId()) {
            //添加
            case R.id.tv_txt1:

                intent = new Intent(getActivity(), AddFamilyActivity.class);

                break;
            // Issues the three requests one after another. Each callback writes preferences, so
            // arc items show new values only when tapped after the home-info callback has stored
            // them.
            case R.id.tv_green_aisle:
                getHealthData();
                getHomeInfo();
                getHmReport();
                break;
            case R.id.tv_my_device:

                intent = new Intent(getActivity(), DeviceListActivity.class);

                break;
            case R.id.tv_health_data:
                // The toast is shown and HealthDataActivity still opens, because intent is set
                // right after it.
                ToastUtil.showToastTxt(getActivity(), "开发中...");
                intent = new Intent(getActivity(), HealthDataActivity.class);

                break;
            case R.id.tv_health_center:
                intent = new Intent(getActivity(), HealthCenterActivity.class);

                break;
            case R.id.tv_test_report:
                intent = new Intent(getActivity(), HealthMonitorReportDetailActivity.class);
                break;

        }
        // Launching goes through the host activity, which must be attached when the click arrives.
        if (intent != null) {
            getActivity().startActivity(intent);
        }

    }


    /**
     * ai获取数据
     */


    public void getHealthData() {
        // The account id comes from preferences, "" if never stored; biz names the server
        // operation requested.
        Map<String, String> params = new HashMap<>();
        params.put("aid", PreferenceUtil.getObject(App.getInst().getApplicationContext(), "aid", "").toString());
        params.put("biz", "get_health_info_app");
        HttpUtils.getInstance().postRequestInfoNew("https://health.example", params, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object o) {
                // The body is parsed only when its text contains "1000" somewhere; any other
                // response, and both failure callbacks, leave preferences untouched.
                if (o.toString().contains("1000")) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(o));
                        // item and conclusive_data are read as strings and reparsed. A missing key
                        // yields "" from optString, and new JSONObject("") throws JSONException,
                        // which the catch below handles.
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        JSONObject jsonObjectCon = new JSONObject(jsonObjectT.optString("conclusive_data"));
                        String danger_description = jsonObjectCon.optString("danger_description");
                        String result = jsonObjectCon.optString("result");

                        // Stores the conclusion result under d_result for other screens; this
                        // fragment does not read that key back.
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "d_result", result);

                        Log.d("2018", "[heartrate]>>>1>>>>2018>>UUUUUUUUUUUUUUUUU>>>" + result);


                    } catch (JSONException e) {
                        // A parse failure only prints the stack trace; nothing has been written to
                        // preferences when it is thrown before the put above.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onHttpRequestFail(int i, String s) {

            }

            @Override
            public void onNetworkError() {

            }
        });
    }

    /**
     * ai获取数据健康数据
     */


    public void getHomeInfo() {
        // Same aid and endpoint as getHealthData; the biz value selects the home-page data set
        // that feeds the arc items.
        Map<String, String> params = new HashMap<>();
        params.put("aid", PreferenceUtil.getObject(App.getInst().getApplicationContext(), "aid", "").toString());
        params.put("biz", "get_home_page_info_app");
        HttpUtils.getInstance().postRequestInfoNew("https://health.example", params, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object o) {
                if (o.toString().contains("1000")) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(o));
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        // Each section (glu_data, nibp_data, spo2_data, temperature_data) is
                        // stored as a JSON string inside item and reparsed. A missing section
                        // throws JSONException.
                        JSONObject jsonObjectGlu = new JSONObject(jsonObjectT.optString("glu_data"));
                        String blood_glucose = jsonObjectGlu.optString("blood_glucose");

                        Log.d("2018", "[jsonObjectT]>>>1>>>>2018>>UUUUUU2UUUUUUUUUUU>>>" + jsonObjectT.toString());
                        Log.d("2018", "[blood_glucose]>>>1>>>>2018>>UUUUU2UUUUUUUUUUUU>>>" + blood_glucose);

                        JSONObject jsonObjectNibp = new JSONObject(jsonObjectT.optString("nibp_data"));
                        String sbp = jsonObjectNibp.optString("sbp");
                        String dbp = jsonObjectNibp.optString("dbp");
                        // SpO2 and pulse are both read from the spo2_data section.
                        JSONObject jsonObjectSpo = new JSONObject(jsonObjectT.optString("spo2_data"));
                        String spo2 = jsonObjectSpo.optString("spo2");
                        String pulse = jsonObjectSpo.optString("pulse");
                        JSONObject jsonObjectTempe = new JSONObject(jsonObjectT.optString("temperature_data"));
                        String temperature = jsonObjectTempe.optString("temperature");
                        // All five preference writes come after every section has parsed. A
                        // response missing any section therefore throws before the first write and
                        // leaves all five keys unchanged.
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "blood_glucose", blood_glucose);
                        // Stored as "dbp/sbp", diastolic first; dbp 80 and sbp 120 give "80/120".
                        // The blood pressure item reads this key back and shows it systolic first.
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "dbp_data", dbp + "/" + sbp);
                        // These keys are the ones arcItemState reads for SpO2, heart rate and
                        // temperature; renaming one here requires the same change there.
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "spo2_data", spo2);
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "pulse_data", pulse);
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "temperature_data", temperature);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onHttpRequestFail(int i, String s) {

            }

            @Override
            public void onNetworkError() {

            }
        });
    }

    /**
     * ai获取报告
     */


    public void getHmReport() {
        // Uses the same aid lookup and endpoint as the other two requests, with biz selecting the
        // report data.
        Map<String, String> params = new HashMap<>();
        params.put("aid", PreferenceUtil.getObject(App.getInst().getApplicationContext(), "aid", "").toString());
        params.put("biz", "get_hm_report_info_app");
        HttpUtils.getInstance().postRequestInfoNew("https://health.example", params, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object o) {
                // Same "1000" substring gate as the other requests; the parsed item is not stored
                // or shown, and a parse failure only prints a stack trace.
                if (o.toString().contains("1000")) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(o));
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onHttpRequestFail(int i, String s) {

            }

            @Override
            public void onNetworkError() {

            }
        });
    }


}
