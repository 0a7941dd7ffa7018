/*
 * Hosts the newer special test detail screen. It reuses the same layout binding as
 * SpecialTestDetailActivity but drives it with SpeclialDetailNewModel, and it finishes once
 * stopped.
 */
package cn.lorleren.app.model.health.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.health.model.SpeclialDetailNewModel;

import com.valrimex.city.databinding.ActivitySpecialDetailBinding;

/**
 * description: 专项详情
 */
public class SpecialTestDetailNewActivity extends MyBaseActivity<ActivitySpecialDetailBinding, SpeclialDetailNewModel> {
    @Override
    protected ActivitySpecialDetailBinding getBinding() {
        return ActivitySpecialDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SpeclialDetailNewModel getModel() {
        return new SpeclialDetailNewModel(binding, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because finish runs in onStop, leaving this screen removes it from the back stack, so it
        // cannot be returned to.
        SpecialTestDetailNewActivity.this.finish();
    }
}
