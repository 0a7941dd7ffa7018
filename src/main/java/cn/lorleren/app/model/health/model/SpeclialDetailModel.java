/*
 * Drives a questionnaire screen: it loads the question list from the server into a list shared
 * with the RecyclerView adapter, lets the user answer questions in order, and submits the answers
 * once every question is selected. Each answer is also saved as a JSON draft in preferences,
 * together with the index of the last answer given in order. On the next load the screen either
 * restores that draft or, when the stored flag is set, marks answers fetched from the server. The
 * adapter reports option and title taps back through the listener interface, and every change to
 * the list is followed by notifyDataSetChanged.
 */
package cn.lorleren.app.model.health.model;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.health.activity.SpeclialTestResultActivity;
import cn.lorleren.app.model.health.adapter.SpecialTestDetailAdapter;
import cn.lorleren.app.model.health.entity.SpecialItemBean;
import cn.lorleren.app.model.health.entity.SpecialTestAnsweBean;
import cn.lorleren.app.model.health.entity.SpecialTestParams;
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
 * Implements the adapter's click listener so option and title taps in each row come back here and
 * change mList directly.
 */
public class SpeclialDetailModel extends MyBaseModel<ActivitySpecialDetailBinding> implements SpecialTestDetailAdapter.OnMyButtonClickListening {
    NormalTitleModel normalTitleModel;
    SpecialTestDetailAdapter mSpecialTestDetailAdapter;
    /**
     * Questions shown by the adapter, which holds this same list, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<SpecialItemBean.ItemEntity> mList;
    /**
     * Questions marked selected. It is rebuilt from the isSelect flags on each answer, so its size
     * is the answered count shown as answered/total.
     */
    private List<SpecialItemBean.ItemEntity> mSelectList;
    /**
     * JSON draft of answers read from TESTRESULT at start; it is parsed only when the SPCLITEST
     * flag is false.
     */
    private String currentResult;
    /**
     * Index of the last question answered in order, read from TESTINDEX; the question after it is
     * opened on restore.
     */
    private int currentIndex = 0;
    /**
     * When true, previously submitted answers are fetched from the server instead of restoring the
     * local draft.
     */
    private boolean isFlag;
    /**
     * Index of the next question that may be answered; a tap on any later row is rejected. It
     * starts at 0 and becomes currentIndex + 1 after a draft restore.
     */
    private int mIndex;

    public SpeclialDetailModel(ActivitySpecialDetailBinding mBinding, Activity mContext) {
        super(mBinding, mContext);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("专项测评");

        // initView must run before getDataList, since the load callback fills mList, refreshes the
        // adapter and reads the preference values set up there.
        initView();
        getDataList();
    }

    private void initView() {
        mList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        binding.rlvChild.setLayoutManager(new LinearLayoutManager(context));
        mSpecialTestDetailAdapter = new SpecialTestDetailAdapter(context, mList);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider));
        binding.rlvChild.addItemDecoration(divider);
        mSpecialTestDetailAdapter.setOnMyButtonClickListening(this);
        // Saved progress is read before the request is sent, so the success callback can choose
        // between restoring the draft and fetching submitted answers.
        currentIndex = PreferenceUtil.getInt("TESTINDEX");
        currentResult = PreferenceUtil.getString("TESTRESULT");
        isFlag = PreferenceUtil.getBoolean("SPCLITEST", false);
        binding.rlvChild.setAdapter(mSpecialTestDetailAdapter);

    }

    @Override
    public void onClick(View view) {
        // Only the counter view is wired to this listener, and only while every question is
        // answered, so submitAnswer is reached only with a complete set.
        switch (view.getId()) {
            case R.id.txt_num:
                submitAnswer();
                break;
            default:

                break;
        }
    }

    private void getDataList() {
        Map<String, Object> params = new HashMap<>();
        params.put("gender", UserUtils.getUserInfo().getGender());
        params.put("biz", "get_stem_app");
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(params);
        HttpUtil mHttpUtil = new HttpUtil("https://api.health-app.example");
        mHttpUtil.getObjectBean(params, SpecialItemBean.class, new HttpUtilInterface<SpecialItemBean>() {
            @Override
            public void backSuccess(SpecialItemBean obj) {
                // Cleared first so a repeated load does not duplicate questions.
                mList.clear();
                if (obj.getItem() != null) {
                    mList.addAll(obj.getItem());

                    if (mList.size() > 0) {
                        // Only the first question starts expanded; the others open as answers
                        // progress.
                        mList.get(0).setShow(true);
                    }
                    // With 12 questions and nothing selected yet, this reads 0/12.
                    binding.txtNum.setText(mSelectList.size() + "/" + mList.size());
                }
                mSpecialTestDetailAdapter.notifyDataSetChanged();
                if(isFlag) {
                    getAnsweList();
                }else {
                    // When no draft is stored, the parse yields null and mIndex stays 0, so
                    // answering starts at the first question.
                    SpecialTestAnsweBean mBean = new Gson().fromJson(currentResult, SpecialTestAnsweBean.class);
                    if (mBean != null) {
                        Log.i("bzx:::::::::::::",mBean.toString());
                        showAgain(mBean.getAnswer_list(), false);
                        // The next answerable question follows the last saved index, e.g.
                        // TESTINDEX 3 gives mIndex 4.
                        mIndex = currentIndex +1;
                    }
                }
            }

            @Override
            public void backFail(int what, String msg) {

            }

            @Override
            public void backAbnormal(int what) {

            }
        });
    }

    /**
     * Turns each selected question into a parameter entry holding its chosen option's score and
     * hssid. selectChild is a 1-based option position, so option 1 reads child index 0.
     */
    public void submitAnswer() {
        List<SpecialTestParams> mParamsList = new ArrayList<>();
        for (SpecialItemBean.ItemEntity entity : mSelectList) {
            SpecialTestParams mBean = new SpecialTestParams();
            mBean.setHealth_physique_id(entity.getHealth_physique_id());
            mBean.setHealth_subject_id(entity.getId());
            List<SpecialItemBean.ItemEntity.ChildEntity> child = entity.getChild();
            int selectChildpos = entity.getSelectChild();
            SpecialItemBean.ItemEntity.ChildEntity childEntity = child.get(selectChildpos - 1);
            mBean.setAnswer_score(childEntity.getAnswer_score());
            mBean.setHssid(childEntity.getHssid());
            mParamsList.add(mBean);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        params.put("biz", "add_questionnaire_app");
        // The answer list is sent as one JSON string parameter rather than as separate fields.
        String data = new Gson().toJson(mParamsList);
        params.put("answer_list", data);
        HttpParams.addGeneralParam(params);
        HttpUtil mHttpUtil = new HttpUtil("https://api.health-app.example");
        mHttpUtil.getObjectBean(params, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                // The untyped response is cast to String and stored under RESULT before the result
                // activity is started.
                PreferenceUtil.putString("RESULT", (String) obj);
                Intent intent = new Intent(context, SpeclialTestResultActivity.class);
                intent.putExtra("SOURCE", "2");
                intent.putExtra("TYPE", 0);
                startActivityAnim(intent);
            }

            @Override
            public void backFail(int what, String msg) {

            }

            @Override
            public void backAbnormal(int what) {

            }
        });
    }

    //我的已提交
    private void getAnsweList() {
        // Fetches the answers this account already submitted and hands them to showAgain in server
        // mode, which only marks the chosen options.
        Map<String, Object> params = new HashMap<>();
        params.put("a_id", UserUtils.getUserInfo().getUser_id());
        params.put("biz", "get_my_health_answer_app");
        params.put("token", UserUtils.getUserInfo().getToken());
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(params);
        HttpUtil mHttpUtil = new HttpUtil("https://api.health-app.example");
        mHttpUtil.getObjectBean(params, SpecialTestAnsweBean.class, new HttpUtilInterface<SpecialTestAnsweBean>() {

            @Override
            public void backSuccess(SpecialTestAnsweBean obj) {
                List<SpecialTestAnsweBean.Answer_listEntity> list = obj.getAnswer_list();
                showAgain(list, true);
            }

            @Override
            public void backFail(int what, String msg) {

            }

            @Override
            public void backAbnormal(int what) {

            }
        });
    }

    /***
     *  展示变更UI状态
     * */
    public void showAgain(List<SpecialTestAnsweBean.Answer_listEntity> list, boolean isSpclifyTest) {
        // Matches each answer to a question by health_subject_id, then to an option by hssid, and
        // stores that option's 1-based position; e.g. a match at child index 2 sets selectChild 3.
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                int parentId = list.get(i).getHealth_subject_id();
                int childId = list.get(i).getHssid();
                for (int j = 0; j < mList.size(); j++) {
                    int id = mList.get(j).getId();
                    if (parentId == id) {
                        List<SpecialItemBean.ItemEntity.ChildEntity> child = mList.get(j).getChild();
                        for (int k = 0; k < child.size(); k++) {
                            SpecialItemBean.ItemEntity.ChildEntity childEntity = child.get(k);
                            if (childEntity.getHssid() == childId) {
                                mList.get(j).setSelectChild(k + 1);
                            }
                        }
                    }
                }
                // In draft mode the question at the answer's own index i, not the matched index j,
                // is marked selected. This relies on the draft listing answers in question order,
                // which onMyButtonClick produces by walking mList.
                if(!isSpclifyTest) {
                    mList.get(i).setSelect(true);
                    mSelectList.add(mList.get(i));
                }
            }

            // Server mode only refreshes the options; the counter and submit state are left
            // untouched.
            if(isSpclifyTest){
                mSpecialTestDetailAdapter.notifyDataSetChanged();
            }else {
                // A fully restored draft is cleared, and the counter becomes the finish button
                // right away.
                if (mSelectList.size() == mList.size()) {
                    PreferenceUtil.putInt("TESTINDEX", 0);
                    PreferenceUtil.putString("TESTRESULT", "");
                    binding.txtNum.setOnClickListener(this);
                    binding.txtNum.setText("完成");
                    binding.txtNum.setTextColor(context.getResources().getColor(R.color.white));
                    binding.txtNum.setBackgroundColor(context.getResources().getColor(R.color.health_yellow_bg));
                } else {
                    binding.txtNum.setOnClickListener(null);
                    binding.txtNum.setText(mSelectList.size() + "/" + mList.size());
                }
                // Opens and scrolls to the question after the last saved index, e.g. TESTINDEX 4
                // opens row 5.
                mList.get(currentIndex + 1).setShow(true);
                mSpecialTestDetailAdapter.notifyDataSetChanged();
                binding.rlvChild.scrollToPosition(currentIndex + 1);
            }
        }
    }

    @Override
    public void onMyButtonClick(int position, int type) {
        // Enforces in-order answering against mIndex. With mIndex 3, tapping row 4 shows the toast
        // and returns; tapping row 1 re-answers without moving mIndex; tapping row 3 advances
        // mIndex to 4.
        if(position -mIndex >=1){
            Toast.makeText(context,"不能跳跃答题",Toast.LENGTH_SHORT).show();
            return;
        }else if(position -mIndex <0){
            mIndex = mIndex;
        }else {
            mIndex = position + 1;
        }

        // Rebuilt from the isSelect flags rather than appended to, so re-answering an earlier
        // question does not count it twice.
        mSelectList.clear();
        SpecialItemBean.ItemEntity bean = mList.get(position);
        bean.setSelect(true);
        bean.setSelectChild(type);
        // The answered row collapses, and the row at mIndex opens below it.
        bean.setShow(false);
        // Only open question mIndex when it exists. For 10 questions, mIndex 0 to 9 is
        // opened.
        if (mIndex <= mList.size() - 1) {
            mList.get(mIndex).setShow(true);
        }
        for (SpecialItemBean.ItemEntity itemBean : mList) {
            if (itemBean.isSelect()) {
                mSelectList.add(itemBean);
            }
        }
        // Builds the same answer entries as submitAnswer, but as a SpecialTestAnsweBean draft that
        // showAgain can read back.
        List<SpecialTestAnsweBean.Answer_listEntity> mResultList = new ArrayList<>();
        SpecialTestAnsweBean mAnsweBean = new SpecialTestAnsweBean();

        for (SpecialItemBean.ItemEntity entity : mSelectList) {
            SpecialTestAnsweBean.Answer_listEntity mBean = new SpecialTestAnsweBean.Answer_listEntity();
            mBean.setHealth_physique_id(entity.getHealth_physique_id());
            mBean.setHealth_subject_id(entity.getId());
            List<SpecialItemBean.ItemEntity.ChildEntity> child = entity.getChild();
            int selectChildpos = entity.getSelectChild();
            SpecialItemBean.ItemEntity.ChildEntity childEntity = child.get(selectChildpos - 1);
            mBean.setAnswer_score(childEntity.getAnswer_score());
            mBean.setHssid(childEntity.getHssid());
            mResultList.add(mBean);
        }
        mAnsweBean.setAnswer_list(mResultList);
        String result = new Gson().toJson(mAnsweBean);
        PreferenceUtil.putString("TESTRESULT", result);
        Log.i("bzx:::::::::::::",result);
        // Stores the last index answered in order, e.g. mIndex 4 saves 3; on restart getDataList
        // turns it back into mIndex 4.
        PreferenceUtil.putInt("TESTINDEX", mIndex - 1);

        // Once all questions are answered, the draft is wiped so a later visit does not restore
        // it, and the counter is enabled as the submit button.
        if (mSelectList.size() == mList.size()) {
            PreferenceUtil.putInt("TESTINDEX", 0);
            PreferenceUtil.putString("TESTRESULT", "");
            binding.txtNum.setOnClickListener(this);
            binding.txtNum.setText("完成");
            binding.txtNum.setTextColor(context.getResources().getColor(R.color.white));
            binding.txtNum.setBackgroundColor(context.getResources().getColor(R.color.health_yellow_bg));
        } else {
            binding.txtNum.setOnClickListener(null);
            binding.txtNum.setText(mSelectList.size() + "/" + mList.size());
        }
        // Scrolls toward the row just after the one answered.
        binding.rlvChild.smoothScrollToPosition(position + 1);
        mSpecialTestDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMyTitleClick(int position, boolean isShow) {
        // Title taps only toggle whether a row's options are shown, without touching answers or
        // mIndex.
        if (isShow) {
            mList.get(position).setShow(false);
        } else {
            mList.get(position).setShow(true);
        }
        mSpecialTestDetailAdapter.notifyDataSetChanged();
    }
}
