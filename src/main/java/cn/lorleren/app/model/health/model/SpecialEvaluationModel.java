/*
 * Shows the special evaluation screen as a vertical list of four test entries separated by a
 * custom divider. initView creates the list and its adapter once. Each onResume rebuilds the
 * entries from preference flags, so a test marked finished elsewhere appears finished when the
 * screen returns.
 */
package cn.lorleren.app.model.health.model;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.health.adapter.SpecialTestAdapter;
import cn.lorleren.app.model.health.entity.SpecialTestBean;
import cn.lorleren.app.utils.PreferenceUtil;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivitySpecialEvaluationBinding;

import java.util.ArrayList;
import java.util.List;

public class SpecialEvaluationModel extends MyBaseModel<ActivitySpecialEvaluationBinding> {
    NormalTitleModel normalTitleModel;
    SpecialTestAdapter mAdapter;
    List<SpecialTestBean> mList;
    /**
     * Holds only the entry built in the current loop pass; each pass replaces it with a new bean.
     */
    SpecialTestBean testBean;



    public SpecialEvaluationModel(ActivitySpecialEvaluationBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("专项测评");

        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlList.setLayoutManager(llManager);

        //添加Android自带的分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        // Replaces the divider's default drawable with custom_divider.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.custom_divider));
        binding.rlList.addItemDecoration(dividerItemDecoration);

        mList = new ArrayList<>();
        // The adapter keeps this same list, so later clear and add calls change what it shows.
        mAdapter = new SpecialTestAdapter(context, mList);
        binding.rlList.setAdapter(mAdapter);
    }

    private void initData() {


    }

    @Override
    public void onResume() {
        super.onResume();
            // Clearing first keeps the list at four rows instead of growing on every resume.
            mList.clear();
            // The index picks each row's title and preference key: 0 uses SPCLITEST, 1 PNEUMONIA,
            // 2 OBSESSION and 3 SUBHEALTH. A key that was never stored reads as false, so that row
            // shows as unfinished.
            for (int i = 0; i < 4; i++) {
                testBean = new SpecialTestBean();
                if (i == 0) {
                    boolean isFlag = PreferenceUtil.getBoolean("SPCLITEST",false);
                    testBean.setTitle("专业体质检测");

                    if (isFlag) {
                        testBean.setFinish(true);
                    } else {
                        testBean.setFinish(false);
                    }
                } else if (i == 1) {
                    boolean pneumoniaIsFlag = PreferenceUtil.getBoolean("PNEUMONIA",false);
                    testBean.setTitle("肺炎检测");
                    if (pneumoniaIsFlag) {
                        testBean.setFinish(true);
                    } else {
                        testBean.setFinish(false);
                    }
                } else if (i == 2) {
                    boolean obsessionIsFlag = PreferenceUtil.getBoolean("OBSESSION",false);
                    testBean.setTitle("强迫症检测");
                    if (obsessionIsFlag) {
                        testBean.setFinish(true);
                    } else {
                        testBean.setFinish(false);
                    }
                } else if (i == 3) {
                    boolean subhealthIsFlag = PreferenceUtil.getBoolean("SUBHEALTH",false);
                    testBean.setTitle("亚健康检测");
                    if (subhealthIsFlag) {
                        testBean.setFinish(true);
                    } else {
                        testBean.setFinish(false);
                    }
                }
                mList.add(testBean);
                // Called after each add inside the loop; the call after the fourth add is the one
                // that covers the full list.
                mAdapter.notifyDataSetChanged();
            }

    }

    /**
     * No view registers this model as its click listener in the code shown, and the handler does
     * nothing.
     */
    @Override
    public void onClick(View v) {

    }


}
