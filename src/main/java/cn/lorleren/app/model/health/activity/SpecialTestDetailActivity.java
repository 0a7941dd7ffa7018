/*
 * Hosts the special test detail screen by pairing the shared special-detail layout binding with a
 * SpeclialDetailModel. It finishes itself as soon as it stops.
 */
package cn.lorleren.app.model.health.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.health.model.SpeclialDetailModel;

import com.valrimex.city.databinding.ActivitySpecialDetailBinding;

/**
 * description: 专项详情
 */
public class SpecialTestDetailActivity extends MyBaseActivity<ActivitySpecialDetailBinding, SpeclialDetailModel> {
    @Override
    protected ActivitySpecialDetailBinding getBinding() {
        return ActivitySpecialDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SpeclialDetailModel getModel() {
        return new SpeclialDetailModel(binding, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop keeps the screen from surviving once it is hidden. When another
        // activity covers it or the app goes to the background, returning lands on the previous
        // screen.
        SpecialTestDetailActivity.this.finish();
    }
}
