/*
 * Runs the health navigation screen behind XfcBcqLayoutHealthNavigationBinding. It sets every
 * indicator badge to an empty state, then fills the badges, charts and summaries either with fixed
 * demo values when no user is logged in, or with the answers to several HTTP requests sent on each
 * pull-to-refresh. onResume calls autoRefresh, which reaches onRefresh, and onRefresh branches on
 * login state. The score and accuracy lists are shared by the demo filler, the trend request and
 * the chart's bar-click listener. Clicks are checked for login and identity-card state before they
 * open activities, web pages or dialogs.
 */
package cn.lorleren.app.model.health.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.health.TongueHealthActivity;
import cn.lorleren.app.model.health.activity.DailyTestActivity;
import cn.lorleren.app.model.health.activity.HealthScoreActivity;
import cn.lorleren.app.model.health.activity.SpecialvaluationActivity;
import cn.lorleren.app.model.health.adapter.DailyTestNewResultAdapter;
import cn.lorleren.app.model.health.dialog.RobotDialog;
import cn.lorleren.app.model.health.entity.BarChartBean;
import cn.lorleren.app.model.health.entity.Chol;
import cn.lorleren.app.model.health.entity.DailyTestNewResultBean;
import cn.lorleren.app.model.health.entity.DotBean;
import cn.lorleren.app.model.health.entity.Ecg;
import cn.lorleren.app.model.health.entity.Glu;
import cn.lorleren.app.model.health.entity.HealthTrendPicBean;
import cn.lorleren.app.model.health.entity.HealthWaveBean;
import cn.lorleren.app.model.health.entity.ListOneItemsBack;
import cn.lorleren.app.model.health.entity.Nibp;
import cn.lorleren.app.model.health.entity.RobotMsgBean;
import cn.lorleren.app.model.health.entity.ScoreccuraryBean;
import cn.lorleren.app.model.health.entity.Spo2;
import cn.lorleren.app.model.health.entity.Ua;
import cn.lorleren.app.model.health.entity.W_h;
import cn.lorleren.app.model.health.entity.Whr;
import cn.lorleren.app.model.home.view.AnnularChartView;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.utils.TypeEnum;
import cn.lorleren.app.widget.health.CombineChart;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.XfcBcqLayoutHealthNavigationBinding;
import com.valrimex.city.entity.response.ResUserInfo;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The model is its own click listener for every tappable view and its own pull-to-refresh
 * listener, so onClick and onRefresh below handle all of those events.
 */
public class XfcHealthBcqNaviModel extends MyBaseModel<XfcBcqLayoutHealthNavigationBinding> implements View.OnClickListener, OnRefreshListener {
    /**
     * Alarm items shown by the robot dialog. Created empty in initData, refilled in place by
     * getRobotData, and passed to RobotDialog when the robot icon or tip area is tapped.
     */
    private List<RobotMsgBean.ItemEntity> mRobotMsgBeanList;
    /**
     * Bar entries for the combined chart, kept index-aligned with accuracyList. The bar-click
     * listener reads both lists at the same position, so every fill must add to both lists in
     * step.
     */
    List<BarChartBean> scoreList;
    List<DotBean> accuracyList;
    /**
     * Location flag for the accuracy web page: "1" when a location provider is on and "2"
     * otherwise. It is recomputed on each tap before the URL is built.
     */
    private String isdw;
    /**
     * Whether the server has a tongue record for this account. It stays false until getData
     * answers, so early taps open TongueHealthActivity.
     */
    private boolean haveTongueRecord;
    /**
     * Step count as a string, read once in initView. setHealthFloat parses it only when it is
     * non-empty, so an empty value leaves the sport badge without a type.
     */
    private String steps;


    public boolean isHaveTongueRecord() {
        return haveTongueRecord;
    }

    /**
     * Called from the getData callbacks to record whether a tongue entry came back.
     */
    public void setHaveTongueRecord(boolean haveTongueRecord) {
        this.haveTongueRecord = haveTongueRecord;
    }

    /**
     * The order matters: initView resets the badges to EMPTY and reads steps, and initData creates
     * scoreList and accuracyList. Those lists must exist before initAnalogData clears and refills
     * them, or it would throw a NullPointerException.
     */
    public XfcHealthBcqNaviModel(XfcBcqLayoutHealthNavigationBinding binding, Activity context) {
        super(binding, context);
        initView();
        initData();
        if (!UserUtils.isLogin()) {
            // Demo values replace the EMPTY badge types just set by initView, so logged-out users
            // see a filled screen without any network call.
            initAnalogData();     //填充模拟数据
        } else {
            // For a logged-in user the two labels are hidden here and again on each refresh. Real
            // data only arrives once onRefresh runs.
            binding.getRoot().findViewById(R.id.tv_jiankangbodong).setVisibility(View.GONE);    //健康波动
            binding.getRoot().findViewById(R.id.tv_jiankangzoushi).setVisibility(View.GONE);   //健康走势
        }
        // Registers the click targets last. getRobotData may later clear or restore the listeners
        // on the robot icon and tip area, depending on the alarm count.
        initListening();
    }

    @Override
    public void onResume() {
        // autoRefresh shows the refresh header and calls onRefresh, so every return to this screen
        // refetches the data, or reloads the demo when logged out.
        super.onResume();
        //刷新数据
        binding.healthRefresh.autoRefresh();
    }

    /**
     * Suppresses the API-level lint warning for Context.getDrawable.
     */
    @SuppressLint("NewApi")
    private void initView() {
        //有的人性别为空
        if (UserUtils.isLogin() && UserUtils.getUserInfo().getGender() != null) {
            if (UserUtils.getUserInfo().getGender().equals("1")) {
                binding.rlXingbie.setBackground(context.getDrawable(R.mipmap.pic_health_boy));
            } else if (UserUtils.getUserInfo().getGender().equals("2")) {
                binding.rlXingbie.setBackground(context.getDrawable(R.mipmap.health_woman_bg));
            }
        }
        // Only pull-down refresh is enabled. Refreshes are ended explicitly by finishRefresh calls
        // in the demo filler and in the request callbacks.
        binding.healthRefresh.setOnRefreshListener(this);//刷新监听
        binding.healthRefresh.setEnableRefresh(true);//仅仅下拉刷新
        binding.healthRefresh.setEnableLoadmore(false);//不能上拉加载更多
        // Each badge gets its label and the EMPTY type before any data arrives. setHealthFloat
        // later overrides the type only for entries the server actually returns.
        binding.bBloodsugar.setDefaultText("血糖");
        binding.bBloodsugar.setType(TypeEnum.EMPTY);
        binding.bEcg.setDefaultText("心电");
        binding.bEcg.setType(TypeEnum.EMPTY);
        binding.bWaisthipratio.setDefaultText("腰臀比");
        binding.bWaisthipratio.setType(TypeEnum.EMPTY);
        binding.bUricacid.setDefaultText("尿酸");
        binding.bUricacid.setType(TypeEnum.EMPTY);
        binding.bBmi.setDefaultText("BMI");
        binding.bBmi.setType(TypeEnum.EMPTY);
        binding.bCholesterol.setDefaultText("胆固醇");
        binding.bCholesterol.setType(TypeEnum.EMPTY);
        binding.bBloodpressure.setDefaultText("血压");
        binding.bBloodpressure.setType(TypeEnum.EMPTY);
        binding.bBloodpoxygen.setDefaultText("血氧");
        binding.bBloodpoxygen.setType(TypeEnum.EMPTY);
        binding.bSport.setDefaultText("运动");
        binding.bSport.setType(TypeEnum.EMPTY);

        // getObject falls back to "" when nothing is stored, and toString turns the stored object
        // into text. setHealthFloat later calls Integer.parseInt on this text, so it must be empty
        // or a decimal integer.
        steps = com.valrimex.city.utils.PreferenceUtil.getObject(context, "STEPS", "").toString();

        //评估结论
        ((TextView) binding.getRoot().findViewById(R.id.txt_comman_title)).setText("评估结论");
        //隐藏实时评估时间
        ((TextView) binding.getRoot().findViewById(R.id.tv_realtime_assessment)).setVisibility(View.GONE);

    }

    /**
     * Creates the shared lists, wires the chart's bar selection, and shows the locally saved daily
     * self-test result before registering for later updates.
     */
    private void initData() {
        mRobotMsgBeanList = new ArrayList<>();
        //得分准确率图标
        scoreList = new ArrayList<>();
        accuracyList = new ArrayList<>();
        //折线图
        ((CombineChart) binding.getRoot().findViewById(R.id.cb_chart)).setLeftYAxisLabels("分数");
        ((CombineChart) binding.getRoot().findViewById(R.id.cb_chart)).setOnItemBarClickListener(new CombineChart.OnItemBarClickListener() {
            @Override
            public void onClick(int position) {
                for (BarChartBean barChartBean : scoreList) {
                    barChartBean.setClick(false);
                }
                for (DotBean b : accuracyList) {
                    b.setSelect(false);
                }
                // The same position indexes both lists. If accuracyList were shorter than
                // scoreList, this line would throw IndexOutOfBoundsException.
                scoreList.get(position).setClick(true);
                accuracyList.get(position).setSelect(true);
                ((CombineChart) binding.getRoot().findViewById(R.id.cb_chart)).upDateUi();

            }
        });


        //每日自测结果
        String resultJson = PreferenceUtil.getString("CPRESULT");
        // Gson returns null for a missing or empty stored string, so a user without a saved result
        // falls through to the placeholder branch below.
        DailyTestNewResultBean healthScoreBean = new Gson().fromJson(resultJson, DailyTestNewResultBean.class);
        if (healthScoreBean != null && healthScoreBean.getItem() != null) {
            DailyTestNewResultBean.Item itemEntity = healthScoreBean.getItem();
            if (itemEntity != null) {
                binding.txtSummary.setVisibility(View.GONE);
                List<String> projectList = new ArrayList<>();
                // Each ";"-separated segment becomes one row. For example, "a;b;c" gives three
                // rows and "a;b;" gives two, because split drops trailing empty segments. A null
                // project would throw here.
                String[] all = itemEntity.getProject().split(";");
                for (int i = 0; i < all.length; i++) {
                    projectList.add(all[i]);
                }
                binding.rlSummarySuggest.setLayoutManager(new LinearLayoutManager(context));
                DailyTestNewResultAdapter mAdapter = new DailyTestNewResultAdapter(context, projectList);
                binding.rlSummarySuggest.setAdapter(mAdapter);
            } else {
                binding.txtSummary.setVisibility(View.VISIBLE);
                // The gray_white string resource is formatted with a label and a body, then
                // rendered through Html.fromHtml. Here it shows a "no conclusion yet" placeholder.
                binding.txtSummary.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white,
                        "结论建议：", "暂无结论建议")));
            }
        } else {
            binding.txtSummary.setVisibility(View.VISIBLE);
            binding.txtSummary.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white,
                    "结论建议：", "暂无结论建议")));
        }
        // Registers the event-bus observer so results saved after a new self-test refresh this
        // section while the screen is open.
        upDateSummary();
    }

    private void initListening() {
        binding.healthLlRc.setOnClickListener(this);
        binding.healtyLlCp.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ll_meal_more).setOnClickListener(this);
        binding.imgRobot.setOnClickListener(this);
        binding.rlMsgTips.setOnClickListener(this);
        binding.processAccuracy.setOnClickListener(this);
        binding.rlTestreport.setOnClickListener(this);
        binding.rlDoctor.setOnClickListener(this);
        binding.rlToune.setOnClickListener(this);
        binding.processScore.setOnClickListener(this);
        binding.bBloodsugar.setOnClickListener(this);
        binding.bEcg.setOnClickListener(this);
        binding.bWaisthipratio.setOnClickListener(this);
        binding.bUricacid.setOnClickListener(this);
        binding.bBloodpressure.setOnClickListener(this);
        binding.bBloodpoxygen.setOnClickListener(this);
        binding.bBmi.setOnClickListener(this);
        binding.bCholesterol.setOnClickListener(this);
        binding.bSport.setOnClickListener(this);
    }

    /*每日自测结果*/
    public void upDateSummary() {
        // Observes "event_daily_test" tied to the host activity's lifecycle, so the context must
        // be an AppCompatActivity or the cast throws. The event payload is ignored: the result is
        // reread from the "CPRESULT" preference. Each call to this method adds another observer.
        LiveEventBus.get()
                .with("event_daily_test", String.class)
                .observe((AppCompatActivity) context, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Debug log written whenever the event fires.
                        Log.i("==========", "我走这里了");
                        //每日自测结果
                        String resultJson = PreferenceUtil.getString("CPRESULT");
                        DailyTestNewResultBean healthScoreBean = new Gson().fromJson(resultJson, DailyTestNewResultBean.class);
                        if (healthScoreBean != null && healthScoreBean.getItem() != null) {
                            DailyTestNewResultBean.Item itemEntity = healthScoreBean.getItem();
                            if (itemEntity != null) {
                                // Unlike initData, this path toggles the whole rl_result block.
                                // When a result exists it is shown and the placeholder text is
                                // hidden.
                                binding.getRoot().findViewById(R.id.rl_result).setVisibility(View.VISIBLE);
                                binding.txtSummary.setVisibility(View.GONE);
                                List<String> projectList = new ArrayList<>();
                                String[] all = itemEntity.getProject().split(";");
                                for (int i = 0; i < all.length; i++) {
                                    projectList.add(all[i]);
                                }
                                binding.rlSummarySuggest.setLayoutManager(new LinearLayoutManager(context));
                                DailyTestNewResultAdapter mAdapter = new DailyTestNewResultAdapter(context, projectList);
                                binding.rlSummarySuggest.setAdapter(mAdapter);
                            } else {
                                // No parsed item, so the whole result block is hidden rather than
                                // showing the placeholder text.
                                binding.getRoot().findViewById(R.id.rl_result).setVisibility(View.GONE);
                            }
                        } else {
                            // No saved result at all. The block is hidden the same way.
                            binding.getRoot().findViewById(R.id.rl_result).setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * 填充模拟数据
     */
    private void initAnalogData() {
        // Demo badge types for logged-out users. The EMPTY, LOW, NOREMAL and HIGH values only
        // select how each badge is drawn.
        binding.bBloodsugar.setDefaultText("血糖");
        binding.bBloodsugar.setType(TypeEnum.LOW);
        binding.bEcg.setDefaultText("心电");//TYPE正常，高，偏低，拒测
        binding.bEcg.setType(TypeEnum.EMPTY);
        binding.bWaisthipratio.setDefaultText("腰臀比");
        binding.bWaisthipratio.setType(TypeEnum.NOREMAL);
        binding.bUricacid.setDefaultText("尿酸");
        binding.bUricacid.setType(TypeEnum.HIGH);
        binding.bBmi.setDefaultText("BMI");
        binding.bBmi.setType(TypeEnum.NOREMAL);
        binding.bCholesterol.setDefaultText("胆固醇");
        binding.bCholesterol.setType(TypeEnum.HIGH);
        binding.bBloodpressure.setDefaultText("血压");
        binding.bBloodpressure.setType(TypeEnum.HIGH);
        binding.bBloodpoxygen.setDefaultText("血氧");
        binding.bBloodpoxygen.setType(TypeEnum.LOW);
        binding.bSport.setDefaultText("运动");
        binding.bSport.setType(TypeEnum.NOREMAL);

        // Fixed demo progress values: 97 for score and 94 for accuracy. Type 0 and type 1 match
        // the values that getScoreScal uses for these same two views.
        binding.processScore.setProgressType(0);
        binding.processScore.setProgress(97);
        binding.processAccuracy.setProgress(94);
        binding.processAccuracy.setProgressType(1);

        // The next-test tip has no demo content, so it is hidden.
        binding.txtTips.setVisibility(View.GONE);

        // The lists are cleared first because each logged-out refresh calls this method again.
        // Without the clear, the chart would grow by seven bars per pull.
        scoreList.clear();
        accuracyList.clear();
        // Adds exactly seven bar/dot pairs labelled 一 to 七, keeping both lists the same length.
        // For example, index 4 adds a bar of 34 and a dot of 89.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                scoreList.add(new BarChartBean(1, "一", false, (float) 58.00, 0, 0));
                accuracyList.add(new DotBean(20, false));
            } else if (i == 1) {
                scoreList.add(new BarChartBean(1, "二", false, (float) 89.00, 0, 0));
                accuracyList.add(new DotBean(45, false));
            } else if (i == 2) {
                scoreList.add(new BarChartBean(1, "三", false, (float) 78.00, 0, 0));
                accuracyList.add(new DotBean(67, false));
            } else if (i == 3) {
                scoreList.add(new BarChartBean(1, "四", false, (float) 65.00, 0, 0));
                accuracyList.add(new DotBean(70, false));
            } else if (i == 4) {
                scoreList.add(new BarChartBean(1, "五", false, (float) 34.00, 0, 0));
                accuracyList.add(new DotBean(89, false));
            } else if (i == 5) {
                scoreList.add(new BarChartBean(1, "六", false, (float) 89.00, 0, 0));
                accuracyList.add(new DotBean(90, false));
            } else if (i == 6) {
                scoreList.add(new BarChartBean(1, "七", false, (float) 98.00, 0, 0));
                accuracyList.add(new DotBean(81, false));
            }
        }
        ((CombineChart) binding.getRoot().findViewById(R.id.cb_chart)).setItems(scoreList, accuracyList);

        //自己的图标
        ((TextView) binding.getRoot().findViewById(R.id.tv_score)).setText("28%");
        ((TextView) binding.getRoot().findViewById(R.id.tv_pressure)).setText("25%");
        ((TextView) binding.getRoot().findViewById(R.id.tv_lowpress)).setText("20%");
        ((TextView) binding.getRoot().findViewById(R.id.tv_spo2)).setText("19%");
        ((TextView) binding.getRoot().findViewById(R.id.tv_ecg)).setText("8%");
        ((AnnularChartView) binding.getRoot().findViewById(R.id.annularChartView)).setData(new float[]{8, 19, 20, 25, 28});

        // The lines are joined with "<br>" so that Html.fromHtml renders them on separate lines
        // inside the gray_white template.
        String summaryStr = "胆固醇：胆固醇偏高" + "<br>" +
                "血压：血压偏高" + "<br>" +
                "尿酸：尿酸偏高" + "<br>" +
                "血糖：血糖偏低" + "<br>" +
                "血氧：血氧偏低";

        String suggestStr = "适当饮用牛奶，廋肉鸡肉鸭肉鱼虾豆腐类摄入" + "<br>" +
                "注意低盐饮食，每天适当吃点芹菜，黄瓜，冬瓜，苦瓜，黑木耳，洋葱等，按时休息，不要熬夜，放松心情，减轻压力，适当运动，控制体重。" + "<br>" +
                "吃些粗纤维的食物，从而帮助尿酸的排出，比如玉米、小米、高粱、莜麦、燕麦、黄豆、青豆、绿豆等等，还要多喝水，补充水分，对于尿酸的排出也是有效果的" + "<br>" +
                "增加含糖类饮食的摄入" + "<br>" +
                "应进行吸氧治疗，口服丹参滴丸进行治疗";
        // Fills the conclusion and suggestion views with the demo text, each with its own leading
        // label.
        binding.txtSummary.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white,
                "结论：", summaryStr)));
        binding.txtSuggest.setText(Html.fromHtml(context.getResources().getString(R.string.gray_white,
                "建议：", suggestStr)));
        // The demo fill is synchronous, so the refresh started by onRefresh or autoRefresh is
        // ended right here.
        if (binding.healthRefresh != null) {
            binding.healthRefresh.finishRefresh();
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The user id is sent as both aid and account_id. addGeneralParam adds the parameters
        // shared by all requests before the call.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "user_info_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        // The response is mapped to ResUserInfo. Only the failure callbacks touch the refresh
        // state.
        new HttpUtil("https://api.healthapp.example").getObjectBean(param, ResUserInfo.class, new HttpUtilInterface<ResUserInfo>() {
            @Override
            public void backSuccess(ResUserInfo obj) {
                if (obj.items != null && obj.items.user_info != null) {
                    String name = obj.items.user_info.name;
                    String mAvatar = obj.items.user_info.photo_url;
                    TextUtils.isEmpty(mAvatar);
                }
            }

            @Override
            public void backFail(int code, String msg) {
                // On a server-reported failure, the message is shown and the pull-to-refresh
                // spinner is stopped, so it does not stay open.
                ToastUtil.showToast(context, msg);
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                // On a network error, a generic message is shown and the refresh is ended the same
                // way.
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A logged-out user gets the demo data again, and the spinner is finished inside
        // initAnalogData.
        if (!UserUtils.isLogin()) {
            initAnalogData();
        } else {
            binding.getRoot().findViewById(R.id.tv_jiankangbodong).setVisibility(View.GONE);    //健康波动
            binding.getRoot().findViewById(R.id.tv_jiankangzoushi).setVisibility(View.GONE);   //健康走势
            // The nine requests are fired together with no ordering, and each callback updates
            // only its own views. On success only getHealthWave ends the spinner. A failure in any
            // request except getData also ends it.
            getUserInfo();    //获取用户信息
            getScoreScal();    //获取得分准确率比例
            getTestDate();    //获取下次测试时间
            getRobotData();   //机器人报警
            getHealthTrend();   //获取健康图表数据走势
            getHealthWave();    //获取健康动线数据
            getFloatData();    //体征参数漂浮窗
            getHealthRedPoint();//档案红点
            getData();   //舌象的小红点
        }
    }


    /**
     * 健康机器人报警通知
     */
    private void getRobotData() {
        // Fetches the robot alarm list for the current user and adjusts the badge count and the
        // robot click targets.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "get_warning_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.healthapp.example").getObjectBean(param, RobotMsgBean.class, new HttpUtilInterface<RobotMsgBean>() {
            @Override
            public void backSuccess(RobotMsgBean obj) {
                // A count of zero hides the badge and detaches the click handlers, so the robot
                // icon does nothing. Any other response copies the items in, shows the count (for
                // example "3"), and reattaches the handlers.
                if (obj != null && obj.getCount() == 0) {
                    binding.txtMsgTips.setVisibility(View.GONE);
                    binding.imgRobot.setOnClickListener(null);
                    binding.rlMsgTips.setOnClickListener(null);
                } else {
                    binding.txtMsgTips.setVisibility(View.VISIBLE);
                    mRobotMsgBeanList.clear();
                    // The list is refilled in place, so a RobotDialog opened afterwards receives
                    // the latest items.
                    mRobotMsgBeanList.addAll(obj.getItem());
                    binding.txtMsgTips.setText("" + obj.getCount());
                    // The method references route back to this class's onClick, the same handler
                    // that initListening installed.
                    binding.imgRobot.setOnClickListener(XfcHealthBcqNaviModel.this::onClick);
                    binding.rlMsgTips.setOnClickListener(XfcHealthBcqNaviModel.this::onClick);
                }

            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * 体征参数漂浮窗
     */
    private void getFloatData() {
        // Sends the same biz value as getData, but also sends aid. The response drives the
        // indicator badges.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "new_health_record_app");
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.healthapp.example").getObjectBean(param, ListOneItemsBack.class, new HttpUtilInterface<ListOneItemsBack>() {
            @Override
            public void backSuccess(ListOneItemsBack obj) {
                // All badge updates happen in setHealthFloat. A failure leaves the badges in their
                // previous state.
                setHealthFloat(obj);
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }
        });
    }


    /**
     * 设置漂浮窗的数据
     *
     * @param obj
     */
    private void setHealthFloat(ListOneItemsBack obj) {
        //血糖
        Glu glu = obj.getItems().getGlu();
        // is_normal 0 maps to NOREMAL, 1 to HIGH and -1 to LOW. Any other value, or a null entry,
        // leaves the badge as it was. The eight blocks below all follow this pattern for their own
        // badge.
        if (glu != null) {
            int gluNormal = glu.getIs_normal();
            if (gluNormal == 0) {
                //正常
                binding.bBloodsugar.setDefaultText("血糖");
                binding.bBloodsugar.setType(TypeEnum.NOREMAL);
            } else if (gluNormal == 1) {
                //高
                binding.bBloodsugar.setDefaultText("血糖");
                binding.bBloodsugar.setType(TypeEnum.HIGH);
            } else if (gluNormal == (-1)) {
                //偏低
                binding.bBloodsugar.setDefaultText("血糖");
                binding.bBloodsugar.setType(TypeEnum.LOW);
            }
        }

        //心电
        Ecg ecg = obj.getItems().getEcg();
        // The ECG entry sets the bEcg badge with the same 0 / 1 / -1 mapping.
        if (ecg != null) {
            int ecgNormal = ecg.getIs_normal();
            if (ecgNormal == 0) {
                //正常
                binding.bEcg.setDefaultText("心电");
                binding.bEcg.setType(TypeEnum.NOREMAL);
            } else if (ecgNormal == 1) {
                //高
                binding.bEcg.setDefaultText("心电");
                binding.bEcg.setType(TypeEnum.HIGH);
            } else if (ecgNormal == (-1)) {
                //偏低
                binding.bEcg.setDefaultText("心电");
                binding.bEcg.setType(TypeEnum.LOW);
            }
        }

        //腰臀比
        Whr whr = obj.getItems().getWhr();
        // The waist-hip entry sets the bWaisthipratio badge.
        if (whr != null) {
            int whrNormal = whr.getIs_normal();
            if (whrNormal == 0) {
                //正常
                binding.bWaisthipratio.setDefaultText("腰臀比");
                binding.bWaisthipratio.setType(TypeEnum.NOREMAL);
            } else if (whrNormal == 1) {
                //高
                binding.bWaisthipratio.setDefaultText("腰臀比");
                binding.bWaisthipratio.setType(TypeEnum.HIGH);
            } else if (whrNormal == (-1)) {
                //偏低
                binding.bWaisthipratio.setDefaultText("腰臀比");
                binding.bWaisthipratio.setType(TypeEnum.LOW);
            }
        }

        //尿酸
        Ua ua = obj.getItems().getUa();
        // The uric acid entry sets the bUricacid badge.
        if (ua != null) {
            int uaNormal = ua.getIs_normal();
            if (uaNormal == 0) {
                //正常
                binding.bUricacid.setDefaultText("尿酸");
                binding.bUricacid.setType(TypeEnum.NOREMAL);
            } else if (uaNormal == 1) {
                //高
                binding.bUricacid.setDefaultText("尿酸");
                binding.bUricacid.setType(TypeEnum.HIGH);
            } else if (uaNormal == (-1)) {
                //偏低
                binding.bUricacid.setDefaultText("尿酸");
                binding.bUricacid.setType(TypeEnum.LOW);
            }
        }

        //BMI
        W_h wh = obj.getItems().getW_h();
        // The W_h entry drives the bBmi badge.
        if (wh != null) {
            int w_hNormal = wh.getIs_normal();
            if (w_hNormal == 0) {
                //正常
                binding.bBmi.setDefaultText("BMI");
                binding.bBmi.setType(TypeEnum.NOREMAL);
            } else if (w_hNormal == 1) {
                //高
                binding.bBmi.setDefaultText("BMI");
                binding.bBmi.setType(TypeEnum.HIGH);
            } else if (w_hNormal == (-1)) {
                //偏低
                binding.bBmi.setDefaultText("BMI");
                binding.bBmi.setType(TypeEnum.LOW);
            }
        }

        //胆固醇
        Chol chol = obj.getItems().getChol();
        // The cholesterol entry sets the bCholesterol badge.
        if (chol != null) {
            int cholNormal = chol.getIs_normal();
            if (cholNormal == 0) {
                //正常
                binding.bCholesterol.setDefaultText("胆固醇");
                binding.bCholesterol.setType(TypeEnum.NOREMAL);
            } else if (cholNormal == 1) {
                //高
                binding.bCholesterol.setDefaultText("胆固醇");
                binding.bCholesterol.setType(TypeEnum.HIGH);
            } else if (cholNormal == (-1)) {
                //偏低
                binding.bCholesterol.setDefaultText("胆固醇");
                binding.bCholesterol.setType(TypeEnum.LOW);
            }
        }

        //血压
        Nibp nibp = obj.getItems().getNibp();
        // The blood pressure entry sets the bBloodpressure badge.
        if (nibp != null) {
            int nibpNormal = nibp.getIs_normal();
            if (nibpNormal == 0) {
                //正常
                binding.bBloodpressure.setDefaultText("血压");
                binding.bBloodpressure.setType(TypeEnum.NOREMAL);
            } else if (nibpNormal == 1) {
                //高
                binding.bBloodpressure.setDefaultText("血压");
                binding.bBloodpressure.setType(TypeEnum.HIGH);
            } else if (nibpNormal == (-1)) {
                //偏低
                binding.bBloodpressure.setDefaultText("血压");
                binding.bBloodpressure.setType(TypeEnum.LOW);
            }
        }

        //血氧
        Spo2 spo2 = obj.getItems().getSpo2();
        // The blood oxygen entry sets the bBloodpoxygen badge. Value 1 maps to HIGH even though
        // the field's usual concern is low readings.
        if (spo2 != null) {
            int spo2Normal = spo2.getIs_normal();
            if (spo2Normal == 0) {
                //正常
                binding.bBloodpoxygen.setDefaultText("血氧");
                binding.bBloodpoxygen.setType(TypeEnum.NOREMAL);
            } else if (spo2Normal == 1) {
                //高
                binding.bBloodpoxygen.setDefaultText("血氧");
                binding.bBloodpoxygen.setType(TypeEnum.HIGH);
            } else if (spo2Normal == (-1)) {
                //偏低
                binding.bBloodpoxygen.setDefaultText("血氧");
                binding.bBloodpoxygen.setType(TypeEnum.LOW);
            }
        }

        //运动
        //等于1000-20000正常，大于20000高，小于1000偏低
        binding.bSport.setDefaultText("运动");
        // The sport badge comes from the locally stored steps, not from the response. For example,
        // "999" gives LOW, "1000" and "20000" give NOREMAL, and "20001" gives HIGH. steps is read
        // only in initView, so it keeps the value from when this model was built.
        if (!steps.isEmpty()) {
            int stepsNum = Integer.parseInt(steps);
            if (stepsNum < 1000) {
                binding.bSport.setType(TypeEnum.LOW);
            } else if (stepsNum >= 1000 && stepsNum <= 20000) {
                binding.bSport.setType(TypeEnum.NOREMAL);
            } else {
                binding.bSport.setType(TypeEnum.HIGH);
            }
        }
    }

    /**
     * 下次测试时间获取
     */
    private void getTestDate() {
        // Fetches the next self-test time and writes it into txtTips.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "get_evaluation_time_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.healthapp.example").getObjectBean(param, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                try {
                    // The raw response is reparsed as JSON. A missing "item" key throws
                    // JSONException, which is caught and printed, leaving txtTips unchanged.
                    JSONObject object = new JSONObject(obj.toString());
                    String result = object.getString("item");
                    binding.txtTips.setText("" + result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * 得分准确获取接口
     */
    private void getScoreScal() {
        // Fetches the current score and accuracy for the two progress views.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "get_score_accuracy_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.healthapp.example").getObjectBean(param, ScoreccuraryBean.class, new HttpUtilInterface<ScoreccuraryBean>() {
            @Override
            public void backSuccess(ScoreccuraryBean obj) {
                binding.processScore.setProgressType(0);
                // Score and accuracy arrive as strings and are parsed with Integer.parseInt. A
                // decimal such as "97.5" would throw NumberFormatException inside the callback.
                binding.processScore.setProgress(Integer.parseInt(obj.getItem().getScore()));
                binding.processAccuracy.setProgress(Integer.parseInt(obj.getItem().getAccuracy()));
                binding.processAccuracy.setProgressType(1);
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * 获取健康走势图表数据
     */
    private void getHealthTrend() {
        // Fetches the trend history that feeds the combined bar and dot chart.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "get_health_trend_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.healthapp.example").getObjectBean(param, HealthTrendPicBean.class, new HttpUtilInterface<HealthTrendPicBean>() {
            @Override
            public void backSuccess(HealthTrendPicBean obj) {
                // Clears the lists shared with the chart before refilling, so stale bars never mix
                // with the new response.
                scoreList.clear();
                accuracyList.clear();
                List<HealthTrendPicBean.ItemEntity> entityList = obj.getItem();
                //转换一下，最新放在最右边
                Collections.reverse(entityList);
                // The list is reversed in place before this check. An empty list swaps the chart
                // for the placeholder image. Otherwise the chart is shown and filled.
                if (entityList.size() != 0) {
                    binding.getRoot().findViewById(R.id.iv_broken_line).setVisibility(View.GONE);
                    binding.getRoot().findViewById(R.id.cb_chart).setVisibility(View.VISIBLE);
                    // Only indices 0 to 6 after the reversal get bars labelled 一 to 七. Later
                    // entries go into neither list, so ten entries give seven bars and both lists
                    // stay equal in length.
                    for (int i = 0; i < entityList.size(); i++) {
                        HealthTrendPicBean.ItemEntity entity = entityList.get(i);
                        if (i == 0) {
                            // Unlike the demo, the bar carries the entry's id and its parsed
                            // integer score. The dot uses the parsed accuracy.
                            scoreList.add(new BarChartBean(entity.getId(), "一", false,
                                    Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                        } else if (i == 1) {
                            scoreList.add(new BarChartBean(entity.getId(), "二", false,
                                    Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                        } else if (i == 2) {
                            scoreList.add(new BarChartBean(entity.getId(), "三", false,
                                    Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                        } else if (i == 3) {
                            scoreList.add(new BarChartBean(entity.getId(), "四", false,
                                    Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                        } else if (i == 4) {
                            scoreList.add(new BarChartBean(entity.getId(), "五", false,
                                    Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                        } else if (i == 5) {
                            scoreList.add(new BarChartBean(entity.getId(), "六", false,
                                    Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                        } else if (i == 6) {
                            scoreList.add(new BarChartBean(entity.getId(), "七", false,
                                    Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                        }
                    }
                    ((CombineChart) binding.getRoot().findViewById(R.id.cb_chart)).setItems(scoreList, accuracyList);
                    ((CombineChart) binding.getRoot().findViewById(R.id.cb_chart)).requestLayout();
                } else {
                    // No trend data, so the chart is hidden and the broken-line placeholder image
                    // is shown.
                    binding.getRoot().findViewById(R.id.cb_chart).setVisibility(View.GONE);
                    binding.getRoot().findViewById(R.id.iv_broken_line).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void backFail(int code, String msg) {
                // A failure leaves whatever the shared lists held before this request was made.
                ToastUtil.showToast(context, msg);
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * 获取健康动线的数据
     */
    private void getHealthWave() {
        // Fetches the five percentages for the annular chart and its labels.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "get_health_wave_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.healthapp.example").getObjectBean(param, HealthWaveBean.class, new HttpUtilInterface<HealthWaveBean>() {
            @Override
            public void backSuccess(HealthWaveBean obj) {
                // A null item leaves the previous texts and chart untouched. Because the values
                // are floats, concatenation prints a decimal, so a score of 28 shows "28.0%". The
                // chart array order ecg, spo2, low pressure, high pressure, score matches the
                // demo.
                HealthWaveBean.ItemEntity itemEntity = obj.getItem();
                if (itemEntity != null) {
                    float score = itemEntity.getScore();
                    float highPressure = itemEntity.getHighPressure();
                    float lowPressure = itemEntity.getLowPressure();
                    float blo = itemEntity.getSpo2();
                    float ecg = itemEntity.getEcg();
                    ((TextView) binding.getRoot().findViewById(R.id.tv_score)).setText(score + "%");
                    ((TextView) binding.getRoot().findViewById(R.id.tv_pressure)).setText(highPressure + "%");
                    ((TextView) binding.getRoot().findViewById(R.id.tv_lowpress)).setText(lowPressure + "%");
                    ((TextView) binding.getRoot().findViewById(R.id.tv_spo2)).setText(blo + "%");
                    ((TextView) binding.getRoot().findViewById(R.id.tv_ecg)).setText(ecg + "%");
                    ((AnnularChartView) binding.getRoot().findViewById(R.id.annularChartView)).setData(new float[]{ecg, blo, lowPressure, highPressure, score});
                }
                // The only success callback that ends the refresh. Without it, a fully successful
                // refresh would leave the spinner running.
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }

            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * 档案红点
     */
    private void getHealthRedPoint() {
        // Asks whether the test-report entry should show its red dot, passing the last time stored
        // for this user.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "health_red_point_app");
        // The key includes the user id, so each account on the device keeps its own last time.
        String lastTime = PreferenceUtil.getString("last_time" + UserUtils.getUserInfo().getUser_id());
        if (lastTime != "0" || lastTime != "") {
            param.put("time", lastTime);
        }
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.healthapp.example").getObjectBean(param, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                try {
                    JSONObject dataObj = new JSONObject(obj.toString());
                    JSONObject itemObject = dataObj.getJSONObject("item");
                    int is_show = itemObject.getInt("is_show");
                    String last_time = itemObject.getString("last_time");
                    // Saves the server's last_time under the per-user key, which is sent as "time"
                    // on the next check.
                    PreferenceUtil.putString("last_time" + UserUtils.getUserInfo().getUser_id(), last_time);
                    // is_show 1 shows the report dot and 0 hides it. Any other value leaves the
                    // dot unchanged.
                    if (is_show == 1) {
                        binding.getRoot().findViewById(R.id.iv_testreport_red_spot).setVisibility(View.VISIBLE);
                    } else if (is_show == 0) {
                        binding.getRoot().findViewById(R.id.iv_testreport_red_spot).setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                if (binding.healthRefresh != null) {
                    binding.healthRefresh.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void onClick(View v) {
        // Every tap from a logged-out user goes to the login screen, whatever view was tapped.
        if (!UserUtils.isLogin()) {
            startActivityAnim(new Intent(context, LoginActivity.class));
            return;
        }
        // An identity-card id of 0 blocks every feature below and shows the verification prompt
        // instead.
        if (UserUtils.getLoginBackInfo().getIdcard_id() == 0) {
            showNoShopDialog();
            return;
        }
        // Dispatches on the tapped view's id. Ids with no case fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.health_ll_rc:
                //每日自测
                Intent intent_rc = new Intent(context, DailyTestActivity.class);
                startActivityAnim(intent_rc);
                break;
            case R.id.healty_ll_cp:
                //专项自检
                Intent intent_cp = new Intent(context, SpecialvaluationActivity.class);
                startActivityAnim(intent_cp);
                break;
            // The robot icon and the tip area share one case. The dialog shows whatever
            // getRobotData last loaded, which can be an empty list.
            case R.id.img_robot:
            case R.id.rl_msg_tips:
                //机器人报警
                RobotDialog dialog = new RobotDialog(context, R.layout.health_dialog, mRobotMsgBeanList);
                dialog.show();
                break;
            case R.id.ll_meal_more:
                //查看更多得分准确率
                Intent intent = new Intent(context, HealthScoreActivity.class);
                intent.putExtra("SOURCE", "2");
                startActivityAnim(intent);
                break;
            // The location state is checked on each tap, giving for example a URL ending in
            // "app_accuracy?isdw=1" when GPS or network location is on.
            case R.id.process_accuracy:
                //准确率
                Intent accuracyIntent = new Intent(context, WebViewActivity.class);
                if (isLocServiceEnable(context)) {
                    isdw = "1";
                } else {
                    isdw = "2";
                }
                accuracyIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_accuracy?isdw=" + isdw);
                accuracyIntent.putExtra("noTitle", true);
                startActivityAnim(accuracyIntent);
                break;
            // Opens the same screen and SOURCE value as the "view more" entry above.
            case R.id.process_score:
                //得分
                Intent intent_ = new Intent(context, HealthScoreActivity.class);
                intent_.putExtra("SOURCE", "2");
                startActivityAnim(intent_);
                break;
            // The shop id from ShopManager is appended to the health record web page URL.
            case R.id.rl_testreport:
                //健康档案
                WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo_old?shop_id=" + ShopManager.getInstance().getCurrentShopId(), "我的健康档案", true);

                break;
            case R.id.rl_doctor:
                //我的健康顾问
                WebViewActivity.openUrl(context,
                        NetConfig.H5BaseUrl + "/sport/#/app_txIm?shop_id=" + ShopManager.getInstance().getCurrentShopId()
                        , "我的健康顾问", true);
                break;
            case R.id.rl_toune:
                //舌像
                if (haveTongueRecord) {
                    Intent intent2 = new Intent(context, WebViewActivity.class);
                    intent2.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_SZDetail");
                    intent2.putExtra("noTitle", true);
                    startActivityAnim(intent2);
                } else {
                    Intent intent1 = new Intent(context, TongueHealthActivity.class);
                    startActivityAnim(intent1);
                }
                break;
            // Each indicator badge below opens its own web page under H5BaseUrl with the title bar
            // hidden via "noTitle".
            case R.id.b_waisthipratio:
                //腰臀比
                Intent waisthipratioIntent = new Intent(context, WebViewActivity.class);
                waisthipratioIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_whr");
                waisthipratioIntent.putExtra("noTitle", true);
                startActivityAnim(waisthipratioIntent);
                break;
            case R.id.b_bloodsugar:
                //血糖
                Intent bloodsugarIntent = new Intent(context, WebViewActivity.class);
                bloodsugarIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_bloodSugar");
                bloodsugarIntent.putExtra("noTitle", true);
                startActivityAnim(bloodsugarIntent);
                break;
            case R.id.b_ecg:
                //心电
                Intent ecgIntent = new Intent(context, WebViewActivity.class);
                ecgIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_ecg");
                ecgIntent.putExtra("noTitle", true);
                startActivityAnim(ecgIntent);
                break;
            case R.id.b_uricacid:
                //尿酸
                Intent buricacidIntent = new Intent(context, WebViewActivity.class);
                buricacidIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_ua");
                buricacidIntent.putExtra("noTitle", true);
                startActivityAnim(buricacidIntent);
                break;
            case R.id.b_bloodpressure:
                //血压
                Intent bloodpressureIntent = new Intent(context, WebViewActivity.class);
                bloodpressureIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_bloodPressure");
                bloodpressureIntent.putExtra("noTitle", true);
                startActivityAnim(bloodpressureIntent);
                break;
            case R.id.b_bloodpoxygen:
                //血氧
                Intent bloodpoxygenIntent = new Intent(context, WebViewActivity.class);
                bloodpoxygenIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_spo2");
                bloodpoxygenIntent.putExtra("noTitle", true);
                startActivityAnim(bloodpoxygenIntent);
                break;
            case R.id.b_bmi:
                //BMI
                Intent bmiIntent = new Intent(context, WebViewActivity.class);
                bmiIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_weight_height");
                bmiIntent.putExtra("noTitle", true);
                startActivityAnim(bmiIntent);
                break;
            case R.id.b_cholesterol:
                //胆固醇
                Intent cholesterolIntent = new Intent(context, WebViewActivity.class);
                cholesterolIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_chol");
                cholesterolIntent.putExtra("noTitle", true);
                startActivityAnim(cholesterolIntent);
                break;
            default:
                break;
        }
    }


    /**
     * Shown when the identity-card id is 0. The dialog has only the message set, with no action
     * attached.
     */
    private void showNoShopDialog() {
        final Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(context);
        comfirm3Dialog.setContent("您还未实名认证\n实名认证后才可使用该功能", null);
        comfirm3Dialog.show();
    }

    //检测当前用户打开GPS没有
    public static boolean isLocServiceEnable(Context context) {
        // Returns true when either the GPS or the network location provider is enabled, so
        // network-only location also counts as on.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * 舌象小红点检查
     */
    private void getData() {
        // Same biz value as getFloatData but without aid. Only the tongue entry of the response is
        // read.
        Map<String, Object> params = new HashMap<>();
        params.put("biz", "new_health_record_app");
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(params);
        new HttpUtil("https://api.healthapp.example").getObjectBean(params, ListOneItemsBack.class, new HttpUtilInterface<ListOneItemsBack>() {

            @Override
            public void backSuccess(ListOneItemsBack obj) {
                // A non-null tongue entry means a record exists, so the red dot is hidden. Without
                // one, the dot is shown to prompt a first test.
                if (obj.getItems().getTongue() != null) {
                    setHaveTongueRecord(true);
                    binding.getRoot().findViewById(R.id.iv_tongue_red_spot).setVisibility(View.GONE);
                } else {
                    setHaveTongueRecord(false);
                    binding.getRoot().findViewById(R.id.iv_tongue_red_spot).setVisibility(View.VISIBLE);
                }
            }

            // Failures are ignored here and do not end the refresh. The previous tongue flag and
            // red dot stay as they were.
            @Override
            public void backFail(int code, String msg) {

            }

            @Override
            public void backAbnormal(int code) {

            }
        });
    }
}
