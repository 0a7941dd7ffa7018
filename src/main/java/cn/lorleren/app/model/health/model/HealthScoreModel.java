/*
 * Drives the health score screen. When SOURCE is "1" (daily test), it hides the trend section and
 * fills the score, accuracy and suggestion list from a result saved in preferences. Otherwise it
 * requests the user's health trend and builds parallel bar and dot lists for the combined chart,
 * then loads the detail of the preselected point. Tapping a bar marks that index in both lists,
 * redraws the chart and requests that entry's detail. The detail refills the two progress views,
 * the suggestion list and the test time.
 */
package cn.lorleren.app.model.health.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.health.adapter.DailyTestNewResultAdapter;
import cn.lorleren.app.model.health.entity.BarChartBean;
import cn.lorleren.app.model.health.entity.DailyTestNewResultBean;
import cn.lorleren.app.model.health.entity.DotBean;
import cn.lorleren.app.model.health.entity.HealthTrendPicBean;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.health.CombineChart;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityHealthScoreBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthScoreModel extends MyBaseModel<ActivityHealthScoreBinding> {
    NormalTitleModel normalTitleModel;
    String source;
    /**
     * Read only when SOURCE is non-empty, from the preference key CPRESULT; healthScoreBean is
     * parsed from it, and initView null-checks that bean before use.
     */
    String resultJson;
    DailyTestNewResultBean healthScoreBean;




    /**
     * Parallel to accuracyList: index i in both lists describes the same trend entry, and the bar
     * click listener relies on that pairing.
     */
    List<BarChartBean> scoreList;
    List<DotBean> accuracyList;

    public HealthScoreModel(ActivityHealthScoreBinding binding, Activity context) {
        super(binding, context);

        normalTitleModel = new NormalTitleModel(binding.title, context);
        // A SOURCE of "1" selects daily-test mode and any other non-empty value selects the
        // general title with the trend section kept; when SOURCE is empty, neither title is set
        // and no saved result is read.
        source = context.getIntent().getStringExtra("SOURCE");
        if(!TextUtils.isEmpty(source)) {
            if(source.equals("1")) {//判断源
                normalTitleModel.setTitleText("每日测评得分");
                binding.llHealthTrend.setVisibility(View.GONE);
            } else {
                normalTitleModel.setTitleText("健康得分");
            }

            resultJson = PreferenceUtil.getString("CPRESULT");
            healthScoreBean = new Gson().fromJson(resultJson, DailyTestNewResultBean.class);
        }
        // Order matters: initView reads healthScoreBean parsed above, and initData must create
        // scoreList and accuracyList before the trend callback or the bar listener touch them.
        initView();
        initData();
        initListening();
    }



    private void initView() {

        // The saved result is used only in daily-test mode; in trend mode these same views are
        // filled later by clickHealthTrendDot.
        if("1".equals(source)) {//如果是每日测试
            if(healthScoreBean != null && healthScoreBean.getItem() != null) {
                binding.processScor.setProgressType(0);
                binding.processScor.setProgress(healthScoreBean.getItem().getScore());
                //准确率
                binding.processAcc.setProgress(healthScoreBean.getItem().getAccuracy());
                binding.processAcc.setProgressType(1);
            }
            if(healthScoreBean != null && healthScoreBean.getItem() != null) {
                DailyTestNewResultBean.Item itemEntity = healthScoreBean.getItem();
                if (itemEntity != null) {

                    //总结与建议
                    List<String> projectList = new ArrayList<>();
                    String s = itemEntity.getProject();
                    // project holds suggestions separated by semicolons, one row each; for example
                    // "a;b;c" yields three rows in the summary list.
                    String[] dataStr = s.split(";");
                    for (int m = 0; m < dataStr.length; m++) {
                        projectList.add(dataStr[m]);
                    }
                    binding.rlSummarySuggest.setLayoutManager(new LinearLayoutManager(context));
                    DailyTestNewResultAdapter mAdapter = new DailyTestNewResultAdapter(context, projectList);
                    binding.rlSummarySuggest.setAdapter(mAdapter);
                }
            }
        }

        // Routes taps on the accuracy text to this model's onClick.
        binding.txtUpAccury.setOnClickListener(this);
    }

    private void initData() {
        //初始化数据
        scoreList = new ArrayList<>();
        accuracyList = new ArrayList<>();
        binding.cbChart.setLeftYAxisLabels("分数");

        // Only the general mode shows a trend chart, so only it requests the trend.
        if(!"1".equals(source)) {
            getHealthTrend();//初始化获取健康趋势
        }

    }

    private void initListening() {
        binding.cbChart.setOnItemBarClickListener(new CombineChart.OnItemBarClickListener() {
            @Override
            public void onClick(int position) {
                //更新数据
                for(BarChartBean bean:scoreList) {
                    bean.setClick(false);
                }
                for(DotBean bean:accuracyList) {
                    bean.setSelect(false);
                }
                // The chart's position indexes both lists; they were filled in the same loop, so
                // they have equal length.
                scoreList.get(position).setClick(true);
                accuracyList.get(position).setSelect(true);
                binding.cbChart.upDateUi();

                // Loads the tapped entry's detail into the progress views, suggestions and test
                // time.
                clickHealthTrendDot(scoreList.get(position).getId());
            }
        });
    }

    /**
     * 获取健康趋势
     */
    private void getHealthTrend() {
        Map<String,Object> param = new HashMap<String,Object>();
        param.put("biz","get_health_trend_app");
        // aid and account_id both carry the current user's id.
        param.put("aid",UserUtils.getUserInfo().getUser_id());
        param.put("account_id",UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.service.example").getObjectBean(param, HealthTrendPicBean.class, new HttpUtilInterface<HealthTrendPicBean>() {
            @Override
            public void backSuccess(HealthTrendPicBean obj) {
                List<HealthTrendPicBean.ItemEntity> entityList = obj.getItem();
                // After reversing, the server's first item becomes the last element, which is the
                // one preselected in the loop below.
                Collections.reverse(entityList);//集合反转
                Log.i("b=================", entityList.size() + "");
                //先清空集合
                scoreList.clear();
                accuracyList.clear();
                // An empty trend hides the chart and its legend and shows the placeholder image
                // instead.
                if (entityList.size() == 0) {
                    binding.cbChart.setVisibility(View.GONE);
                    binding.llHealthTrendExpress.setVisibility(View.GONE);
                    binding.ivBrokenLine.setVisibility(View.VISIBLE);
                } else {
                    binding.cbChart.setVisibility(View.VISIBLE);
                    binding.llHealthTrendExpress.setVisibility(View.VISIBLE);
                    binding.ivBrokenLine.setVisibility(View.GONE);
                    for (int i = 0; i < entityList.size(); i++) {
                        HealthTrendPicBean.ItemEntity entity = entityList.get(i);
                        // The last entry is created selected in both lists and its detail is
                        // requested, so the screen opens with that point chosen and its scores
                        // shown.
                        if (i == entityList.size() - 1) {
                            // The bar label comes from getNum(i), so only the first seven entries
                            // get a numeral; the score and accuracy strings are parsed as
                            // integers.
                            scoreList.add(new BarChartBean(entity.getId(), getNum(i), true, Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), true));
                            clickHealthTrendDot(entity.getId());
                        } else {
                            scoreList.add(new BarChartBean(entity.getId(), getNum(i), false, Integer.parseInt(entity.getScore()), 0, 0));
                            accuracyList.add(new DotBean(Integer.parseInt(entity.getAccuracy()), false));
                        }
                    }

                    binding.cbChart.setItems(scoreList, accuracyList);
                    binding.cbChart.requestLayout();
                }
            }


            @Override
            public void backFail(int r, String msg) {
                ToastUtil.showToast(context,msg);
            }

            @Override
            public void backAbnormal(int r) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 点击某个圆点的评测结果
     */
    private void clickHealthTrendDot(int id) {
        Map<String,Object> param = new HashMap<String,Object>();
        param.put("biz","get_scoreaccuracy_bytrend_app");
        param.put("aid",UserUtils.getUserInfo().getUser_id());
        param.put("account_id",UserUtils.getUserInfo().getUser_id());
        param.put("id",id);
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.service.example").getObjectBean(param, DailyTestNewResultBean.class, new HttpUtilInterface<DailyTestNewResultBean>() {
            @Override
            public void backSuccess(DailyTestNewResultBean obj) {
                // A missing result or item leaves the currently shown values in place.
                if(obj == null || obj.getItem() == null){
                    return;
                }
                DailyTestNewResultBean.Item itemEntity = obj.getItem();
                if(itemEntity != null){
                    binding.processScor.setProgressType(0);
                    binding.processScor.setProgress(itemEntity.getScore());
                    binding.processAcc.setProgress(itemEntity.getAccuracy());
                    binding.processAcc.setProgressType(1);



                    if(itemEntity != null) {
                        //总结与建议
                        List<String> projectList = new ArrayList<>();
                        String s = itemEntity.getProject();
                        String[] dataStr = s.split(";");
                        for (int m = 0; m < dataStr.length; m++) {
                            projectList.add(dataStr[m]);
                        }
                        binding.rlSummarySuggest.setLayoutManager(new LinearLayoutManager(context));
                        DailyTestNewResultAdapter mAdapter = new DailyTestNewResultAdapter(context, projectList);
                        binding.rlSummarySuggest.setAdapter(mAdapter);
                    }
                    // A non-empty check time is shown after its label prefix; otherwise the time
                    // line is hidden.
                    if(!itemEntity.getCheck_time().isEmpty()){
                        binding.txtTesttime.setVisibility(View.VISIBLE);
                        binding.txtTesttime.setText("检测时间:" + itemEntity.getCheck_time());
                    }else{
                        binding.txtTesttime.setVisibility(View.GONE);
                    }
                }
            }


            @Override
            public void backFail(int r, String msg) {
                ToastUtil.showToast(context,msg);
            }

            @Override
            public void backAbnormal(int r) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the accuracy text is handled: it opens the accuracy page in a web view under the H5
        // base address, with the user id passed as aid.
        if (id == R.id.txt_upAccury) {
            WebViewActivity.openUrl(context,NetConfig.H5BaseUrl+"/sport/#/app_accuracy?aid="+UserUtils.getUserInfo().getUser_id(),"准确率",false);
        }
    }

    /**
     * Maps index 0 to 6 to the Chinese numerals one to seven, e.g. getNum(2) gives "三"; any other
     * index yields an empty label.
     */
    public String getNum(int num) {
        String initWeek = "";
        if (num == 0) {
            initWeek ="一";
        } else if (num == 1) {
            initWeek = "二";
        } else if (num == 2) {
            initWeek = "三";
        } else if (num == 3) {
            initWeek = "四";
        } else if (num == 4) {
            initWeek = "五";
        } else if (num == 5) {
            initWeek = "六";
        } else if (num == 6) {
            initWeek = "七";
        }

        return initWeek;
    }
}
