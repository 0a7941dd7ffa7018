/*
 * Drives the home page's real-time assessment section: it looks up its views from the binding
 * root, fills a trend bar chart and an annular chart from two server requests, and shows a stored
 * list of assessment items. getHealthTrend and initAnnularChartView each send a request through
 * HttpUtil and update their own part of the screen in the callbacks. Both paths read the same
 * cached result from PreferenceUtil and share the flags isJiankangZouShi and isJianKangBoDong.
 * Those flags decide whether realtime_assessment is shown. When no user is signed in, both paths
 * show fixed sample values instead. initData must run before either fetch, and the constructor
 * ensures this.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseSimpleModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.health.activity.HealthScoreActivity;
import cn.lorleren.app.model.health.adapter.DailyTestNewResultAdapter;
import cn.lorleren.app.model.health.entity.BarChartBean;
import cn.lorleren.app.model.health.entity.DailyTestNewResultBean;
import cn.lorleren.app.model.health.entity.DotBean;
import cn.lorleren.app.model.health.entity.HealthTrendPicBean;
import cn.lorleren.app.model.home.entity.AnnularChartViewEntity;
import cn.lorleren.app.model.home.view.AnnularChartView;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.health.CombineChart;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.valrimex.city.R;
import com.valrimex.city.bean.UserInfo;
import com.valrimex.city.databinding.FragmentFirstPageBinding;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * binding, context and startActivityAnim come from MyBaseSimpleModel. onClick serves as the
 * listener that initData registers on ll_meal_more.
 */
public class RealTimeAssessmentModel extends MyBaseSimpleModel {
    private LinearLayout ll_meal_more;
    private LinearLayout ll_jiankangzoushi;
    private TextView tv_realtime_assessment;
    private TextView tv_jiankangzoushi;
    private TextView tv_jiankangbodong;
    private RelativeLayout rl_jiankangbodong;
    private CombineChart cb_chart;
    /**
     * Both lists are built once in initData and then cleared and refilled on each chart update, so
     * the chart is handed the same two list objects every time.
     */
    private List<BarChartBean> scoreList;
    private List<DotBean> accuracyList;
    private RecyclerView rl_summary_suggest;
    private View realtime_assessment;
    private TextView tv_score;
    private TextView tv_pressure;
    private TextView tv_lowpress;
    private TextView tv_spo2;
    private TextView tv_ecg;
    private AnnularChartView annularChartView;
    /**
     * Both flags start false, so realtime_assessment stays visible until both responses have
     * reported that they have no data.
     */
    private boolean isJiankangZouShi;
    private boolean isJianKangBoDong;

    /**
     * initData runs here, so every view field is assigned before getHealthTrend or
     * initAnnularChartView can touch it.
     */
    public RealTimeAssessmentModel(ViewBinding binding, Activity context) {
        super(binding, context);
        initData();
    }

    public void initData() {
        // The fields assigned inside this block stay null for any other binding type, and the
        // fetch methods use them without a check.
        if (binding instanceof FragmentFirstPageBinding) {
            ll_meal_more = (LinearLayout) ((FragmentFirstPageBinding) binding).getRoot().findViewById(R.id.ll_meal_more);
            ll_meal_more.setOnClickListener(this);

            annularChartView = (AnnularChartView) binding.getRoot().findViewById(R.id.annularChartView);
            // These six values only fill the ring until setInitAnnularChartView replaces them with
            // five values from the server or the sample set.
            annularChartView.setData(new float[]{20, 30, 10, 10, 5, 25});

            tv_realtime_assessment = (TextView) binding.getRoot().findViewById(R.id.tv_realtime_assessment);
            String assessmentResult = "痰湿体质的人通常不喜欢喝水。有的痰湿体质女性为了追求美容,每天也喝很多水的话,就会不舒服:腹胀、面部虚胖、手脚肿胀、体重增加、大便不畅等。";
            // The gray_white string resource takes two format arguments, a label and a body, and
            // Html.fromHtml turns the formatted result into styled text.
            tv_realtime_assessment.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", assessmentResult)));

            tv_jiankangzoushi = (TextView) binding.getRoot().findViewById(R.id.tv_jiankangzoushi);
            tv_jiankangbodong = (TextView) binding.getRoot().findViewById(R.id.tv_jiankangbodong);
            realtime_assessment = binding.getRoot().findViewById(R.id.realtime_assessment);
            ll_jiankangzoushi = (LinearLayout) binding.getRoot().findViewById(R.id.ll_jiankangzoushi);
            rl_jiankangbodong = (RelativeLayout) binding.getRoot().findViewById(R.id.rl_jiankangbodong);
            rl_summary_suggest = (RecyclerView) binding.getRoot().findViewById(R.id.rl_summary_suggest);
        }

        // These lookups run for every binding type, unlike the block above.
        cb_chart = (CombineChart) binding.getRoot().findViewById(R.id.cb_chart);
        scoreList= new ArrayList<>();
        accuracyList= new ArrayList<>();
        // The chart, its lists and the five ring labels are set up here, so both fetch paths can
        // use them directly.
        cb_chart.setLeftYAxisLabels("分数");

        tv_score = (TextView) binding.getRoot().findViewById(R.id.tv_score);
        tv_pressure = (TextView) binding.getRoot().findViewById(R.id.tv_pressure);
        tv_lowpress = (TextView) binding.getRoot().findViewById(R.id.tv_lowpress);
        tv_spo2 = (TextView) binding.getRoot().findViewById(R.id.tv_spo2);
        tv_ecg = (TextView) binding.getRoot().findViewById(R.id.tv_ecg);
    }

    /**
     * 健康走势数据
     */
    public void getHealthTrend() {
        UserInfo userInfo = UserUtils.getUserInfo();
        // The request is sent only when stored user info exists. Otherwise the hint text and the
        // sample chart are shown.
        if (userInfo!=null) {
            // A signed-in user never sees the hint text. It is hidden before the response arrives.
            tv_jiankangzoushi.setVisibility(View.GONE);
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "get_health_trend_app");
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            param.put("account_id", UserUtils.getUserInfo().getUser_id());
            // HttpParams adds the shared request fields to the same map. Both aid and account_id
            // carry the user id.
            HttpParams.addGeneralParam(param);

            new HttpUtil("https://api.health.example")
                    .getObjectBean(param, HealthTrendPicBean.class, new HttpUtilInterface<HealthTrendPicBean>() {

                        @Override
                        public void backSuccess(HealthTrendPicBean healthTrendPicBean) {
                            // An empty trend list hides the trend block and sets its flag to true.
                            // The section as a whole is hidden only if the wave data is empty as
                            // well.
                            if (healthTrendPicBean.getItem().size() == 0) {
                                ll_jiankangzoushi.setVisibility(View.GONE);
                                isJiankangZouShi = true;
                                updateAssessmentVisibility();
                            } else {
                                ll_jiankangzoushi.setVisibility(View.VISIBLE);
                                isJiankangZouShi = false;
                                updateAssessmentVisibility();
                                List<HealthTrendPicBean.ItemEntity> entityList = healthTrendPicBean.getItem();
                                // Collections.reverse works in place on the list the bean holds,
                                // so the first item from the server is plotted last. For example,
                                // items [A, B, C] become bars 一=C, 二=B, 三=A.
                                Collections.reverse(entityList);
                                scoreList.clear();
                                accuracyList.clear();
                                if (entityList.size() == 0) {
                                    cb_chart.setVisibility(View.GONE);
                                } else {
                                    cb_chart.setVisibility(View.VISIBLE);
                                    // Each of the first seven entries becomes one bar, using its
                                    // parsed score, and one dot, using its parsed accuracy.
                                    // Indexes 7 and above match no branch, so entries past the
                                    // seventh are not plotted.
                                    for (int i = 0; i <entityList.size() ; i++) {
                                        HealthTrendPicBean.ItemEntity entity = entityList.get(i);
                                        if (i == 0) {
                                            scoreList.add(new BarChartBean(entity.getId(), "一", false, Integer.parseInt(entity.getScore()), 0, 0));
                                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                                        } else if (i == 1) {
                                            scoreList.add(new BarChartBean(entity.getId(), "二", false, Integer.parseInt(entity.getScore()), 0, 0));
                                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                                        } else if (i == 2) {
                                            scoreList.add(new BarChartBean(entity.getId(), "三", false, Integer.parseInt(entity.getScore()), 0, 0));
                                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                                        } else if (i == 3) {
                                            scoreList.add(new BarChartBean(entity.getId(), "四", false, Integer.parseInt(entity.getScore()), 0, 0));
                                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                                        } else if (i == 4) {
                                            scoreList.add(new BarChartBean(entity.getId(), "五", false, Integer.parseInt(entity.getScore()), 0, 0));
                                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                                        } else if (i == 5) {
                                            scoreList.add(new BarChartBean(entity.getId(), "六", false, Integer.parseInt(entity.getScore()), 0, 0));
                                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                                        } else if (i == 6) {
                                            scoreList.add(new BarChartBean(entity.getId(), "七", false, Integer.parseInt(entity.getScore()), 0, 0));
                                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                                        }
                                    }
                                    // setItems gets the refilled lists, and requestLayout asks the
                                    // view to lay itself out again for the new item count.
                                    cb_chart.setItems(scoreList, accuracyList);
                                    cb_chart.requestLayout();
                                }
                                // The CPRESULT preference holds a cached result as JSON. Gson
                                // returns null for a null input, so a missing value leads to the
                                // 暂无评估 text in the else branch below.
                                String resultJson = PreferenceUtil.getString("CPRESULT");
                                DailyTestNewResultBean healthScoreBean = new Gson().fromJson(resultJson, DailyTestNewResultBean.class);
                                if (healthScoreBean != null && healthScoreBean.getItem() != null) {
                                    DailyTestNewResultBean.Item itemEntity = healthScoreBean.getItem();
                                    if (itemEntity != null) {
                                        tv_realtime_assessment.setVisibility(View.GONE);
                                        List<String> projectList = new ArrayList<>();
                                        // The project text is split on semicolons, and each piece
                                        // becomes one row. For example, "a;;b" gives three rows,
                                        // including an empty one, while trailing empty pieces are
                                        // dropped by String.split.
                                        String[] all = itemEntity.getProject().split(";");
                                        for (int i = 0; i < all.length; i++) {
                                            projectList.add(all[i]);
                                        }
                                        // A new layout manager and adapter are set on every
                                        // successful response, so the list always reflects the
                                        // latest cached result.
                                        rl_summary_suggest.setLayoutManager(new LinearLayoutManager(context));
                                        DailyTestNewResultAdapter mAdapter = new DailyTestNewResultAdapter(context, projectList);
                                        rl_summary_suggest.setAdapter(mAdapter);
                                    } else {
                                        tv_realtime_assessment.setVisibility(View.VISIBLE);
                                        String assessmentResult = "暂无评估";
                                        tv_realtime_assessment.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", assessmentResult)));
                                    }
                                } else {
                                    tv_realtime_assessment.setVisibility(View.VISIBLE);
                                    String assessmentResult = "暂无评估";
                                    tv_realtime_assessment.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", assessmentResult)));
                                }
                            }
                        }

                        @Override
                        public void backFail(int code, String msg) {
                            // A failure shows the server's message. Neither the trend flag nor the
                            // chart changes, so earlier content stays on screen.
                            ToastUtil.showToast(context, msg);
                        }

                        @Override
                        public void backAbnormal(int code) {
                            // An abnormal result shows the net_error string resource. The wave
                            // request below shows a literal string instead.
                            ToastUtil.showToast(context, context.getString(R.string.net_error));
                        }
                    });
        }else {
            // The signed-out path shows the hint and fills the chart with samples. It does not
            // touch isJiankangZouShi or call updateAssessmentVisibility.
            tv_jiankangzoushi.setVisibility(View.VISIBLE);
            noJianKangZouShiData();
        }
    }

    // The section is hidden only when both flags are true. Each flag is set when its response
    // arrives (true without data, false with it), and each callback then runs this check.
    private void updateAssessmentVisibility() {
        if (isJiankangZouShi && isJianKangBoDong) {
            realtime_assessment.setVisibility(View.GONE);
        }else {
            realtime_assessment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 无健康走势的数据，造假写死为了模UI
     */
    private void noJianKangZouShiData() {
        // This builds seven fixed bars labelled "一" to "七", all with id 1. As in the server path,
        // the lists are cleared first.
        scoreList.clear();
        accuracyList.clear();
        for (int i = 0; i <7 ; i++) {
            if (i == 0) {
                scoreList.add(new BarChartBean(1, "一", false, 58, 0, 0));
                accuracyList.add(new DotBean(20, false));
            } else if (i == 1) {
                scoreList.add(new BarChartBean(1, "二", false, 89, 0, 0));
                accuracyList.add(new DotBean(45, false));
            } else if (i == 2) {
                scoreList.add(new BarChartBean(1, "三", false, 78, 0, 0));
                accuracyList.add(new DotBean(67, false));
            } else if (i == 3) {
                scoreList.add(new BarChartBean(1, "四", false, 65, 0, 0));
                accuracyList.add(new DotBean(70, false));
            } else if (i == 4) {
                scoreList.add(new BarChartBean(1, "五", false, 34, 0, 0));
                accuracyList.add(new DotBean(89, false));
            } else if (i == 5) {
                scoreList.add(new BarChartBean(1, "六", false, 89, 0, 0));
                accuracyList.add(new DotBean(90, false));
            } else if (i == 6) {
                scoreList.add(new BarChartBean(1, "七", false, 98, 0, 0));
                accuracyList.add(new DotBean(81, false));
            }
        }
        // Unlike the server path, no requestLayout call follows setItems here.
        cb_chart.setItems(scoreList, accuracyList);
    }

    /**
     * 获取环形图数据
     */
    public void initAnnularChartView() {
        UserInfo userInfo = UserUtils.getUserInfo();
        // With no user info, the request is skipped and a freshly constructed entity goes through
        // the same rendering method. The login check there decides between sample values and the
        // item path.
        if (userInfo!=null) {
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "get_health_wave_app");
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            param.put("account_id", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(param);

            new HttpUtil("https://api.health.example")
                    .getObjectBean(param, AnnularChartViewEntity.class, new HttpUtilInterface<AnnularChartViewEntity>() {

                        @Override
                        public void backSuccess(AnnularChartViewEntity annularChartViewEntity) {
                            // All rendering for a successful response happens in
                            // setInitAnnularChartView, so the server path and the no-user path
                            // share one code path.
                            setInitAnnularChartView(annularChartViewEntity);
                        }

                        @Override
                        public void backFail(int code, String msg) {
                            ToastUtil.showToast(context, msg);
                        }

                        @Override
                        public void backAbnormal(int code) {
                            ToastUtil.showToast(context, "网络异常");
                        }
                    });

        }else {
            AnnularChartViewEntity annularChartViewEntity = new AnnularChartViewEntity();
            setInitAnnularChartView(annularChartViewEntity);
        }
    }

    private void setInitAnnularChartView(AnnularChartViewEntity annularChartViewEntity){
        // This checks UserUtils.isLogin, not the user info checked by the caller. Which branch
        // runs depends only on the login state when the method is called.
        if (UserUtils.isLogin()) {
            tv_jiankangbodong.setVisibility(View.GONE);
            AnnularChartViewEntity.Item item = annularChartViewEntity.getItem();
            if (item!=null) {
                // Only when all five values are zero is the data treated as absent. A single
                // nonzero value, such as ecg 3 with the others 0, shows the block.
                if (0 == item.getHighpressure() && 0 == item.getLowpressure() && 0 == item.getSpo2() && 0 == item.getEcg() && 0 == item.getScore()) {
                    rl_jiankangbodong.setVisibility(View.GONE);
                    isJianKangBoDong = true;
                } else {
                    rl_jiankangbodong.setVisibility(View.VISIBLE);
                    isJianKangBoDong = false;
                    // The ring takes the values in this order: ecg, spo2, low pressure, high
                    // pressure, score. The sample set below follows the same order.
                    annularChartView.setData(new float[]{item.getEcg(), item.getSpo2(), item.getLowpressure(), item.getHighpressure(), item.getScore()});
                    // Each label shows its raw number followed by a percent sign. For example, a
                    // score of 28 displays as 28%.
                    tv_score.setText(item.getScore() + "%");
                    tv_pressure.setText(item.getHighpressure() + "%");
                    tv_lowpress.setText(item.getLowpressure() + "%");
                    tv_spo2.setText(item.getSpo2() + "%");
                    tv_ecg.setText(item.getEcg() + "%");
                    // This reads the same cached CPRESULT JSON as the trend path and fills the
                    // same list. Whichever response arrives last sets the final state of
                    // tv_realtime_assessment and rl_summary_suggest.
                    String resultJson = PreferenceUtil.getString("CPRESULT");
                    DailyTestNewResultBean healthScoreBean = new Gson().fromJson(resultJson, DailyTestNewResultBean.class);
                    if (healthScoreBean != null && healthScoreBean.getItem() != null) {
                        DailyTestNewResultBean.Item itemEntity = healthScoreBean.getItem();
                        if (itemEntity != null) {
                            tv_realtime_assessment.setVisibility(View.GONE);
                            List<String> projectList = new ArrayList<>();
                            String[] all = itemEntity.getProject().split(";");
                            for (int i = 0; i < all.length; i++) {
                                projectList.add(all[i]);
                            }
                            rl_summary_suggest.setLayoutManager(new LinearLayoutManager(context));
                            DailyTestNewResultAdapter mAdapter = new DailyTestNewResultAdapter(context, projectList);
                            rl_summary_suggest.setAdapter(mAdapter);
                        } else {
                            tv_realtime_assessment.setVisibility(View.VISIBLE);
                            String assessmentResult = "暂无评估";
                            tv_realtime_assessment.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", assessmentResult)));
                        }
                    } else {
                        tv_realtime_assessment.setVisibility(View.VISIBLE);
                        String assessmentResult = "暂无评估";
                        tv_realtime_assessment.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white, "结果评估：", assessmentResult)));
                    }
                }
            }else{
                rl_jiankangbodong.setVisibility(View.GONE);
                isJianKangBoDong = true;
            }
            // This runs after every signed-in outcome, including a null item, so the section's
            // visibility reflects this method's latest flag value.
            updateAssessmentVisibility();
        }else{
            // The signed-out branch sets neither isJianKangBoDong nor the section visibility.
            tv_jiankangbodong.setVisibility(View.VISIBLE);//在未登录的情况下显示假数据
            tv_score.setText("28" + "%");
            tv_pressure.setText("25" + "%");
            tv_lowpress.setText("20" + "%");
            tv_spo2.setText("19" + "%");
            tv_ecg.setText("8" + "%");
            // Matching the label order above gives ecg 8, spo2 19, low pressure 20, high pressure
            // 25 and score 28. The ring and the labels therefore agree.
            annularChartView.setData(new float[]{8, 19, 20, 25, 28});
        }
    }

    @Override
    public void onClick(View view) {
        // Only ll_meal_more is handled. Clicks from any other view that uses this listener are
        // ignored.
        if (view.getId() == R.id.ll_meal_more) {
            if (UserUtils.isLogin()) {
                // A signed-in user with an idcard_id of zero sees the dialog instead of the score
                // page. Any nonzero id opens HealthScoreActivity.
                if (UserUtils.getLoginBackInfo().getIdcard_id() != 0) {
                    Intent intent = new Intent(context, HealthScoreActivity.class);
                    // The SOURCE extra is passed as the string "2", not as an int. The receiving
                    // activity must read it with a String getter.
                    intent.putExtra("SOURCE", "2");
                    startActivityAnim(intent);
                } else {
                    showNoShopDialog();
                }
            } else {
                // A signed-in check runs before getLoginBackInfo is read, so signed-out users go
                // straight to LoginActivity.
                startActivityAnim(new Intent(context, LoginActivity.class));
            }
        }
    }

    /**
     * 暂无小微网点的说明
     */
    private void showNoShopDialog() {
        // A new dialog is built on every click. Its content text has a line break and is passed
        // with null as its second argument.
        Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(context);
        comfirm3Dialog.setContent("请先至附近康养店免费建档\n即可正常使用该功能", null);
        comfirm3Dialog.show();
    }

}
