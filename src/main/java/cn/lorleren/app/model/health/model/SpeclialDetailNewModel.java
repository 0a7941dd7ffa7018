/*
 * Runs one of three questionnaires, chosen by the "TYPE" intent extra, as a list of collapsible
 * questions answered strictly in order. The constructor sets the title, initView loads that type's
 * saved progress from preferences, and getNewDataList fetches the questions. Its success callback
 * restores saved answers through showAgainNew unless the result screen has already been shown for
 * that type. Each answer goes through onMyButtonNewClick, which advances the frontier mIndex and
 * writes the answered set back to preferences as JSON. Once every question is answered the counter
 * view becomes a button whose click posts the summed score in submitAnswer and opens the result
 * screen.
 */
package cn.lorleren.app.model.health.model;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.health.activity.SpeclialTestResultActivity;
import cn.lorleren.app.model.health.adapter.SpecialTestDetailNewAdapter;
import cn.lorleren.app.model.health.entity.SpecialItemNewBean;
import cn.lorleren.app.model.health.entity.SpecialTestAnsweNewBean;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.PreferenceUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivitySpecialDetailBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the adapter's listener for option and title clicks. mNewList is the adapter's backing
 * list, so it is changed in place and followed by notifyDataSetChanged, never replaced.
 */
public class SpeclialDetailNewModel extends MyBaseModel<ActivitySpecialDetailBinding> implements SpecialTestDetailNewAdapter.OnMyButtonClickListening {

    private List<SpecialItemNewBean.Item> mNewList;//列表数据
    /**
     * Answered questions in list order, rebuilt from mNewList's select flags after each answer;
     * its size compared with mNewList's decides whether the test is complete.
     */
    private List<SpecialItemNewBean.Item> mSelectNewList;//选中数据合集
    private int totalScore;
    /**
     * Saved index just before the frontier, read from preferences; on restore the frontier becomes
     * currentIndex + 1.
     */
    private int currentIndex = 0;
    SpecialTestDetailNewAdapter mSpecialTestDetailNewAdapter;
    /**
     * Saved answers for this type as JSON, written by onMyButtonNewClick and emptied once a full
     * set has been answered.
     */
    private String currentResult;
    /**
     * True once SpeclialResultModel has shown the result for this type, which stops saved answers
     * from being restored.
     */
    private boolean isFlag;
    /**
     * Frontier: position of the one unanswered question that may be answered next; every position
     * below it already has an answer. Starts at 0.
     */
    private int mIndex;
    NormalTitleModel normalTitleModel;
    private int testType;//检测类型（1：肺炎检测，2：强迫症检测，3：亚健康检测）

    public SpeclialDetailNewModel(ActivitySpecialDetailBinding binding, Activity context) {
        super(binding, context);

        normalTitleModel = new NormalTitleModel(binding.title, context);
        // Any other value leaves the title unset and, in initView, the adapter unattached to the
        // list view.
        testType = context.getIntent().getIntExtra("TYPE", 0);
        if (testType == 1) {
            //肺炎检测
            normalTitleModel.setTitleText("肺炎检测");
        } else if (testType == 2) {
            //强迫症检测
            normalTitleModel.setTitleText("强迫症检测");
        } else if (testType == 3) {
            //亚健康检测
            normalTitleModel.setTitleText("亚健康检测");
        }

        // initView must run first, because it creates mNewList and the adapter that the request
        // callback fills.
        initView();
        getNewDataList();
    }


    private void initView() {
        mNewList = new ArrayList<>();
        mSelectNewList = new ArrayList<>();
        binding.rlvChild.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps this same list instance, so the later clear and addAll calls show up
        // after notifyDataSetChanged.
        mSpecialTestDetailNewAdapter = new SpecialTestDetailNewAdapter(context, mNewList);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider));
        binding.rlvChild.addItemDecoration(divider);
        mSpecialTestDetailNewAdapter.setOnMyButtonClickListening(this);
        if (testType == 1) {
            //肺炎检测
            currentIndex = PreferenceUtil.getInt("PNEUMONIATESTINDEX");
            currentResult = PreferenceUtil.getString("PNEUMONIATESTRESULT");
            isFlag = PreferenceUtil.getBoolean("PNEUMONIA", false);
            binding.rlvChild.setAdapter(mSpecialTestDetailNewAdapter);
        } else if (testType == 2) {
            //强迫症检测
            currentIndex = PreferenceUtil.getInt("OBSESSIONTESTINDEX");
            currentResult = PreferenceUtil.getString("OBSESSIONTESTRESULT");
            isFlag = PreferenceUtil.getBoolean("OBSESSION", false);
            binding.rlvChild.setAdapter(mSpecialTestDetailNewAdapter);
        } else if (testType == 3) {
            //亚健康检测
            currentIndex = PreferenceUtil.getInt("SUBHEALTHTESTINDEX");
            currentResult = PreferenceUtil.getString("SUBHEALTHTESTRESULT");
            isFlag = PreferenceUtil.getBoolean("SUBHEALTH", false);
            binding.rlvChild.setAdapter(mSpecialTestDetailNewAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reached only after txtNum has been given this listener, which happens when every
            // question has an answer.
            case R.id.txt_num:
                // 提交答案
                submitAnswer();
                break;
        }
    }

    /**
     * 获取列表数据
     */
    private void getNewDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("biz", "get_second_stem_app");
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        map.put("type", testType);

        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").
                getObjectBean(map, SpecialItemNewBean.class, new HttpUtilInterface<SpecialItemNewBean>() {
                    @Override
                    public void backSuccess(SpecialItemNewBean obj) {
                        mNewList.clear();
                        if (obj.getItem() != null) {
                            mNewList.addAll(obj.getItem());
                            if (mNewList.size() > 0) {
                                // Only the first question starts expanded; answering moves the
                                // expansion forward.
                                mNewList.get(0).setShow(true);
                            }
                            // Shows 0/N here because nothing is selected yet; showAgainNew
                            // rewrites it after restoring.
                            binding.txtNum.setText(mSelectNewList.size() + "/" + mNewList.size());
                        }
                        mSpecialTestDetailNewAdapter.notifyDataSetChanged();
                        if (!isFlag) {
                            SpecialTestAnsweNewBean testAnsweBean = new Gson().fromJson(currentResult, SpecialTestAnsweNewBean.class);
                            // 没有保存过答题结果时为空
                            if (testAnsweBean != null) {
                                Log.i("bzx:::::::::::::", testAnsweBean.toString());
                                showAgainNew(testAnsweBean.getAnswer_list(), false);
                            }
                            // With a restored set the frontier continues after the saved index,
                            // e.g. saved index 2 gives mIndex 3; without one, answering starts at
                            // question 0.
                            mIndex = testAnsweBean != null ? currentIndex + 1 : 0;
                        }
                    }

                    @Override
                    public void backFail(int code, String msg) {

                    }

                    @Override
                    public void backAbnormal(int code) {

                    }
                });
    }


    /**
     * 提交答案
     */
    public void submitAnswer() {
        // Reset on each call so a repeated submit does not add onto the previous total.
        totalScore = 0;
        // Nothing is sent when no question has been answered.
        if (mSelectNewList.size() > 0) {
            List<SpecialTestAnsweNewBean.Answer_listEntity> mParamsList = new ArrayList<>();
            for (SpecialItemNewBean.Item entity : mSelectNewList) {
                SpecialTestAnsweNewBean.Answer_listEntity itemEntity = new SpecialTestAnsweNewBean.Answer_listEntity();
                List<SpecialItemNewBean.Item.Child> childList = entity.getChild();
                int selectChildpos = entity.getSelectChild();
                // selectChild is 1-based, so option 1 maps to child 0.
                SpecialItemNewBean.Item.Child childEntity = childList.get(selectChildpos - 1);
                itemEntity.setScore(childEntity.getScore());
                mParamsList.add(itemEntity);
            }
            // Example: chosen scores 2, 0 and 3 give a total_score of 5.
            for (int i = 0; i < mParamsList.size(); i++) {
                totalScore = totalScore + mParamsList.get(i).getScore();
            }

            Map<String, Object> map = new HashMap<>();
            map.put("aid", UserUtils.getUserInfo().getUser_id());
            map.put("account_id", UserUtils.getUserInfo().getUser_id());
            map.put("biz", "add_second_stem_app");
            map.put("type", testType);
            map.put("total_score", totalScore);
            HttpParams.addGeneralParam(map);
            new HttpUtil("https://api.example").
                    getObjectBean(map, new HttpUtilInterface() {
                        @Override
                        public void backSuccess(Object obj) {
                            //保存该项评分结果
                            if (testType == 1) {
                                //肺炎检测
                                PreferenceUtil.putString("PNEUMONIARESULT", (String) obj);
                            } else if (testType == 2) {
                                //强迫症检测
                                PreferenceUtil.putString("OBSESSIONRESULT", (String) obj);
                            } else if (testType == 3) {
                                //亚健康检测
                                PreferenceUtil.putString("SUBHEALTHRESULT", (String) obj);
                            }
                            Intent intent = new Intent(context, SpeclialTestResultActivity.class);
                            intent.putExtra("TYPE", testType);//(1：肺炎检测，2：强迫症检测，3：亚健康检测)
                            intent.putExtra("SOURCE", "2");
                            startActivityAnim(intent);
                        }

                        @Override
                        public void backFail(int code, String msg) {

                        }

                        @Override
                        public void backAbnormal(int code) {

                        }
                    });
        }
    }

    /**
     * Applies saved answers to mNewList by matching each entry's question id and answer id to a
     * question and the 1-based position of its option. With flag false it also marks the answered
     * questions selected, updates the counter, and expands and scrolls to the frontier; with flag
     * true it only sets the options and refreshes.
     */
    public void showAgainNew(List<SpecialTestAnsweNewBean.Answer_listEntity> answerList, boolean flag) {
        //恢复保存的检测答题结果
        if (answerList != null && answerList.size() != 0) {
            for (int i = 0; i < answerList.size(); i++) {
                int parentId = answerList.get(i).getPs_id();
                int childId = answerList.get(i).getSubject_answer_id();
                for (int j = 0; j < mNewList.size(); j++) {
                    int id = mNewList.get(j).getId();
                    if (parentId == id) {
                        List<SpecialItemNewBean.Item.Child> childList = mNewList.get(j).getChild();
                        for (int k = 0; k < childList.size(); k++) {
                            SpecialItemNewBean.Item.Child entity = childList.get(k);
                            if (entity.getSubject_answer_id() == childId) {
                                mNewList.get(j).setSelectChild(k + 1);
                            }
                        }
                    }
                }
                // Marks the i-th question, not the matched one, relying on the saved answers
                // covering the first questions in list order, which the no-skip rule in
                // onMyButtonNewClick produces.
                if (!flag) {
                    mNewList.get(i).setSelect(true);
                    mSelectNewList.add(mNewList.get(i));
                }
            }

            if (flag) {
                mSpecialTestDetailNewAdapter.notifyDataSetChanged();
            } else {
                // A complete restored set clears the saved progress and turns the counter into the
                // submit button.
                if (mSelectNewList.size() == mNewList.size()) {
                    //清除检测结果缓存
                    if (testType == 1) {
                        //肺炎检测
                        PreferenceUtil.putInt("PNEUMONIATESTINDEX", 0);
                        PreferenceUtil.putString("PNEUMONIATESTRESULT", "");
                    } else if (testType == 2) {
                        //强迫症检测
                        PreferenceUtil.putInt("OBSESSIONTESTINDEX", 0);
                        PreferenceUtil.putString("OBSESSIONTESTRESULT", "");
                    } else if (testType == 3) {
                        //亚健康检测
                        PreferenceUtil.putInt("SUBHEALTHTESTINDEX", 0);
                        PreferenceUtil.putString("SUBHEALTHTESTRESULT", "");
                    }

                    binding.txtNum.setOnClickListener(this);
                    binding.txtNum.setText("完成");
                    binding.txtNum.setTextColor(context.getResources().getColor(R.color.white));
                    binding.txtNum.setBackgroundColor(context.getResources().getColor(R.color.health_yellow_bg));
                } else {
                    binding.txtNum.setOnClickListener(null);
                    binding.txtNum.setText(mSelectNewList.size() + "/" + mNewList.size());
                }
                // currentIndex + 1 is the saved frontier; e.g. saved index 1 expands and scrolls
                // to the third question.
                mNewList.get(currentIndex + 1).setShow(true);
                mSpecialTestDetailNewAdapter.notifyDataSetChanged();
                binding.rlvChild.scrollToPosition(currentIndex + 1);
            }
        }
    }

    /**
     * pos is the question's position in mNewList and type the chosen option's 1-based number.
     */
    @Override
    public void onMyButtonNewClick(int pos, int type) {
        //type：选中的选项序号，从1开始
        if (pos - mIndex >= 1) {
            Toast.makeText(context, "不能跳跃答题", Toast.LENGTH_SHORT).show();
            return;
        } else if (pos - mIndex < 0) {
            //查找之前设置的选项，不改变当前页面位置
            mIndex = mIndex;
        } else {
            mIndex = pos + 1;
        }

        // Cleared and rebuilt below from the select flags, so a changed answer leaves no duplicate
        // and the list stays in question order.
        mSelectNewList.clear();
        SpecialItemNewBean.Item bean = mNewList.get(pos);
        bean.setSelect(true);
        bean.setSelectChild(type);
        // The answered question collapses and the frontier question, if there is one, expands.
        bean.setShow(false);
        // Once every question is answered there is no following one to expand.
        if (mIndex <= mNewList.size() - 1) {
            mNewList.get(mIndex).setShow(true);
        }

        for (SpecialItemNewBean.Item itemBean : mNewList) {
            if (itemBean.isSelect()) {
                mSelectNewList.add(itemBean);
            }
        }

        //保存设置的检测答题结果
        List<SpecialTestAnsweNewBean.Answer_listEntity> resultList = new ArrayList<>();
        // The whole answered set is saved after every click, so reopening the test can restore it.
        SpecialTestAnsweNewBean testAnsweBean = new SpecialTestAnsweNewBean();

        for (SpecialItemNewBean.Item entity : mSelectNewList) {
            SpecialTestAnsweNewBean.Answer_listEntity answer_listEntity = new SpecialTestAnsweNewBean.Answer_listEntity();
            answer_listEntity.setPs_id(entity.getId());
            List<SpecialItemNewBean.Item.Child> childList = entity.getChild();
            int selectChildpos = entity.getSelectChild();
            SpecialItemNewBean.Item.Child childEntity = childList.get(selectChildpos - 1);
            answer_listEntity.setScore(childEntity.getScore());
            answer_listEntity.setSubject_answer_id(childEntity.getSubject_answer_id());
            resultList.add(answer_listEntity);
        }
        testAnsweBean.setAnswer_list(resultList);
        String resultJson = new Gson().toJson(testAnsweBean);
        if (testType == 1) {
            //肺炎检测
            PreferenceUtil.putString("PNEUMONIATESTRESULT", resultJson);
            Log.i("1bzx:::::::::::::", resultJson);
            // Saves the position just before the frontier, even after a change to an earlier
            // answer.
            PreferenceUtil.putInt("PNEUMONIATESTINDEX", mIndex - 1);
        } else if (testType == 2) {
            //强迫症检测
            PreferenceUtil.putString("OBSESSIONTESTRESULT", resultJson);
            Log.i("2bzx:::::::::::::", resultJson);
            PreferenceUtil.putInt("OBSESSIONTESTINDEX", mIndex - 1);
        } else if (testType == 3) {
            //亚健康检测
            PreferenceUtil.putString("SUBHEALTHTESTRESULT", resultJson);
            Log.i("3bzx:::::::::::::", resultJson);
            PreferenceUtil.putInt("SUBHEALTHTESTINDEX", mIndex - 1);
        }

        // A complete set clears the progress just saved, so reopening starts empty; the submit
        // button then sends the answers still held in memory.
        if (mSelectNewList.size() == mNewList.size()) {
            //清除检测结果缓存
            if (testType == 1) {
                //肺炎检测
                PreferenceUtil.putInt("PNEUMONIATESTINDEX", 0);
                PreferenceUtil.putString("PNEUMONIATESTRESULT", "");
            } else if (testType == 2) {
                //强迫症检测
                PreferenceUtil.putInt("OBSESSIONTESTINDEX", 0);
                PreferenceUtil.putString("OBSESSIONTESTRESULT", "");
            } else if (testType == 3) {
                //亚健康检测
                PreferenceUtil.putInt("SUBHEALTHTESTINDEX", 0);
                PreferenceUtil.putString("SUBHEALTHTESTRESULT", "");
            }
            binding.txtNum.setOnClickListener(this);
            binding.txtNum.setText("完成");
            binding.txtNum.setTextColor(context.getResources().getColor(R.color.white));
            binding.txtNum.setBackgroundColor(context.getResources().getColor(R.color.health_yellow_bg));
        } else {
            // Dropping the listener keeps an incomplete set from being submitted.
            binding.txtNum.setOnClickListener(null);
            binding.txtNum.setText(mSelectNewList.size() + "/" + mNewList.size());
        }
        // Scrolls to the question after the one just answered.
        binding.rlvChild.smoothScrollToPosition(pos + 1);
        mSpecialTestDetailNewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMyTitleNewClick(int pos, boolean isShow) {
        if (isShow) {
            mNewList.get(pos).setShow(false);
        } else {
            mNewList.get(pos).setShow(true);
        }
        mSpecialTestDetailNewAdapter.notifyDataSetChanged();
    }
}
