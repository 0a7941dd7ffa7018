/*
 * Shows the stored result for the test chosen by the "TYPE" extra: 0 renders the physique result
 * saved under "RESULT", and 1 to 3 render the response that SpeclialDetailNewModel saved for that
 * type. Opening it sets that type's shown flag, which makes the questionnaire start over instead
 * of restoring saved answers. The title's right action starts the matching test again and closes
 * this screen, and is shown only when "SOURCE" is "1".
 */
package cn.lorleren.app.model.health.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.health.activity.SpecialTestDetailActivity;
import cn.lorleren.app.model.health.activity.SpecialTestDetailNewActivity;
import cn.lorleren.app.model.health.entity.SpeclialTestReslutBean;
import cn.lorleren.app.model.health.entity.SpeclialTestReslutNewBean;
import cn.lorleren.app.utils.PreferenceUtil;

import com.google.gson.Gson;
import com.valrimex.city.databinding.ActivitySpecialTestResultBinding;

/**
 * 评测结果
 */
public class SpeclialResultModel extends MyBaseModel<ActivitySpecialTestResultBinding> {

    private String source;
    NormalTitleModel normalTitleModel;
    private String result,otherResult;
    SpeclialTestReslutBean resultBean;
    SpeclialTestReslutNewBean reslutNewBean;
    private int testType;//检测类型（0：体质辨识，1：肺炎检测，2：强迫症检测，3：亚健康检测）

    public SpeclialResultModel(ActivitySpecialTestResultBinding binding, Activity context) {
        super(binding, context);
        source = context.getIntent().getStringExtra("SOURCE");
        testType = context.getIntent().getIntExtra("TYPE",0);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("专项测评结果");
        normalTitleModel.setRightText("重新测评");

        // This flag is what SpeclialDetailNewModel reads as isFlag to skip restoring saved answers
        // for the type.
        if(testType == 0){
            //体质辨识
            PreferenceUtil.putBoolean("SPCLITEST", true);
            result = PreferenceUtil.getString("RESULT");
        }else if(testType == 1){
            //肺炎检测
            PreferenceUtil.putBoolean("PNEUMONIA", true);
            otherResult = PreferenceUtil.getString("PNEUMONIARESULT");
        }else if(testType == 2){
            //强迫症检测
            PreferenceUtil.putBoolean("OBSESSION", true);
            otherResult = PreferenceUtil.getString("OBSESSIONRESULT");
        }else if(testType == 3){
            //亚健康检测
            PreferenceUtil.putBoolean("SUBHEALTH", true);
            otherResult = PreferenceUtil.getString("SUBHEALTHRESULT");
        }

        if(testType == 0){
            // When the stored string yields no object or no physique, nothing is filled in and the
            // layout keeps its defaults.
            resultBean = new Gson().fromJson(result, SpeclialTestReslutBean.class);
            if (resultBean != null && resultBean.getHealth_physique() != null) {
                SpeclialTestReslutBean.Health_physiqueEntity entity = resultBean.getHealth_physique();
                binding.llThird.setVisibility(View.VISIBLE);
                binding.txtPhysiqueName.setText(""+entity.getPhysique_name());
                binding.txtAdaptability.setText(""+entity.getAdaptability());
                binding.txtBodyFeature.setText(""+entity.getBody_feature());
                binding.txtGlobalFeature.setText(""+entity.getGlobal_feature());
                binding.txtManifestations.setText(""+entity.getManifestations());
                binding.txtPredisposition.setText(""+entity.getPredisposition());
                // An empty psychology feature hides its view rather than showing a blank line.
                if (TextUtils.isEmpty(entity.getPsychology_feature())) {
                    binding.txtPsychologyFeature.setVisibility(View.GONE);
                } else {
                    binding.txtPsychologyFeature.setText(entity.getPsychology_feature());
                }
            }

        }else {
            // Every type other than 0 lands here and reuses the physique layout: the third section
            // is hidden and two labels are renamed so name and diagnosis appear as summary and
            // advice.
            reslutNewBean = new Gson().fromJson(otherResult, SpeclialTestReslutNewBean.class);
            if (reslutNewBean != null && reslutNewBean.getItem() != null) {
                SpeclialTestReslutNewBean.Item entity = reslutNewBean.getItem();
                binding.llThird.setVisibility(View.GONE);
                binding.txtPhysiqueName.setText(entity.getName());
                binding.tvTotalFeatures.setText("总结");
                binding.txtGlobalFeature.setText(entity.getName());
                binding.tvProposal.setText("建议");
                binding.txtManifestations.setText(entity.getDiagnosis());
            }
        }

        normalTitleModel.setClickAction(new NormalTitleModel.ClickAction() {
            @Override
            public void onClick() {
                // Type 0 reopens the older test screen; types 1 to 3 pass their type on so the new
                // screen loads the same test.
                if (testType==0) {
                    //体质辨识
                    Intent intent = new Intent(context, SpecialTestDetailActivity.class);
                    startActivityAnim(intent);
                }else if(testType ==1){
                    //肺炎检测
                    Intent intent = new Intent(context, SpecialTestDetailNewActivity.class);
                    intent.putExtra("TYPE", 1);
                    startActivityAnim(intent);
                }else if(testType ==2){
                    //强迫症检测
                    Intent intent = new Intent(context, SpecialTestDetailNewActivity.class);
                    intent.putExtra("TYPE", 2);
                    startActivityAnim(intent);
                }else if(testType ==3){
                    //亚健康检测
                    Intent intent = new Intent(context, SpecialTestDetailNewActivity.class);
                    intent.putExtra("TYPE", 3);
                    startActivityAnim(intent);
                }

                // Runs for every type, so this screen closes even when no test is started.
                finishAnim();
            }
        });

        // With no SOURCE extra the visibility is not changed here.
        if (!TextUtils.isEmpty(source)) {
            if (source.equals("1")) {
                normalTitleModel.setViesible(true);
            } else {
                normalTitleModel.setViesible(false);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

}
